/*
 * Binds a list of Word entries to rows that show two string resources, an animated GIF read from
 * the app's assets, and a toggle button that adds the entry to or removes it from a
 * DBSQLiteHandler7 store. For each row, onBindViewHolder calls checkFavouriteItem to see whether
 * the store holds an entry with the same getWord value, and it sets the button's icon and its
 * "filled" or "empty" tag to match. The button's click handler reads that tag to choose between
 * removing and adding. Row taps go, with the holder's adapter position, to the ClickListener
 * registered through setListener, and setFilter swaps the displayed list and rebinds every row.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia7.adapter;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler7;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility.SharedPreference7;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {
    private List<Word> wordsList;
    public List<Word> favouriteWords=new ArrayList<>();
    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;
    DBSQLiteHandler7 dbHandler;
    public ArrayList<Word> wordsListDB=new ArrayList<>();
    Context mContext;
    SharedPreference7 mSharedPreference;
    int mPreviousPosition = -1;


    /**
     * Keeps the caller's list by reference and creates one DBSQLiteHandler7 per adapter. The cast
     * for wordsListDB requires the list to be an ArrayList; any other List type makes construction
     * throw ClassCastException.
     */
    public RecyclerAdapter2(Context context,List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext=context;
        dbHandler=new DBSQLiteHandler7(mContext);
        wordsListDB=(ArrayList)wordsList;

    }

    @Override
    public ItemsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);

        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        // getWord and getPartOfSpeech return int resource ids, so setText(int) resolves them to
        // strings from the app resources.
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The GIF asset is read fully into a byte array on every bind, recycled holders included.
        // Try-with-resources closes the stream even when the read fails.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] imgBytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(imgBytes);
            holder.gif.startAnimation();

        } catch (IOException e) {
            // GIF asset could not be read; the view stays without animation
        }

        // Each bind queries the store through getWords. Icon and tag always change together
        // because the click handler reads only the tag. For example, a row whose getWord matches a
        // stored entry shows ic_delete with the tag "filled".
        if(checkFavouriteItem(word)){
            Drawable myDrawable =
                    ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            myDrawable.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(myDrawable);
            holder.imgButtonFavourite.setTag("filled");
        }
        else
        {
            Drawable myDrawable =
                    ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            myDrawable.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(myDrawable);
            holder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        GifImageView gif;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;


        /**
         * The listeners are set once when the holder is created, so at click time they use
         * getAdapterPosition to find whichever row the holder currently shows.
         */
        public ItemsViewHolder(View itemView) {
            super(itemView);


            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite=(ImageButton)itemView.findViewById(R.id.imgButton_Favourite);
            gif=(GifImageView)itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes when the tag is not "empty"; the tag is set on each bind and toggle.
                    if(!imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty"))
                    {
                        // Removes the entry at the current position, then sets the tag to "empty"
                        // and the icon to ic_add so that the next tap adds the entry again.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable myDrawable =
                                ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        myDrawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(myDrawable);


                    }
                    else
                    {
                        // Held in a final local so the undo action removes this same Word, even
                        // after the holder has been rebound to another row.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);



                        imgButtonFavourite.setTag("filled");
                        Drawable myDrawable =
                                ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        myDrawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(myDrawable);

                        // The undo action stays available for LENGTH_LONG; if it is not pressed,
                        // the entry remains in the store.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Undo removes the Word that this tap added; the tag is
                                        // set back to "empty".
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");
                                        Drawable myDrawable =
                                                ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        myDrawable.setBounds(0,0,24,24);
                                        imgButtonFavourite.setBackground(myDrawable);
                                    }
                                }).show();

                    }

                }
            });
        }

        @Override
        public void onClick(View view) {
            // Taps on the row are dropped when no listener has been set through setListener.
            if (clickListener != null) {
                clickListener.itemClicked(view, getAdapterPosition());

            }

        }
    }
    /**
     * Stops at the first stored entry whose getWord int equals this one's, so two entries count as
     * the same by that resource id alone. A null list from getWords yields false.
     */
    public boolean checkFavouriteItem(Word word){
        ArrayList<Word> words=dbHandler.getWords();
        if(words!=null) {


            for (Word chk : words) {

                if (chk.getWord() == (word.getWord())) {
                    return true;
                }
            }
        }

        return false;
    }
    public void setListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Only this adapter's reference changes; wordsListDB and the list given to the constructor
     * still point at the old list. notifyDataSetChanged rebinds every visible row and rereads the
     * store for each.
     */
    public void setFilter(List<Word> wordsListFilter) {
        wordsList = wordsListFilter;
        notifyDataSetChanged();
    }

    /**
     * Called with the tapped row view and its adapter position, which indexes whichever list the
     * adapter currently shows.
     */
    public interface ClickListener{
        void itemClicked(View view, int position);
    }
}
