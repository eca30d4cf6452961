/*
 * Turns a list of Word entries into rows of list_item_rutina_ejercicio, each with five text fields
 * and an animated gif read from the app's assets. The adapter keeps the caller's list by
 * reference, so its row count and contents follow that list. Each row holder passes its clicks to
 * the one ClickListener given through setListener, along with the row's adapter position.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5;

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

    /**
     * Looks up a row's views once when the row is inflated, and registers itself as the click
     * handler for the whole row.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;

        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            titulo = (TextView) itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            series = (TextView) itemView.findViewById(R.id.series);
            series_a = (TextView) itemView.findViewById(R.id.series_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, a click is ignored.
            if (clickListener != null) clickListener.itemClicked(view, getAdapterPosition());
        }
    }

    // Interface que permite manejar eventos de clic en cualquier item de la lista
    public interface ClickListener {
        public void itemClicked(View view, int position);
    }


    /**
     * Set through setListener; the most recent call applies to every holder of this adapter.
     */
    ClickListener clickListener;
    Context mContext;


    // Método que se encarga de asignar la variable clicklistener
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    private List<Word> wordsList;

    public AdapterRutina(Context context, List<Word> DataList) {
        this.wordsList = DataList;
        this.mContext = context;
        // The cast throws ClassCastException unless the caller's list is an ArrayList; both
        // activities pass one.
        wordsListDB = (ArrayList<Word>) DataList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutina_ejercicio, parent, false);
        ItemsViewHolder holder = new ItemsViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        // getTitulo, getCantidad and getSeries return ints, so setText(int) treats them as string
        // resource ids; the activities pass R.string values.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // The asset name is the Word's gif string, such as "z21.gif"; try-with-resources closes
        // the stream whether or not reading succeeds.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // The whole gif is read into memory on every bind.
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // Si el gif no se puede leer, el item se muestra sin animación
        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size each time, so it matches whatever the activity has
        // added.
        return wordsList.size();
    }

}
