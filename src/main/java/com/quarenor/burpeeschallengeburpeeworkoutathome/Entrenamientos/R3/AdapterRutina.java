/*
 * Binds a list of Word entries to rows of list_item_rutina_ejercicio. onCreateViewHolder inflates
 * a row, and ItemsViewHolder looks up its five text views and its GIF view once. onBindViewHolder
 * then fills them from the entry at that position and plays the entry's GIF from the app's assets.
 * A tap on a row goes, with the row's adapter position, to the single ClickListener given to
 * setListener, so the caller can index the same list it passed in.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class AdapterRutina extends RecyclerView.Adapter<AdapterRutina.ItemsViewHolder> {

    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;

    public ArrayList<Word> wordsListDB = new ArrayList<Word>();

    private List<Word> wordsList;
    Context mContext;

    public AdapterRutina(Context mContext, List<Word> wordsList){

        this.wordsList = wordsList;
        this.mContext = mContext;
        // wordsListDB refers to the same list object as wordsList, not a copy. The cast requires
        // the caller to pass an ArrayList, or the constructor throws ClassCastException.
        this.wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutina_ejercicio, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {

        final Word item = wordsList.get(position);

        // titulo, cantidad and series receive int values, so TextView.setText(int) looks them up
        // as string resource ids. cantidad_a and series_a are plain strings shown as given.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // getGif() names a file in the assets folder. The whole file is read into memory on every
        // bind and handed to the GifImageView, and try-with-resources closes the stream even when
        // reading fails.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {

            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();

        } catch (IOException e) {

        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }


    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;


        public ItemsViewHolder(View itemView) {
            super(itemView);

            titulo = itemView.findViewById(R.id.titulo);
            cantidad = itemView.findViewById(R.id.cantidad);
            cantidad_a = itemView.findViewById(R.id.cantidad_a);
            series = itemView.findViewById(R.id.series);
            series_a = itemView.findViewById(R.id.series_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);


            itemView.setOnClickListener(this);

        }
        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // The listener is read at tap time, and getAdapterPosition() gives the row's
                // current place in the list rather than the position it was bound at.
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);

    }


}
