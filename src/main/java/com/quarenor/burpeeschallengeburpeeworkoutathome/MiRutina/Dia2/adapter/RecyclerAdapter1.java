/*
 * Binds a list of Word objects to rows of list_row_mirutina, and each row shows two string
 * resources, a gif read from assets and an add/remove button backed by DBSQLiteHandler2. On each
 * bind, checkFavouriteItem asks the database whether the row's word is stored, and the row's
 * button then gets a matching icon and a "filled" or "empty" tag. The button's handler reads that
 * tag to decide between adding, which offers an undo Snackbar, and removing, which offers none.
 * Row taps go out through ClickListener with the holder's adapter position. setFilter swaps the
 * list that later binds and item counts read.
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

public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.ItemsViewHolder> {

    /**
     * Read by getItemCount, onBindViewHolder and both click handlers; after the constructor only
     * setFilter replaces it.
     */
    private List<Word> wordsList;
    /**
     * Created once per adapter in the constructor; every bind and every button tap goes through
     * this handler.
     */
    DBSQLiteHandler2 dbHandler;
    SharedPreference2 mSharedPreference;
    Context mContext;
    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;

    /**
     * After construction this refers to the same object as wordsList, and setFilter does not
     * change it.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    int mPreviousPosition = -1;

    public RecyclerAdapter1(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler2(mContext);
        // The cast needs the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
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
        // getWord and getPartOfSpeech return ints, so setText(int) treats them as string resource
        // ids.
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // Load the exercise animation from the assets folder
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // IOUtils reads the whole asset into memory before GifImageView gets the bytes, and
            // try-with-resources closes the stream. An IOException, such as a missing file, is
            // swallowed, so the text and the button are still bound.
            final byte[] gifbyte = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(gifbyte);
            holder.gif.startAnimation();
        } catch (IOException ignored) {
        }

        // The tag is reset on every bind because holders are recycled, and the button handler acts
        // on the tag. For example, if the database holds a word whose getWord() equals
        // R.string.z02, the z02 row gets ic_delete and the tag "filled", and the next tap on its
        // button removes it.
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
        // Follows whichever list is current, so after setFilter the row count comes from the new
        // list.
        return wordsList.size();
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * MiRutina1Frag7 implements this interface; position is the holder's adapter position at the
     * moment of the tap.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }



    /**
     * Looks up its views and registers its handlers once per holder. Both handlers read
     * getAdapterPosition when tapped, so they act on whatever row the holder is bound to after
     * recycling.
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

                    // The action taken depends on the tag, which each bind and tap set.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {
                        // The Word is captured at tap time, so the undo action below removes this
                        // Word even if the holder is later rebound to another row.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");

                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The undo action removes the word that this tap added,
                                        // and it sets the tag back to "empty".
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");

                                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                    }
                                }).show();
                    } else {

                        // Removing has no Snackbar and no undo, unlike adding.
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
            // If setListener was never called, row taps do nothing.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }
    /**
     * Returns true when any stored word has the same getWord() resource id as checkWord. No other
     * field is compared, so two Words that share that id count as one. A null result from getWords
     * counts as an empty store. Each call reads the full stored list, and it runs once per bind.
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
     * Stores the given reference without copying it and redraws every row; wordsListDB and the
     * caller's original list stay as they were.
     */
    public void setFilter(List<Word> wordList) {
        wordsList = wordList;
        notifyDataSetChanged();
    }
}
