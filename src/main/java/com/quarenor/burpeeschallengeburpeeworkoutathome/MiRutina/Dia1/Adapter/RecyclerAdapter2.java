/*
 * Binds a list of Word items to list_row_mirutina rows, each showing two text resources, an asset
 * GIF and a button that stores or deletes the word through DBSQLiteHandler. On each bind,
 * checkFavouriteItem looks the word up in the database. The result picks the button icon and a
 * "filled" or "empty" tag, and the button handler relies on that tag to decide between addWord and
 * removeWord. An add shows a Snackbar whose action reverses it. Row taps are passed with their
 * adapter position to the ClickListener set by setListener, and setFilter replaces the list and
 * rebinds every row.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia1.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.material.snackbar.Snackbar;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility.SharedPreference;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    /**
     * Holds the caller's list object itself. Rows come from whatever it contains when they are
     * bound, and setFilter swaps it for another list.
     */
    private List<Word> wordsList;

    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;

    public ArrayList<Word> wordsListDB = new ArrayList<>();

    SharedPreference mSharedPreference;
    Context mContext;

    DBSQLiteHandler dbHandler;

    /**
     * Creates a DBSQLiteHandler from the context. The ArrayList cast on wordsListDB requires an
     * ArrayList argument, otherwise it throws ClassCastException.
     */
    public RecyclerAdapter2(Context context, List<Word> words) {
        this.wordsList = words;
        mContext = context;

        dbHandler = new DBSQLiteHandler(mContext);
        wordsListDB=(ArrayList)words;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Not attached here, since RecyclerView adds the row to its own hierarchy.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_mirutina, viewGroup, false);

        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder viewHolder, int position) {

        // Called for each row as it appears and after notifyDataSetChanged. Every call opens the
        // asset again and queries the database, so the icon follows the stored state at bind time.
        Word word = wordsList.get(position);

        viewHolder.txtViewWord.setText(word.getWord());
        viewHolder.txtViewPOS.setText(word.getPartOfSpeech());

        // The value of getGif names a file in assets, and the stream is closed by
        // try-with-resources. On an IOException the GIF view is left unchanged and the icon is
        // still set below.
        try (InputStream stream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // The whole file is read into a byte array, which GifImageView plays once
            // startAnimation is called.
            byte[] bytes = IOUtils.toByteArray(stream);
            viewHolder.gif.setBytes(bytes);
            viewHolder.gif.startAnimation();

        } catch (IOException e) {

        }

        // The tag must be written on every bind because the button handler reads it: "filled"
        // pairs with ic_delete and "empty" with ic_add.
        if (checkFavouriteItem(word)) {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            img.setBounds(0, 0, 24, 24);
            viewHolder.imgButtonFavourite.setBackground(img);
            viewHolder.imgButtonFavourite.setTag("filled");

        } else {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            img.setBounds(0, 0, 24, 24);
            viewHolder.imgButtonFavourite.setBackground(img);
            viewHolder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }


    /**
     * Each holder listens for taps on the whole row and, separately, on the favourite button. Both
     * resolve the Word by getAdapterPosition when tapped.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;

        CardView cardView;
        TextView txtViewIcon;
        GifImageView gif;

        public ItemsViewHolder(final View itemView) {
            super(itemView);

            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(final View view){

                    // The tag must say "not added" to add.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")){

                        // Held in a final local so the undo action removes exactly this Word,
                        // independent of what the row shows later.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");

                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                                Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                        .setAction(R.string.eliminar, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The undo action removes the word and resets the
                                                // tag, so the next tap adds again.
                                                dbHandler.removeWord(addedWord);
                                                imgButtonFavourite.setTag("empty");

                                                Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                                img.setBounds(0, 0, 24, 24);
                                                imgButtonFavourite.setBackground(img);
                                            }
                                        }).show();


                    } else {
                        // Any tag other than "empty" lands here. The Word at the row's current
                        // position is removed.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                    }

                }


            });
        }


        @Override
        public void onClick(View view) {
            // Row taps are ignored until setListener has supplied a listener.
            if(clickListener!=null){
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }


    }


    //Favoritos


    public boolean checkFavouriteItem(Word checkWord) {
        // Returns true at the first stored word whose getWord value equals checkWord's, and false
        // when getWords returns null or nothing matches. Example: stored words with values 5 and 9
        // and a checkWord of 9 give true after the second comparison.
        boolean check=false;
        List<Word> listaW= dbHandler.getWords();
        if (listaW!=null) {
            for (Word w : listaW) {
                if (w.getWord() == (checkWord.getWord())) {
                    check = true;
                    break;
                } else
                    check = false;
            }
        }
        else
            check = false;

        return check;
    }

    /**
     * The host gets the tapped view and the holder's adapter position.
     */
    public interface ClickListener{
        public void itemClicked(View view, int position);

    }

    public void setListener(ClickListener clickListener) {

        this.clickListener = clickListener;

    }


    /**
     * Uses the given list directly, with no copy, and notifyDataSetChanged rebinds every row, so
     * each visible item is checked against the database again.
     */
    public void setFilter(List<Word> listItem) {
        wordsList = listItem;
        notifyDataSetChanged();
    }
}
