/*
 * Binds a list of Word entries to rows of list_row_mirutina. Each row shows two text resources, an
 * animated GIF read from the app's assets, and a button that adds the entry to, or removes it
 * from, the DBSQLiteHandler5 store. On every bind, checkFavouriteItem asks the database whether
 * the entry is stored and sets the button's icon and an "empty" or "filled" tag. The button's
 * click handler reads only that tag to choose between add and remove. Taps elsewhere on a row go
 * to the ClickListener set through setListener, with the row's adapter position.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia5.adapter;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler5;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility.SharedPreference5;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.ItemsViewHolder>{

    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    Context mContext;
    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;
    SharedPreference5 mSharedPreference;
    int mPreviousPosition = -1;
    DBSQLiteHandler5 dbHandler;
    public ArrayList<Word> wordsListDB = new ArrayList<>();


    /**
     * wordsList must be an ArrayList, or the cast below throws ClassCastException. wordsListDB
     * then refers to the same list object, not a copy. One DBSQLiteHandler5 is created here and
     * shared by every bind and click.
     */
    public RecyclerAdapter1(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler5(mContext);
        wordsListDB = (ArrayList<Word>)wordsList;

    }



    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // getWord and getPartOfSpeech return resource IDs, so setText(int) looks up the string
        // resources rather than printing the numbers.
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        byte[] bytes;

        Drawable drawable;

        // The GIF asset is read whole into memory on every bind. try-with-resources closes the
        // stream whether reading succeeds or throws.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // a missing gif asset leaves the image empty
        }
        // The tag set here is the only state the favourite button's listener consults, so every
        // bind must set it to match the database.
        if(checkFavouriteItem(word)){
            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
        }
        else{
            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }
    /**
     * Loads all stored Words and scans them for one whose getWord value equals checkWord's; a null
     * or empty result gives false. getWord returns an int, so == compares values: a stored entry
     * built with R.string.z02 matches any Word built with R.string.z02. This is called on every
     * bind, so each bound row costs one full database read.
     */
    public boolean checkFavouriteItem(Word checkWord){
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if(words != null)
            for(Word find : words){
                if(find.getWord() == checkWord.getWord()){
                    check = true;
                    break;
                }
            }
        return check;
    }


    /**
     * Holds one row's views and wires two click paths. A tap on the row goes to onClick below. The
     * favourite button has its own listener, which handles taps on the button itself.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView txtViewWord;
        TextView txtViewIcon;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        CardView cardView;


        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable drawable;
                    // Adds only when the tag is "empty".
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {
                        // The Word is captured in a final local so the Snackbar action below
                        // removes this exact entry, even if the row has been rebound by the time
                        // the action is pressed.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");
                        drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        // The bar stays up for LENGTH_LONG. Its action also restores the add icon
                        // and the "empty" tag, so the next tap adds the entry again.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Removes the entry that was added by this tap.
                                dbHandler.removeWord(addedWord);

                                Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                drawable.setBounds(0, 0, 24, 24);
                                imgButtonFavourite.setBackground(drawable);
                                imgButtonFavourite.setTag("empty");
                            }
                        }).show();
                    }else{
                        // Any tag other than "empty" lands here. It removes the Word at the
                        // holder's current position and switches the button back to the add icon.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(drawable);
                    }
                }
            });
        }



        @Override
        public void onClick(View v) {
            // clickListener stays null until setListener is called. Until then, row taps do
            // nothing.
            if(clickListener != null){
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }

    }

    public interface ClickListener{
        void itemClicked(View v, int position);
    }

    /**
     * One field per adapter, so each call replaces the previous listener for all of its rows.
     */
    public void setListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * The list passed in is used directly, not copied, and every row is redrawn. wordsListDB keeps
     * referring to the list given to the constructor.
     */
    public void setFilter(List<Word> newWords){
        wordsList = newWords;
        notifyDataSetChanged();
    }
}
