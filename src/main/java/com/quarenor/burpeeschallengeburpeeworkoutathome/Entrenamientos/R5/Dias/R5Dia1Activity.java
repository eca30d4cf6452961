/*
 * Shows one workout day as a single-column list of exercises, with a header, a banner ad and a
 * share menu. onCreate builds the views, makes this activity the adapter's click listener and then
 * fills wordsList through prepareWordsList. The adapter and itemClicked use the same list object,
 * so a click position indexes straight into it. A click copies the chosen exercise's fields into
 * the "spWords" preferences and then opens DetailRutinasActivity with no extras on its Intent. The
 * banner is loaded in onCreate and follows the activity's resume, pause and destroy.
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

import androidx.appcompat.app.ActionBar;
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
 * Implements AdapterRutina.ClickListener itself, so taps on list rows come back to itemClicked in
 * this class.
 */
public class R5Dia1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    /**
     * Holds the exercise count as fixed text set in onCreate, not a value computed from
     * wordsList.size().
     */
    TextView t_nEjercicios;



    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    private Context mContext;

    /**
     * Filled only by prepareWordsList; its insertion order is both the order shown on screen and
     * the index that itemClicked reads back.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice so that the matching device is served test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed at "7" to match the seven Words added in prepareWordsList, so adding or removing
        // an exercise means changing both places.
        t_nEjercicios.setText("7");

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_5);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.dia1);

        // Private preference file that itemClicked writes into; every tap overwrites the same
        // keys, so only the last chosen exercise is kept.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 lays the rows out in a single column, so an adapter position equals
        // the list index.
        GridLayoutManager grid = new GridLayoutManager(this,1);

        mRecyclerView.setLayoutManager(grid);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // Position comes from the adapter; for example, position 0 is the first Word added in
        // prepareWordsList, the z30 entry with "12" and "2".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // to pass data to detail activity using the shared preferenced to know which one is clicked form a list of multiple words
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so all eight values are stored before the next step starts
        // the detail screen; apply would finish the write in the background.
        mEditor.commit();

        // No extras are attached; the chosen exercise is passed only through the preferences
        // written above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    // This method will enter in the wordsList all the words needed for your exercise and after sent it to the adapter to be shown in the RecyclerView
    private void prepareWordsList() {
        Word word;

        // Each Word gets a video id, two string resources, a gif file name, then a label resource
        // with its value for reps and another for series; the values are text such as "12" and
        // "2", not numbers.
        word = new Word("uFcrpTqOOzQ", R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("DXePV3AtvkU", R.string.z31, R.string.Desc_z31, "z31.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word( "Y7G1Vp_f314", R.string.z04, R.string.Desc_z04, "z04.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word( "nRtDrd__ibI", R.string.z05, R.string.Desc_z05, "z05.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word( "setxD5B4_Sk", R.string.z06, R.string.Desc_z06, "z06.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word( "P4JLDGwpY1w",R.string.z78, R.string.Desc_z78, "z78.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Sends the store link as plain text, and the chooser makes the user pick a target app
        // each time.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String urlTo = "https://play.google.com/store/apps/"
                    + "details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    urlTo);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Opens a store listing through ACTION_VIEW in whatever app handles the link.
        if (item.getItemId() == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }
        // Reached from the up arrow enabled in onCreate; finish closes this screen and returns to
        // the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;

        }

        // Items not handled above, including the two store links, fall through to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so a loaded or closed ad changes nothing on the screen.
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
        // findViewById returns null when the layout lacks the id, so each lifecycle forward checks
        // the banner first.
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
            // Releases the banner once the activity is finished, after pause has already stopped
            // it.
            mBottomBanner.destroy();
        }
    }



}
