/*
 * Shows one workout routine as a single-column list of three exercises, with a header, a toolbar
 * and a bottom ad banner. onCreate builds the views and attaches the adapter to wordsList, then
 * fills that list in prepareWordsList. Tapping a row calls itemClicked, which copies that
 * exercise's fields into the "spWords" preferences and then opens DetailRutinasActivity with an
 * Intent that carries no extras. The options menu shares or opens store links, and the lifecycle
 * callbacks pause, resume and destroy the banner.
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

public class R6M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /* Recycler View */
    AdapterRutina mRecyclerAdapter;
    /**
     * Header label for the level; onCreate sets it to the musculo_6 string resource.
     */
    TextView t_level;
    /**
     * Header label for how many exercises the routine has; onCreate sets its text by hand rather
     * than counting wordsList.
     */
    TextView t_nEjercicios;
    private RecyclerView mRecyclerView;
    /**
     * Rows for the adapter, which is built around this list; a click position is used as an index
     * into it, so its order is the on-screen order.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    /**
     * Opened on the "spWords" file; itemClicked writes the selected exercise here, and that is the
     * only data passed to the detail screen.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Taken fresh from mSharedPreferences on each click and committed in that same call.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /* Banner */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when setUpBottomBanner builds the banner request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";




    /**
     * Builds the header, banner, toolbar and list in that order, and fills the list last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded, so it must stay in step with prepareWordsList: three Word entries are added
        // there, hence "3". Adding or removing an exercise needs this string changed too.
        t_nEjercicios.setText("3");

        final ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);


        /* Bottom Banner. */
        mBottomBanner = (AdView) this.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner and would throw a NullPointerException if it were still null.
        setUpBottomBanner();

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so this
        // order is required. Enabling the up arrow makes its taps arrive in onOptionsItemSelected
        // as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);

        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; the entries are added to that same
        // list at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(),wordsList);

        // A span count of 1 lays the grid out as a single column, with one exercise per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);

        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not trigger a full relayout.
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps to itemClicked in this activity.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached but still inside onCreate, before any layout pass has
        // drawn rows.
        prepareWordsList();

    }

    /**
     * The adapter calls this when a row is tapped. position must be a valid index in wordsList, or
     * get throws IndexOutOfBoundsException. For example, tapping the first row gives position 0,
     * the z61 entry, and its values are the ones stored.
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


        // Every click writes the same keys, so each tap overwrites the previous selection and only
        // the most recently tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously and returns only after the write, so the values are in place
        // before startActivity runs. The Intent carries no extras, so these preferences are the
        // whole hand-off.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    /* Definicion de los ejercicios. */
    private void prepareWordsList() {
        Word word;


        // Arguments, as the inline comments label them: video identifier, title resource,
        // description resource, GIF file name, reps label resource and reps text, series label
        // resource and series text. Here that is 15 reps over 4 series.
        word = new Word(
                "KM56YRZ-RJ8",  //VIDEO..
                R.string.z61,   //TITULO
                R.string.Desc_z61,
                "z61.gif",  //GIF
                R.string.hint_reps,
                "15",       //Reps
                R.string.hint_series,
                "4");        //Series
        // Each add appends, so the order of these calls fixes both the row order and the position
        // each row reports to itemClicked.
        wordsList.add(word);

        word = new Word(
                "W-whbDygCLM",  //VIDEO..
                R.string.z63,   //TITULO
                R.string.Desc_z63,
                "z63.gif",  //GIF
                R.string.hint_reps,
                "15",       //Reps
                R.string.hint_series,
                "4");        //Series
        wordsList.add(word);

        word = new Word(
                "kJTcAzsC1Go",  //VIDEO..
                R.string.z64,   //TITULO
                R.string.Desc_z64,
                "z64.gif",  //GIF
                R.string.hint_reps,
                "15",       //Reps
                R.string.hint_series,
                "4");        //Series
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
     * Handles the share, upgrade, other-apps and up-arrow items; only the share and up-arrow
     * branches return directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            // createChooser makes the system show an app picker each time instead of going to a
            // default handler.
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }


        // This branch and the next have no return, so control runs on to the home check, which
        // does not match, and ends with super's result.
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

        // Matches the up arrow enabled in onCreate; finish closes this screen and goes back to the
        // one below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Items not consumed above go to the framework's default handling.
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

        // Starts an asynchronous ad load into the banner view.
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
        // Guards against a missing banner view; pausing stops ad activity while this screen is not
        // in front.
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
            // Releases the banner's resources; the view must not be used after this.
            mBottomBanner.destroy();
        }
    }



}
