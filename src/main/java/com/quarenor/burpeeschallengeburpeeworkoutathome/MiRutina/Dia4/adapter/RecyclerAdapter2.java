/*
 * Shows Word entries as rows with two string resources, a gif loaded from the app's assets, and a
 * button that saves or deletes the entry in DBSQLiteHandler4. On bind, checkFavouriteItem decides
 * whether the entry is stored; the answer sets the button's drawable and a "filled" or "empty"
 * tag. A click on the button reads the tag: "empty" leads to addWord plus a Snackbar whose action
 * undoes the add, anything else to removeWord. A tap on the rest of the row goes to the
 * ClickListener set by setListener, and setFilter replaces the list being shown.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia4.adapter;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler4;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility.SharedPreference4;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    /**
     * Every position used in binding, button handling and getItemCount refers to this list, which
     * setFilter may replace.
     */
    private List<Word> wordsList;
    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    Context mContext;
    DBSQLiteHandler4 dbHandler;
    SharedPreference4 mSharedPreference;

    /**
     * The cast for wordsListDB requires words to be an ArrayList. The list object is stored, not
     * copied, so the caller's later additions are visible.
     */
    public RecyclerAdapter2(Context context, List<Word> words) {
        this.wordsList = words;
        this.mContext = context;
        // A single handler per adapter backs every lookup, insert and delete.
        this.dbHandler = new DBSQLiteHandler4(mContext);
        this.wordsListDB = (ArrayList<Word>) words;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating row view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina,parent,false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // Word properties.
        final Word word = wordsList.get(position);
        // Both getters return string-resource ids, resolved to text by setText(int).
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        // Gif.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            final byte[] bytes1 = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes1);
            holder.gif.startAnimation();
            } catch (IOException e) {
            }

        // Setting icon.
        boolean check = checkFavouriteItem(word);
        if (check) {
            final Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.ic_delete,null);
            // Each branch sets icon and tag together, because the click handler decides what to do
            // from the tag alone.
            drawable.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
        } else {
            final Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.ic_add,null);
            drawable.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
        }
    }


    @Override
    public int getItemCount() {
        // Counts the list currently held, including one passed to setFilter.
        return  wordsList.size();
    }

    /**
     * Compares only the getWord() ids. For example, a stored entry with id R.string.z03 matches
     * any Word with that id, whatever else it holds. A null or empty result from getWords gives
     * false.
     */
    public boolean checkFavouriteItem(Word checkWord) {

        boolean check = false;
        final ArrayList<Word> favourites = dbHandler.getWords();
        if (favourites != null) {
            for (Word word : favourites) {
                // Ends at the first equal id; otherwise the result stays false.
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                } else {
                    check = false;
                }
            }
        }
        return check;
    }



    public interface ClickListener {

        void itemClicked(View view, int position);
    }

    /**
     * A single listener is kept. With null, row taps are ignored because onClick checks for it.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Views are found and both click handlers installed once per holder, so later binds only
     * update text, gif, tag and icon.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord,txtViewPOS,txtViewIcon;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        CardView cardView;

        public ItemsViewHolder(final View itemView) {

            super(itemView);
            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = itemView.findViewById(R.id.imgButton_Favourite);
            gif = itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tag comes from the last bind or click. "empty" means the entry is not
                    // stored yet, so it is added; "filled" removes it.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {

                        // Reading the position inside the click ties the entry to the row's
                        // present position rather than the one it had when the holder was created.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");

                        final Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),R.drawable.ic_delete,null);
                        drawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(drawable);
                        // The undo deletes the addedWord captured at add time, even if the row now
                        // shows another entry.
                        Snackbar.make(view, R.string.addToRoutine,Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Undo restores the add icon and resets the tag to
                                        // "empty".
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");
                                        final Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),R.drawable.ic_add,null);
                                        drawable.setBounds(0,0,24,24);
                                        imgButtonFavourite.setBackground(drawable);
                                    }
                                })
                                .show();

                    } else {
                        // Deletes the entry at the row's current position; this path shows no
                        // Snackbar.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        final Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),R.drawable.ic_add,null);
                        drawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(drawable);

                    }
                }
            });
        }



        @Override
        public void onClick(View view) {

            if (clickListener != null) {
                // Hands over the current adapter position, which the listener uses as an index
                // into its own list.
                clickListener.itemClicked(view,getAdapterPosition());
            }
        }



    }

    public void setFilter(List<Word> newList) {
        wordsList = newList;
        // Every visible row is bound again, so each one rechecks its stored state.
        notifyDataSetChanged();
    }





}
