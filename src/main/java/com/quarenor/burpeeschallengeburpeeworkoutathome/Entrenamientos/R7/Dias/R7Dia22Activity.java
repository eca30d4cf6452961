/*
 * Shows day 22 of routine 7 as a single-column list of nine exercises, and sends the tapped
 * exercise to a detail screen. onCreate fills the header of a shared layout, starts the bottom
 * banner ad, sets up the toolbar and attaches an AdapterRutina to wordsList, then fills wordsList
 * in prepareWordsList. itemClicked is registered with the adapter as its ClickListener. It reads
 * the Word at the clicked position, writes its fields to the "spWords" preferences, and only then
 * starts DetailRutinasActivity. The options menu offers sharing and store links, and the lifecycle
 * callbacks forward resume, pause and destroy to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias;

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

/**
 * Implements AdapterRutina.ClickListener so the adapter can hand row taps to itemClicked with the
 * row position.
 */
public class R7Dia22Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;
    private Toolbar mToolBar;
    /**
     * Opened in onCreate on the "spWords" file; itemClicked stores the chosen exercise into it
     * under fixed keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every click by a new edit(), so each click writes a separate batch.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to the ad request builder in setUpBottomBanner as a test device identifier.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * Ordered list of the day's exercises; a clicked position indexes straight into it.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded count that matches the nine entries prepareWordsList adds; it must be kept in
        // step by hand.
        t_nEjercicios.setText("9");

        ImageView header = (ImageView) findViewById(R.id.image);
        header.setImageResource(R.drawable.rutina_7);

        //Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called right after the AdView lookup because setUpBottomBanner dereferences
        // mBottomBanner.
        setUpBottomBanner();

        //Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; prepareWordsList fills it at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R7Dia22Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList(); //Método para mostrar contenido

    }

    public void itemClicked(final View view, final int position) {
        // position must be in 0..8 here; otherwise get throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the values are on disk before DetailRutinasActivity starts.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Each Word takes a string key, title and description resources, a gif file name, then a label
     * resource and text value for repetitions and for series. Every entry uses 2 series. Reps rise
     * 12, 12, 15, 20, 25, 30 over the first six exercises, then go to 18, 15 and 20. Each exercise
     * appears once.
     */
    private void prepareWordsList() {    // Crear la lista de palabras
        Word word = new Word(
                "_GCwqq-gKc4", R.string.z51, R.string.Desc_z51,
                "z51.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "OSR8Vqetjc8", R.string.z58, R.string.Desc_z58,
                "z58.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "DXePV3AtvkU", R.string.z31, R.string.Desc_z31,
                "z31.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "KM56YRZ-RJ8", R.string.z61, R.string.Desc_z61,
                "z61.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "8BLeDR1QCwc", R.string.z48, R.string.Desc_z48,
                "z48.gif", R.string.hint_reps, "25", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "rOmAC7jScvU", R.string.z37, R.string.Desc_z37,
                "z37.gif", R.string.hint_reps, "30", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "GdptS7IsEnQ", R.string.z13, R.string.Desc_z13,
                "z13.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "cGd6TOb4q1I", R.string.z20, R.string.Desc_z20,
                "z20.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);


        word = new Word(
                "Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40,
                "z40.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only this branch and the home branch return true directly; once the store-link branches
        // have run, control continues to the home check and the super call.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            // The chooser offers every installed app that accepts plain text.
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent playstoreIntent = new Intent(Intent.ACTION_VIEW);
            playstoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(playstoreIntent);
        }

        if (id == R.id.otrasapps) {
            Intent localPlayIntent = new Intent(Intent.ACTION_VIEW);
            localPlayIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(localPlayIntent);
        }

        // Triggered by the up arrow enabled in onCreate; finish returns to the previous screen in
        // the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Método para el adView
     */
    private void setUpBottomBanner() {
        // Builds the request with DEVICE_ID registered as a test device, then loads it.
        AdRequest bottomBannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bottomBannerRequest);
        // Attached after loadAd has been called; both callbacks are empty, so ad events cause no
        // action here.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a layout in which findViewById found no AdView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // destroy releases the banner when the activity ends, pairing with the resume and
            // pause forwarding above.
            mBottomBanner.destroy();
        }
    }
}
