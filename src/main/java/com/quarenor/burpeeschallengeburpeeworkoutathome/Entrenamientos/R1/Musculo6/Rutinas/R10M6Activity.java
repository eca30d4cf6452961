/*
 * Shows a fixed routine of twelve exercises as a single-column list, with a bottom ad banner and
 * an options menu. onCreate binds the header views, loads the banner, installs the toolbar, opens
 * the "spWords" preferences and attaches an AdapterRutina over wordsList, then fills that list. A
 * row tap reaches itemClicked through the adapter's ClickListener. itemClicked copies the tapped
 * Word's fields into the preferences and only then opens DetailRutinasActivity. The banner is
 * paused, resumed and destroyed along with the activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas;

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
 * Registered as the adapter's click listener, so row taps come back into itemClicked with the row
 * position.
 */
public class R10M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Toolbar mToolBar;
    private Context mContext;


    /**
     * Recreated on every tap in itemClicked; it keeps nothing between taps.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Opened in onCreate; itemClicked needs it set, and it is assigned before the list is filled,
     * so no row exists before it.
     */
    private SharedPreferences mSharedPreferences;


    /**
     * Row order is insertion order from prepareWordsList, e.g. position 0 is the Word built with
     * z02.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because those views belong to this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text, not derived from wordsList; it has to be edited by hand when entries are
        // added or removed, and here the list holds 12.
        t_nEjercicios.setText("12");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner assigned on the line above, or loadAd would throw a
        // NullPointerException.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Acts on the toolbar installed just above; the up arrow it shows is handled by the
        // android.R.id.home branch of onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Routes the adapter's click callbacks to this activity's itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one column of full-width rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached and appends to the same wordsList object that was
        // handed to the adapter constructor.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly; a value outside 0 to size minus 1 makes List.get
        // throw IndexOutOfBoundsException.
        Word clickedEntry = wordsList.get(position);
        int titulo = clickedEntry.getTitulo();
        int cantidad = clickedEntry.getCantidad();
        int series = clickedEntry.getSeries();
        String cantidad_a = clickedEntry.getCantidad_a();
        String series_a = clickedEntry.getSeries_a();
        String gif = clickedEntry.getGif();
        String video = clickedEntry.getVideo();
        int texto = clickedEntry.getTexto();

        // The detail screen reads the selected exercise from these preferences
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all eight keys are stored before the next line starts
        // the detail screen; each tap overwrites the previous selection under the same keys.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Appends twelve entries in display order. Each Word takes an identifier string, two string
     * resources, a gif file name, then hint_reps paired with "12" and hint_series paired with "1".
     */
    private void prepareWordsList() {

        Word word = new Word("sNKyT22Drak", R.string.z02, R.string.Desc_z02, "z02.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("OzBfHyk3uvc", R.string.z08, R.string.Desc_z08, "z08.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("8DfxDglAL5Y", R.string.z22, R.string.Desc_z22, "z22.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("rOk4p4_Rjdc", R.string.z88, R.string.Desc_z88, "z88.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("io7QFa_4zgk", R.string.z89, R.string.Desc_z89, "z89.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("z53Hkzkpvic", R.string.z91, R.string.Desc_z91, "z91.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Q2eWSg5oHZw", R.string.z93, R.string.Desc_z93, "z93.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.Desc_z101, "z101.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Yas0kF33MVE", R.string.z105, R.string.Desc_z105, "z105.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends a fixed plain-text link through a chooser and returns true so the item counts as
        // handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opens a fixed address in whichever app handles ACTION_VIEW for it.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }

        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this screen
        // and returns to the one below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Item ids not matched above are passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Builds the request with DEVICE_ID registered as a test device.
        AdRequest adRequestBottomBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequestBottomBanner);
        // Both callbacks are empty, so the listener adds no behaviour when an ad loads or closes.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume to the banner; the null check skips the call if the
        // banner was never bound.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner whenever the activity leaves the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}
