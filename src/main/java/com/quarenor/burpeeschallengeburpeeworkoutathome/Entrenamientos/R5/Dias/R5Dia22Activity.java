/*
 * Shows the exercise list for day 22 of routine 5 and passes the tapped exercise to
 * DetailRutinasActivity. onCreate fills the header, starts the bottom banner, sets up the toolbar
 * and opens the spWords preferences. It then binds a one-column RecyclerView to wordsList, which
 * prepareWordsList fills with eight fixed entries. When AdapterRutina reports a tap, itemClicked
 * copies that entry's fields into spWords and starts the detail screen, so the preferences file is
 * the only channel between the two screens. The options menu offers sharing, store pages and up
 * navigation, and the lifecycle callbacks keep the banner in step with the activity.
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

public class R5Dia22Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Passed to addTestDevice when setUpBottomBanner builds the banner request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    TextView t_level;
    TextView t_nEjercicios;

    // Recycler
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    /**
     * Backing list handed to mRecyclerAdapter; an entry's index here is the position itemClicked
     * receives.
     */
    private List<Word> wordsList;

    // Defining Variables
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    /**
     * Recreated on every tap in itemClicked rather than kept from an earlier one.
     */
    private SharedPreferences.Editor mEditor;

    // Creating a Toolbar Object
    private Toolbar mToolBar;

    // Banner in Bottom
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the eight entries prepareWordsList adds, so changing the
        // list means changing this text too.
        t_nEjercicios.setText("8");

        ImageView imgview = (ImageView) findViewById(R.id.image);
        imgview.setImageResource(R.drawable.rutina_5);

        // The banner view must be found before setUpBottomBanner runs, because that method calls
        // loadAd on this field directly.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Initializing Toolbar and setting it as the actionbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran first;
        // the up arrow enabled here is handled by the android.R.id.home branch of
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        // Initializing SharedPreference File
        mSharedPreferences = getSharedPreferences("spWords", 0);

        // Initializing the wordList and mRecyclerView
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; entries are added at the end of
        // onCreate with no notify call, so the rows rely on the adapter reading this same list
        // when the first layout runs.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that the RecyclerView's own size does not change with the adapter's contents.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        // Initializing the ItemAnimator
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Setting the layoutManager
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Setting the adapter
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // calling prepareWordsList() to prepare wordsList
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from AdapterRutina and indexes wordsList directly, so position 0 is the
        // first entry added in prepareWordsList.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String nom_gif = word.getGif();
        String nom_video = word.getVideo();
        int texto = word.getTexto();


        // Creating the Editor to edit the SharedPreference file
        mEditor = mSharedPreferences.edit();

        // Editing the shared preference file spWords
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", nom_gif);
        mEditor.putString("video", nom_video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all eight keys are stored before startActivity below;
        // every tap overwrites the same keys, so spWords holds only the most recently tapped
        // exercise.
        mEditor.commit();

        // Starting DetailRutinasActivity
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    // Method to prepare the word list
    private void prepareWordsList() {


            // Each Word takes a video id, title and description resources, a gif file name, then a
            // reps hint with its value and a series hint with its value, both values as strings;
            // this first entry is 12 reps and 2 series.
            Word word = new Word("OSR8Vqetjc8",R.string.z58,R.string.Desc_z58,"z58g.gif",R.string.hint_reps, "12",R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("DXePV3AtvkU",R.string.z31,R.string.Desc_z31,"z31g.gif",R.string.hint_reps, "15",R.string.hint_series, "1");
            wordsList.add(word);

            word = new Word("KM56YRZ-RJ8",R.string.z61,R.string.Desc_z61,"z61g.gif",R.string.hint_reps, "20",R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("P4JLDGwpY1w",R.string.z78,R.string.Desc_z78,"z78.gif",R.string.hint_reps, "15",R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("rOmAC7jScvU",R.string.z37,R.string.Desc_z37,"z37g.gif",R.string.hint_reps, "15",R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("GdptS7IsEnQ",R.string.z13,R.string.Desc_z13,"z13g.gif",R.string.hint_reps, "18",R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("cGd6TOb4q1I",R.string.z20,R.string.Desc_z20,"z20g.gif",R.string.hint_reps, "15",R.string.hint_series, "1");
            wordsList.add(word);

            word = new Word("Mg-fZKe2OuA",R.string.z40,R.string.Desc_z40,"z40g.gif",R.string.hint_reps, "20",R.string.hint_series, "2");
            wordsList.add(word);

    }

    // create menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // click on item
        if( id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // This branch and the next open external pages but do not return, so control goes on to
        // the home check and then to super.onOptionsItemSelected.
        if( id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }
        if( id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Up navigation only closes this activity, returning to whatever screen started it.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Methods to handle the Bottom banner
    private void setUpBottomBanner(){
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);

        // Both callbacks are empty, so an ad loading or closing changes nothing on this screen.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() { }

            @Override
            public void onAdLoaded() {}

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BannerInBottom
        if (mBottomBanner != null){
            // Resumes the banner that onPause paused; the null check skips this when no banner
            // view was found.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // BannerInBottom
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // BannerInBottom
        if (mBottomBanner != null){
            // Releases the banner together with the activity.
            mBottomBanner.destroy();
        }
    }
}
