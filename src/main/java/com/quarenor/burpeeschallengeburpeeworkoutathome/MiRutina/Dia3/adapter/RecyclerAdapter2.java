/*
 * Shows Word entries as rows with two text resources, a gif animation loaded from the app's
 * assets, and a button that adds the word to or removes it from DBSQLiteHandler3. Binding queries
 * the database through checkFavouriteItem to choose the button's icon and its "filled" or "empty"
 * tag. The button handler branches on that tag, so the bind step must run before a tap. Taps
 * elsewhere on a row are forwarded to the ClickListener given to setListener, and setFilter points
 * the adapter at a different list.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia3.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.material.snackbar.Snackbar;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler3;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility.SharedPreference3;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    /**
     * Shares the caller's list object instead of copying it, so the caller's later additions
     * appear here once the adapter counts and binds again.
     */
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    Context mContext;
    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;
    int mPreviousPosition = -1;
    /**
     * Built in the constructor from the given context; all favourite lookups, inserts and deletes
     * use this one handler.
     */
    DBSQLiteHandler3 dbHandler;

    /**
     * Overwritten in the constructor by the cast caller list, so it and wordsList refer to one
     * object until setFilter reassigns wordsList.
     */
    public ArrayList<Word> wordsListDB= new ArrayList<>();
    SharedPreference3 mSharedPreference;

    /**
     * The cast to ArrayList means a caller passing any other List implementation gets a
     * ClassCastException here.
     */
    public RecyclerAdapter2(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler3(mContext);
        this.wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, final int position) {
        // RecyclerView supplies a position below getItemCount, and getItemCount reads this same
        // list.
        Word word = wordsList.get(position);
        // These getters return ints, which setText treats as string resource ids.
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        // The stream is closed by try-with-resources even when reading fails. Each bind reads the
        // full gif asset into a byte array again.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif .setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // a missing gif asset leaves the view without animation
        }
        // change the icon for Favorite Items
        if (checkFavouriteItem(word)) {
            // Reached when the word is already saved; the "filled" tag chosen here routes the next
            // button tap to removal.
            Drawable mFavoriteIcon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            mFavoriteIcon.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(mFavoriteIcon);
            holder.imgButtonFavourite.setTag("filled");
        } else {
            Drawable mNotFavoriteIcon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            mNotFavoriteIcon.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(mNotFavoriteIcon);
            // Setting the tag on every bind keeps a recycled holder from carrying the previous
            // row's add or remove state.
            holder.imgButtonFavourite.setTag("empty");
        }


    }
    @Override
    public int getItemCount() {
        return wordsList.size();
    }
    /**
     * One holder per visible row. Its click handlers are attached once in the constructor and
     * resolve the row's Word through getAdapterPosition only when tapped.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        GifImageView gif;
        TextView txtViewPOS;
        CardView cardView;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite =  itemView.findViewById(R.id.imgButton_Favourite);
            gif= itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);


            // Set a listener on imgButtonFavourite to update the UI

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds only when the tag says "empty".
                    // Every other tap removes the word.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {
                        // Captured at tap time, so undo deletes exactly this entry even if the
                        // holder has since been rebound to another row.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");
                        Drawable mFavoriteIcon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        mFavoriteIcon.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(mFavoriteIcon);
                        // Shown for LENGTH_LONG; the word stays saved unless its action is
                        // pressed.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The undo action removes the word that this tap added.
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");
                                        Drawable mFavoriteIcon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        mFavoriteIcon.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(mFavoriteIcon);
                                    }
                                }).show();
                    }
                    else {
                        // The remove path deletes the word at the current position right away,
                        // with no Snackbar and no undo.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable mNotFavoriteIcon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        mNotFavoriteIcon.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(mNotFavoriteIcon);
                    }

                }
            });
        }



        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                // The listener receives the adapter position as an index into its own list; with
                // no listener set the tap does nothing.
                clickListener.itemClicked(v, getAdapterPosition());
            }

        }
    }
    /**
     * Callback for taps on a whole row, receiving the tapped view and its adapter position.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }


    /**
     * Scans every saved word and reports a match on equal getWord ints; a null or empty list gives
     * false. For example, a saved word with getWord equal to R.string.z02 makes any row built with
     * R.string.z02 show as saved, whatever its gif or other fields. The scan stops at the first
     * hit.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> favourites = dbHandler.getWords();
        if (favourites != null) {
            for (Word word : favourites) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;

    }


    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Points the adapter at another list and redraws every row; the previous list and wordsListDB
     * are not touched.
     */
    public void setFilter(List<Word> wordDetails) {
        wordsList = wordDetails;
        notifyDataSetChanged();
    }
}
