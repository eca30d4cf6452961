/*
 * Binds a list of Word entries to rows showing two string resources, an animated gif read from the
 * app's assets, and a button that stores or removes the entry through DBSQLiteHandler4. Each bind
 * asks checkFavouriteItem whether the entry is already stored, then sets the button's icon and a
 * "filled" or "empty" tag. The button's click handler reads that tag to choose between addWord and
 * removeWord, and an add offers a Snackbar undo. Taps elsewhere on a row go to the ClickListener
 * given to setListener, and setFilter swaps in a new list.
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

public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.ItemsViewHolder> {

    /**
     * Replaced as a whole by setFilter. Binding, button clicks and getItemCount all index this
     * list.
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
     * words must be an ArrayList, because it is cast to one for wordsListDB. The reference itself
     * is kept, so entries the caller adds later show up here.
     */
    public RecyclerAdapter1(Context context, List<Word> words) {
        this.wordsList = words;
        this.mContext = context;
        // One handler is created per adapter and serves every favourite check, add and remove.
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
        // getWord and getPartOfSpeech return string-resource ids, which setText(int) resolves to
        // text.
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
            // Icon and tag are set together in both branches. The button's click handler trusts
            // the tag, so the two must stay paired.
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
        // Size of the current list, which after setFilter is the new one.
        return  wordsList.size();
    }

    /**
     * Matches by getWord() id only: a stored entry whose id equals R.string.z02 matches any Word
     * carrying that id, whatever its other fields. Returns false when getWords gives null or an
     * empty list.
     */
    public boolean checkFavouriteItem(Word checkWord) {

        boolean check = false;
        final ArrayList<Word> favourites = dbHandler.getWords();
        if (favourites != null) {
            for (Word word : favourites) {
                // The loop stops at the first match; the else branch only keeps the result false.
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
     * Only one listener is held. Passing null stops row-tap forwarding, because onClick checks for
     * null.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each holder finds its views and installs both click handlers once, in its constructor, so a
     * rebind only changes text, gif, tag and icon.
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

                    // "empty" means the entry is not stored, so this branch adds it. Any other
                    // tag, set as "filled" by the bind or an earlier click, removes it.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) {

                        // The position is read at click time, so the entry matches where the row
                        // sits now, not where it was when the holder was built.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");

                        final Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),R.drawable.ic_delete,null);
                        drawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(drawable);
                        // The undo removes the addedWord captured here, even if the row has since
                        // been rebound to another entry.
                        Snackbar.make(view, R.string.addToRoutine,Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The undo action restores the icon and the tag to the
                                        // "empty" state.
                                        dbHandler.removeWord(addedWord);
                                        final Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),R.drawable.ic_add,null);
                                        drawable.setBounds(0,0,24,24);
                                        imgButtonFavourite.setBackground(drawable);
                                        imgButtonFavourite.setTag("empty");
                                    }
                                })
                                .show();

                    } else {
                        // Removes the entry at the row's current position, with no Snackbar on
                        // this path.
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
                // Sends the current adapter position so the listener can find the entry in its own
                // list.
                clickListener.itemClicked(view,getAdapterPosition());
            }
        }



    }

    /**
     * notifyDataSetChanged rebinds every visible row, so each row queries its favourite state
     * again.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }





}
