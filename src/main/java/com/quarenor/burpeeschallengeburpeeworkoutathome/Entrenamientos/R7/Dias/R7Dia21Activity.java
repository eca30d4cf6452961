/*
 * Shows day 21 of routine 7 as a single-column list of nine exercises, and sends the tapped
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
 * Implements AdapterRutina.ClickListener so the adapter can pass row taps back to itemClicked
 * along with the row position.
 */
public class R7Dia21Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private Toolbar mToolBar;
    /**
     * Opened in onCreate on the "spWords" file; itemClicked writes the chosen exercise into it
     * under fixed keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced on every click by a fresh edit(), so each click writes its own batch of values.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to the ad request builder in setUpBottomBanner as a test device identifier.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * Ordered list of the day's exercises; the position received in itemClicked indexes straight
     * into it.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded count that matches the nine entries added by prepareWordsList; it has to be
        // edited by hand whenever that list changes length.
        t_nEjercicios.setText("9");

        ImageView header = (ImageView) findViewById(R.id.image);
        header.setImageResource(R.drawable.rutina_7);

        //Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs right after the AdView lookup because setUpBottomBanner dereferences mBottomBanner.
        setUpBottomBanner();

        //Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Shows the up arrow; its taps reach onOptionsItemSelected as android.R.id.home and close
        // this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia21);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is given wordsList while it is still empty; the entries are added by
        // prepareWordsList at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R7Dia21Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList(); //Método para mostrar contenido

    }

    public void itemClicked(final View view, final int position) {
        // position must lie in 0..8 for this list; any other value makes get throw
        // IndexOutOfBoundsException.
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
        // commit writes synchronously, so all eight values are stored before the detail screen is
        // started below.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Each Word takes a string key, a title and a description resource, a gif file name, then a
     * label resource and text value for repetitions and again for series. All nine use 2 series.
     * Reps are 12 except positions 5 and 8, which use 15. Exercise z41 appears at positions 1 and
     * 8, with 12 and 15 reps, so a click is identified by position, not by exercise.
     */
    private void prepareWordsList() {    // Crear la lista de palabras
        Word word = new Word(
                "MqFVcLfKbnI", R.string.z57, R.string.Desc_z57,
                "z57.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "dfI5p6mjDFo", R.string.z41, R.string.Desc_z41,
                "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "aKRixbyS1wE", R.string.z53, R.string.Desc_z53,
                "z53.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "Nevs3w-r_bs", R.string.z16, R.string.Desc_z16,
                "z16.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "Y7G1Vp_f314", R.string.z04, R.string.Desc_z04,
                "z04.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "KM56YRZ-RJ8", R.string.z61, R.string.Desc_z61,
                "z61.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "E0H8ps7zvb8", R.string.z52, R.string.Desc_z52,
                "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(
                "P7nsub4t6AE", R.string.z49, R.string.Desc_z49,
                "z49.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);


        word = new Word(
                "dfI5p6mjDFo", R.string.z41, R.string.Desc_z41,
                "z41.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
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

        // Only this branch and the home branch return true directly; after the two store-link
        // branches run, control continues to the home check and then the super call.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            // The chooser lets the user pick any installed app that accepts plain text.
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

        // Reached from the up arrow enabled in onCreate; finish closes this screen and returns to
        // the one below it in the back stack.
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
        // Builds the request with DEVICE_ID registered as a test device before loading it.
        AdRequest bottomBannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bottomBannerRequest);
        // The listener is attached after loadAd has been called, and both callbacks are empty, so
        // load and close events trigger nothing here.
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
        // The null check covers the case where findViewById found no AdView in the layout.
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
            // destroy releases the banner when the activity ends, matching the resume and pause
            // forwarding above.
            mBottomBanner.destroy();
        }
    }
}
