/*
 * Lists the seven exercises of one routine in a single-column RecyclerView, sharing its layout and
 * click flow with Rutina4R6Activity and Rutina4R7Activity. onCreate sets the header to a minutes
 * label, the count "7" and a background image, starts the banner ad, sets up the toolbar, then
 * links AdapterRutina to wordsList and fills it. A tap reaches itemClicked through the adapter
 * listener, which writes the selected Word's fields into the "spWords" preferences and starts
 * DetailRutinasActivity with no extras. The banner follows the activity's resume, pause and
 * destroy steps.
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

public class Rutina4R8Activity extends AppCompatActivity  implements AdapterRutina.ClickListener{
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    private Context mContext;
    private Toolbar mToolBar;
    /**
     * Gets a new editor each time itemClicked runs, so no edit is carried between taps.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Filled once in onCreate, and its index order matches the adapter's row positions.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    public final static String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        // Shares the minutes resource with Rutina4R7Activity.
        t_level.setText(R.string.minutos_20);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Typed in by hand to match the seven entries in prepareWordsList, so both must change
        // together.
        t_nEjercicios.setText ("7");
        ImageView fondo=(ImageView)findViewById(R.id.image);
        fondo.setImageResource(R.drawable.rutina_4);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar installed just above, which is why this line
        // comes after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // The file name and keys are shared with the other routine screens, so each tap overwrites
        // whatever an earlier tap stored.
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        // Tells RecyclerView its size does not depend on how many rows the adapter holds.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one row per line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called after setAdapter, but within onCreate, so the seven rows are present before the
        // first layout.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Position runs from 0 to 6: 0 gives z56 and 6 gives z91, and any other index throws
        // IndexOutOfBoundsException.
        final Word word = wordsList.get(position);

        final int titulo = word.getTitulo();
        final int cantidad = word.getCantidad();
        final int series = word.getSeries();

        final String cantidad_a = word.getCantidad_a();
        final String series_a = word.getSeries_a();
        final String gif = word.getGif();
        final String video = word.getVideo();
        final int texto = word.getTexto();

        // Each getter's value is stored under its own fixed key, with putInt for ints and
        // putString for Strings. A reader must use the same names and types.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);


        // commit writes synchronously, so the stored values are complete before
        // DetailRutinasActivity is launched.
        mEditor.commit();
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * All seven entries have reps "15" and series "2" as strings. The first is the same exercise
     * as the last entry of Rutina4R7Activity.
     */
    private void prepareWordsList() {


        Word word = new Word("PefclAK8zFk", R.string.z56,R.string.Desc_z56, "z56.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word);


        Word word2 = new Word("diViHOkOZyg", R.string.z59,R.string.Desc_z59, "z59.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word2);

        Word word3 = new Word("sFNgGBd9M7w", R.string.z75,R.string.Desc_z75, "z75.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word3);

        Word word4 = new Word("ua4CCDebjy0", R.string.z80,R.string.Desc_z80, "z80.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word4);

        Word word5 = new Word("rOk4p4_Rjdc", R.string.z88,R.string.Desc_z88, "z88.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word5);

        Word word6 = new Word("io7QFa_4zgk", R.string.z89,R.string.Desc_z89, "z89.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word6);

        Word word7 = new Word("z53Hkzkpvic", R.string.z91,R.string.Desc_z91, "z91.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word7);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu, and returning true makes it visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends a plain-text store link through a system chooser and consumes the event.
        if(id == R.id.action_share){
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            i.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }
        // Opens the paid version's store page with a view intent.
        if (id == R.id.action_versiongold){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri
                    .parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);

        }
        // Opens a store listing page with a view intent.
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri
                    .parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);

        }

        // The up arrow ends this activity and returns to the screen below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Any other item id falls back to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The built request lists DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both overrides are empty and add no behaviour.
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
            // Destroys the banner after super.onDestroy, when the activity is finishing or being
            // recreated.
            mBottomBanner.destroy();
        }
    }
}
