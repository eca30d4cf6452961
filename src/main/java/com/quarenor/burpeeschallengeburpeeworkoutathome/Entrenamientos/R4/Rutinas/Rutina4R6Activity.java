/*
 * Shows one fixed workout routine as a one-column list of exercises. Above the list are a minutes
 * label, an exercise count and a background image, with a toolbar share menu and a bottom banner
 * ad. onCreate sets up the views, the ad and the toolbar, passes an empty wordsList to
 * AdapterRutina and then fills it in prepareWordsList. A tap on a row reaches itemClicked through
 * the adapter's listener, which saves that exercise's fields to the "spWords" preferences and
 * opens DetailRutinasActivity. The banner is resumed, paused and destroyed along with the
 * activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.DetailRutinasActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.AdapterRutina;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

public class Rutina4R6Activity extends AppCompatActivity  implements AdapterRutina.ClickListener{
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    private Context mContext;
    private Toolbar mToolBar;
    /**
     * A new editor is assigned on every tap, so this field keeps nothing from one click to the
     * next.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Holds the rows in display order; itemClicked uses the row position as a direct index into
     * this list.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Passed only to AdRequest.Builder.addTestDevice in setUpBottomBanner.
     */
    public final static String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_15);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // The count is typed in by hand and matches the nine entries in prepareWordsList, so it
        // must be edited whenever entries are added or removed.
        t_nEjercicios.setText ("9");

        ImageView fondo=(ImageView)findViewById(R.id.image);
        fondo.setImageResource(R.drawable.rutina_4);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar has to run first, or getSupportActionBar returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);

        // Rutina4R7Activity and Rutina4R8Activity use the same file name, so a tap in any of these
        // screens overwrites the same keys.
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        // Tells RecyclerView that its own size does not change with the adapter's contents.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter but still inside onCreate, so the list is full before the first
        // layout pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {


        // Position indexes wordsList directly: 0 gives the z11 entry and 8 gives the z40 entry,
        // and any other value throws IndexOutOfBoundsException.
        final Word word = wordsList.get(position);

        final int titulo = word.getTitulo();
        final int cantidad = word.getCantidad();
        final int series = word.getSeries();

        final String cantidad_a = word.getCantidad_a();
        final String series_a = word.getSeries_a();
        final String gif = word.getGif();
        final String video = word.getVideo();
        final int texto = word.getTexto();

        // The int values go in with putInt and the String values with putString, so a reader must
        // use the matching getter type for each key.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);


        // commit blocks until the write finishes, so every value is stored before the next screen
        // starts.
        mEditor.commit();
        // The Intent has no extras, so the chosen exercise reaches the next screen only through
        // the preferences written above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Builds nine exercises, each with "15" and "1" given as strings in the same slots after the
     * hint resources.
     */
    private void prepareWordsList() {


        Word word = new Word("FgA3zq0ygXE", R.string.z11, R.string.Desc_z11, "z11.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);


        Word word2 = new Word("SzlE8B9SV6U", R.string.z15,R.string.Desc_z15, "z15.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word2);

        Word word3 = new Word("mDIeogZ8SYQ", R.string.z17,R.string.Desc_z17, "z17.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word3);

        Word word4 = new Word("2lynchmmi9k", R.string.z18,R.string.Desc_z18, "z18.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word4);

        Word word5 = new Word("MXCiTkb6AOU", R.string.z21,R.string.Desc_z21, "z21.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word5);

        Word word6 = new Word("hovRGLJPQtU", R.string.z23,R.string.Desc_z23, "z23.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word6);

        Word word7 = new Word("3HQdnyGzHEU", R.string.z34,R.string.Desc_z34, "z34.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word7);

        Word word8 = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37,"z37.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word8);

        Word word9 = new Word("Mg-fZKe2OuA", R.string.z40,R.string.Desc_z40, "z40.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word9);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Share sends a plain-text store link through a system chooser and returns true to consume
        // the event.
        if(id == R.id.action_share){
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            i.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }
        // Opens the store page for the paid version with a view intent.
        if (id == R.id.action_versiongold){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri
                    .parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);

        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri
                    .parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);

        }

        // The toolbar's up arrow closes this screen and goes back to the previous one on the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Item ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so this listener adds no behaviour to loading or closing.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
            }
            @Override
            public void onAdClosed(){
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Reanudar anuncios de Ads de Google Play
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        // Pausar anuncios de Ads de Google Play
        super.onPause();
        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        // Destruir banner o ad
        super.onDestroy();
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
