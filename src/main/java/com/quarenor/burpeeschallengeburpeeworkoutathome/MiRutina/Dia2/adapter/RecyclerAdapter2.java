/*
 * Binds Word objects to list_row_mirutina rows and behaves the same way as RecyclerAdapter1, but
 * with its own ClickListener interface. Each row shows two string resources, a gif read from
 * assets and a button that adds the word to DBSQLiteHandler2 or removes it from there. At bind
 * time, checkFavouriteItem decides the button's icon and its "filled"/"empty" tag, and at tap time
 * the button handler reads that tag back. Row taps are passed outward with the holder's adapter
 * position. setFilter swaps the list used by later binds and counts.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia2.adapter;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility.SharedPreference2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Holds the constructor's list reference; setFilter leaves it pointing at the old list.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    SharedPreference2 mSharedPreference;
    /**
     * One handler per adapter; checkFavouriteItem and the button handlers all go through it.
     */
    DBSQLiteHandler2 dbHandler;
    /**
     * The list every bind, count and click reads; only the constructor and setFilter assign it.
     */
    private List<Word> wordsList;
    Context mContext;
    int mPreviousPosition = -1;
    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;

    public RecyclerAdapter2(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler2(mContext);
        // The caller must pass an ArrayList or this cast throws ClassCastException.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);

        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);
        // Both getters return int resource ids, which setText(int) resolves to strings.
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // Load the exercise animation from the assets folder
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // The whole gif is loaded into a byte array and the stream is closed by
            // try-with-resources. Read errors are ignored, so text and button binding continue.
            final byte[] gifbyte = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(gifbyte);
            holder.gif.startAnimation();
        } catch (IOException ignored) {
        }

        // Recycled holders carry a tag from their previous row, so the tag is set again here on
        // every bind. Example: a stored word with getWord() == R.string.z03 makes the z03 row show
        // ic_delete with the tag "filled".
        if (checkFavouriteItem(word)) {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("filled");
        } else {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        // Reflects the current list, including one installed by setFilter.
        return wordsList.size();
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callers get the adapter position of the tapped row.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Views are looked up once per holder, and both handlers read getAdapterPosition only when
     * tapped, so they keep working after the holder is rebound.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // Adding happens only when the tag is "empty".
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {
                        // Captured at tap time so the Snackbar's undo removes exactly this Word
                        // later.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");

                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                        // Only adding offers an undo; the R.string.eliminar action removes the
                        // captured Word and restores the add icon and the "empty" tag.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");

                                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                    }
                                }).show();
                    } else {

                        // Removes the Word at the holder's current position, with no undo.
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
        public void onClick(View v) {
            // With no listener set, row taps are ignored.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Scans every stored word and returns true on the first one with the same getWord() id; other
     * fields are not compared. A null list from getWords yields false. The database is read once
     * per call, and this method is called from every bind.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Replaces the list reference without copying and rebinds all rows; wordsListDB keeps the
     * previous list.
     */
    public void setFilter(List<Word> wordList) {
        wordsList = wordList;
        notifyDataSetChanged();
    }
}
