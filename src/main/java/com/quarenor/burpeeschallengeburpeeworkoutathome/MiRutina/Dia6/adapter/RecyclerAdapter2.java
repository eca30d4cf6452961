/*
 * Adapts a list of Word entries into rows with two string resources, an animated GIF loaded from
 * the assets, and a toggle button backed by the routine stored in DBSQLiteHandler6. On each bind
 * the adapter checks the database for the entry and stores the result in the button's tag. A later
 * press reads that tag to decide whether to remove the entry or add it. An add is followed by a
 * Snackbar whose action undoes it. Row taps are reported through the ClickListener given to
 * setListener, together with the adapter position.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia6.adapter;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler6;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility.SharedPreference6;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {
    /**
     * setFilter swaps this list out. getItemCount, onBindViewHolder and the button handler all
     * read the list that is current at the time.
     */
    private List<Word> wordsList;
    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;
    Context mContext;
    SharedPreference6 mSharedPreference;
    public List<Word> favouriteWords= new ArrayList<>();
    int mPreviousPosition = -1;
    /**
     * Built from the constructor's context. Every bind reads from it, and the favourite button
     * writes to it.
     */
    DBSQLiteHandler6 dbHandler;
    /**
     * Starts out as the very same list object as wordsList; setFilter leaves it untouched.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    public RecyclerAdapter2(Context context, List<Word> wordsList1){
        this.wordsList = wordsList1;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler6(mContext);
        // The caller must pass an ArrayList, otherwise this cast throws ClassCastException.
        wordsListDB = (ArrayList<Word>)wordsList1;
    }

    @Override
    public RecyclerAdapter2.ItemsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_mirutina, viewGroup, false);
        RecyclerAdapter2.ItemsViewHolder holder = new RecyclerAdapter2.ItemsViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerAdapter2.ItemsViewHolder viewHolder, int i) {
        final Word word = wordsList.get(i);

        // getWord and getPartOfSpeech supply ids that setText(int) looks up as string resources.
        viewHolder.txtViewWord.setText(word.getWord());
        viewHolder.txtViewPOS.setText(word.getPartOfSpeech());
        Drawable icon;

        // The stream is closed by try-with-resources. When the asset named by getGif is missing or
        // unreadable, the IOException is swallowed and the GIF view is not updated.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(i).getGif())) {
            byte[] bytes = IOUtils.toByteArray(gifStream);
            viewHolder.gif.setBytes(bytes);
            viewHolder.gif.startAnimation();
        } catch (IOException ex) {
        }

        // Recycled holders carry the previous row's tag, so it is rewritten on every bind before
        // the button handler can read it.
        if(checkFavouriteItem(word)) {
            icon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            icon.setBounds(0, 0, 24, 24);
            viewHolder.imgButtonFavourite.setBackground(icon);
            viewHolder.imgButtonFavourite.setTag("filled");
        }else{
            icon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            icon.setBounds(0, 0, 24, 24);
            viewHolder.imgButtonFavourite.setBackground(icon);
            viewHolder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Fetches every stored entry from dbHandler on each call and stops at the first one whose
     * getWord equals checkWord's. It returns false when the database returns null or nothing
     * matches. For example, with only the z08 entry stored, only the z08 row reports true.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> wordss = dbHandler.getWords();
        if(wordss != null) {
            for (Word word : wordss) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }



    /**
     * One row's views. The row forwards taps to clickListener, and its favourite button adds or
     * removes the shown entry in the database.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        CardView cardView;
        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        GifImageView gif;


        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = (TextView)itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView)itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // The row is treated as stored when the tag is anything other than "empty".
                    if (!imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {

                        // Removes the entry found at the holder's current adapter position, then
                        // sets the tag to "empty" and shows the add icon.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable icon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        icon.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(icon);
                    } else {
                        // Kept in a final local so the undo action removes this same entry
                        // regardless of later changes in position.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");

                        Drawable icon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        icon.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(icon);

                        // Tapping the action removes addedWord again and puts back the "empty" tag
                        // and the ic_add icon.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");

                                        Drawable icon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                        icon.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(icon);
                                    }
                                }).show();
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Without a listener set, taps on the row have no effect.
            if (clickListener != null){
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    public void setListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void itemClicked(View v, int pos);
    }

    /**
     * Replaces the list and redraws every row. Subsequent binds, counts and button presses use the
     * new list.
     */
    public void setFilter(List<Word> filteredList) {
        wordsList = filteredList;
        notifyDataSetChanged();
    }

}
