/*
 * Lists the six exercises of day 10 in a single-column RecyclerView under a header with the level
 * text, an exercise count and an image. It also sets up a toolbar with a share menu and a bottom
 * banner ad. onCreate creates AdapterRutina over an empty list and then fills that same list with
 * prepareWordsList. Tapping a row goes through itemClicked, which writes the exercise's fields
 * into the "spWords" preferences and then starts DetailRutinasActivity with a plain intent.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias;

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

public class R5Dia10Activity extends AppCompatActivity implements AdapterRutina.ClickListener  {

    /**
     * Registered as a test device on the ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;

    private Context mContext;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    /**
     * The adapter holds this same list object, so the adapter's positions match indexes here.
     */
    private List<Word> wordsList;

    private AdView mBottomBanner;

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // The "6" is typed in by hand and only matches because prepareWordsList adds six entries.
        t_nEjercicios.setText("6");

        ImageView imagen = (ImageView)findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is set after setSupportActionBar, which is what makes getSupportActionBar
        // non-null here.
        getSupportActionBar().setTitle(R.string.dia10);

        // Uses the same preferences name and keys as the other routine screens, so each tap
        // replaces whatever any of them saved last.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter opens each row's gif through this application context.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with one span gives a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filled after the adapter is attached and with no notify call; later edits to wordsList
        // would need one.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        Word word = null;
        word = wordsList.get(position);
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
        // commit writes before returning, so the values are on disk before the detail activity
        // starts.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Unlike a uniform routine, the reps string changes by entry: "12-10-10" for the first three,
     * "12" for the next two and "15" for the last, while every entry shares series "2".
     */
    private void prepareWordsList() {
        Word word = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.Desc_z45, "z45.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"2");
        wordsList.add(word);

        Word word1 = new Word("OSR8Vqetjc8", R.string.z58, R.string.Desc_z58,"z58.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"2");
        wordsList.add(word1);

        Word word2 = new Word("KM56YRZ-RJ8", R.string.z61, R.string.Desc_z61,"z61.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"2");
        wordsList.add(word2);

        Word word3 = new Word("E0H8ps7zvb8", R.string.z52, R.string.Desc_z52,"z52.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word3);

        Word word4 = new Word("ZCYXlIwMCVw", R.string.z50, R.string.Desc_z50,"z50.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word4);

        Word word5 = new Word("dfI5p6mjDFo", R.string.z41, R.string.Desc_z41,"z41.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word5);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The share action sends plain text through the system chooser and returns true at once.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // This branch and the next open a store page in a viewer and do not return, so control
        // reaches the home check and then the superclass call.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(browserIntent);
        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent);
        }

        // The toolbar's up arrow finishes this activity and returns to the previous screen on the
        // back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads a banner request that lists DEVICE_ID as a test device; the listener attached after
     * loading has empty callbacks.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            /**
             * Called when an ad is loaded.
             */
            @Override
            public void onAdLoaded() {
            }

            /**
             * Called when an ad is closed.
             */
            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is paused and resumed along with the activity.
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
        // The banner is destroyed after the superclass teardown and only if the view was found in
        // onCreate.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
