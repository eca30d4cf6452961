/*
 * Shows one workout routine as a single-column list of five exercises, with a header, a toolbar
 * and a bottom ad banner. onCreate wires the views, attaches an adapter to the empty wordsList and
 * fills it through prepareWordsList. Tapping a row runs itemClicked, which saves that exercise's
 * fields to the "spWords" preferences and then opens DetailRutinasActivity with an Intent that has
 * no extras. The options menu shares or opens store pages, and the pause, resume and destroy
 * callbacks pass the activity lifecycle on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo5.Rutinas;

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

public class R8M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /* Recycler View */
    AdapterRutina mRecyclerAdapter;
    /**
     * Header label for the level; set from the musculo_6 string resource in onCreate.
     */
    TextView t_level;
    /**
     * Header label for the exercise count; it holds a literal set in onCreate and does not follow
     * wordsList.
     */
    TextView t_nEjercicios;
    private RecyclerView mRecyclerView;
    /**
     * List the adapter displays; itemClicked indexes it by row position, so the order of the adds
     * sets the row order.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    /**
     * Points at the "spWords" file, where itemClicked leaves the selected exercise for the detail
     * screen.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained per click from mSharedPreferences and committed within that click.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /* Banner */
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";




    /**
     * Sets up the header, banner, toolbar and list in that order, and fills the list at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to agree with prepareWordsList, which adds five Word entries, hence "5". Any
        // change to that list needs this string updated by hand.
        t_nEjercicios.setText("5");

        final ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);


        /* Bottom Banner. */
        mBottomBanner = (AdView) this.findViewById(R.id.av_bottom_banner);
        // Depends on the findViewById just above, since setUpBottomBanner calls loadAd on
        // mBottomBanner and would throw a NullPointerException on null.
        setUpBottomBanner();

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar, so this must
        // follow it. The enabled up arrow is reported to onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar title is this routine's name, rutinas8.
        getSupportActionBar().setTitle(R.string.rutinas8);

        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is handed wordsList while it is still empty, and the application context
        // rather than the activity.
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(),wordsList);

        // A span count of 1 gives one column, one exercise per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);

        // Lets the RecyclerView skip a full relayout when item contents change, since its own size
        // is declared fixed.
        mRecyclerView.setHasFixedSize(true);
        // Row taps call back into itemClicked here.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached, still within onCreate and so before any
        // rows are laid out.
        prepareWordsList();

    }

    /**
     * The adapter calls this with the tapped row's position, which must be within wordsList or get
     * throws IndexOutOfBoundsException. For example, position 4 is the fifth and last entry added,
     * z98, so its 15 reps and 3 series are stored.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word currentWord = wordsList.get(position);

        int titulo;
        int cantidad;
        int series;
        String cantidad_a;
        String series_a;
        String gif;
        String video;
        int texto;


        titulo    = currentWord.getTitulo();
        cantidad  = currentWord.getCantidad();
        series    = currentWord.getSeries();
        cantidad_a= currentWord.getCantidad_a();
        series_a  = currentWord.getSeries_a();
        gif       = currentWord.getGif();
        video     = currentWord.getVideo();
        texto     = currentWord.getTexto();


        // The same keys are written on every click, so each tap replaces the previous selection
        // and only the latest exercise remains in the file.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit is synchronous, so the values are written before startActivity. With no extras on
        // the Intent, these preferences are all that the detail screen is given.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    /* Definicion de los ejercicios. */
    private void prepareWordsList() {
        Word word;


        // Arguments, as the inline labels mark them: video identifier, title and description
        // resources, GIF file name, reps label resource and reps text, series label resource and
        // series text. Every entry in this routine uses 15 reps and 3 series.
        word = new Word(
                "CtCXpxIJpZs",  //VIDEO..
                R.string.z94,   //TITULO
                R.string.Desc_z94,
                "z94.gif",  //GIF
                R.string.hint_reps,
                "15",       //Reps
                R.string.hint_series,
                "3");        //Series
        // First append, so this entry is row 0 and reports position 0.
        wordsList.add(word);

        word = new Word(
                "GvXwMoOGGiE",  //VIDEO..
                R.string.z95,   //TITULO
                R.string.Desc_z95,
                "z95.gif",  //GIF
                R.string.hint_reps,
                "15",       //Reps
                R.string.hint_series,
                "3");        //Series
        wordsList.add(word);

        word = new Word(
                "R99ADR9aIxI",  //VIDEO..
                R.string.z96,   //TITULO
                R.string.Desc_z96,
                "z96.gif",  //GIF
                R.string.hint_reps,
                "15",       //Reps
                R.string.hint_series,
                "3");        //Series
        wordsList.add(word);

        word = new Word(
                "gcFTKTqT-1Y",  //VIDEO..
                R.string.z97,   //TITULO
                R.string.Desc_z97,
                "z97.gif",  //GIF
                R.string.hint_reps,
                "15",       //Reps
                R.string.hint_series,
                "3");        //Series
        wordsList.add(word);

        word = new Word(
                "sMMFQFeQhh8",  //VIDEO..
                R.string.z98,   //TITULO
                R.string.Desc_z98,
                "z98.gif",  //GIF
                R.string.hint_reps,
                "15",       //Reps
                R.string.hint_series,
                "3");        //Series
        // Fifth and final append, at position 4; the header's "5" counts exactly these entries.
        wordsList.add(word);

    }


    /* Creating Menu */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }


    /**
     * Handles the share, upgrade, other-apps and up-arrow items; only share and up-arrow return
     * directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            // createChooser forces the system app picker each time instead of a default handler.
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }


        // This branch and the following one do not return, so control continues to the home check,
        // which does not match, and falls through to super.
        if (id == R.id.action_versiongold) {
            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(goldversion);

        }

        if (id == R.id.otrasapps) {
            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(goldversion);

        }

        // The up arrow enabled in onCreate lands here; finish closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Anything not consumed above goes to the framework's default handling.
        return super.onOptionsItemSelected(item);

    }

    /************************************************************************/
    // BANNER INFERIOR                                                       /
    /************************************************************************/
    private void setUpBottomBanner() {

        // Requests from the device named by DEVICE_ID are marked as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Begins an asynchronous ad load into the banner view.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    //  Called when leaving the activity
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner only if the view exists, halting its activity while the screen is
        // hidden.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    //  Called when returning to the activity
    @Override
    protected void onResume() {
        super.onResume();

        if (mBottomBanner != null) {
            // Restarts the banner that onPause paused.
            mBottomBanner.resume();
        }
    }

    //  Called before the activity is destroyed
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (mBottomBanner != null) {
            // Releases the banner's resources at the end of the activity; the view must not be
            // used after this.
            mBottomBanner.destroy();
        }
    }



}
