/*
 * Shows one day's exercise list for routine 7 and hands the chosen exercise to a detail screen.
 * onCreate fills the header, toolbar and ad banner, then builds a single-column RecyclerView over
 * wordsList and adds eleven fixed Word entries to that list. A tap arrives through itemClicked,
 * which reads the Word at the tapped position, writes its values to the "spWords" preferences
 * under fixed keys and starts DetailRutinasActivity. The menu offers share, two browser links and
 * back, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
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
 * Registers itself with the adapter in onCreate, so taps on rows are reported back here through
 * itemClicked.
 */
public class R7Dia19Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    //AÑADIR DETALLES
    TextView t_level;
    /**
     * Shows the exercise count, which is a literal set in onCreate and is not computed from
     * wordsList.
     */
    TextView t_nEjercicios;

    //-----------------------
    //ADSMOB
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Found in onCreate; the lifecycle methods below check it for null before forwarding, so a
     * layout without this view does not crash them.
     */
    private AdView mBottomBanner;
    //-----------------------------
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the day's exercises in the order they are added; itemClicked indexes it directly with
     * the tapped position.
     */
    private List<Word> wordsList;
    /**
     * A fresh editor is taken on every click, and each click overwrites the same keys, so only the
     * last tapped exercise stays stored.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private Toolbar mToolBar;
    //--------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level) ;
        t_level.setText(R.string.rutina7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the eleven add calls in prepareWordsList; adding or removing an
        // exercise there means changing this text by hand.
        t_nEjercicios.setText("11");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar; the up arrow it turns on comes back as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia19);

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        //setting recyclerview
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is built over wordsList itself, which is still empty at this point.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // prepareWordsList runs right after this, still inside onCreate, so the entries are added
        // before the screen is first laid out.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //CARGA NOMBRES
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // position is used directly as an index, so 0 picks the first Word added in
        // prepareWordsList, and anything outside 0 to 10 throws IndexOutOfBoundsException.
        final Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //guardar en SharedPreferences
        mEditor = mSharedPreferences.edit();
        // Ints and strings go under fixed keys, so any code reading "spWords" must use these exact
        // names and types.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are saved before the next line starts the
        // detail screen.
        mEditor.commit();

        // The intent carries no extras; the data for this click is recorded only in the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    //fills the list with the exercises of this day
    private void prepareWordsList() {

        // The order of these add calls is the list order; the same exercise can appear on other
        // days with different counts, as z47 does here with "15".
        Word word = new Word("uFcrpTqOOzQ", R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("qcRAk5ydfu0", R.string.z01, R.string.Desc_z01, "z01.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("P4JLDGwpY1w", R.string.z78, R.string.Desc_z78, "z78.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("eeswH9_hBGk", R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "25", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "25", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("P7nsub4t6AE", R.string.z49, R.string.Desc_z49, "z49.gif", R.string.hint_reps, "25", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("udBYUk9Hyro", R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "10", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("D7rwphgy1kY", R.string.z47, R.string.Desc_z47, "z47.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.Desc_z48, "z48.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

    }

    //--------------------------------------------------------------------------

    //TOOLBAR
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Share returns at once; the two browse branches start their activity and then go on through
     * the later checks, ending at the superclass call because no other id matches.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // ACTION_SEND with text/plain lets any app that takes plain text receive the store
            // link, chosen through a chooser titled "Share with".
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String link=("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            shareIntent.putExtra(Intent.EXTRA_TEXT, link);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro" ) );
            startActivity( browse );
        }

        if (id == R.id.otrasapps) {
            Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "https://play.google.com/store/apps/dev?id=8259563491158815907" ) );
            startActivity( browse );
        }

        //BOTON ATRAS
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish closes this screen and returns to the activity below it on the back stack.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    //------------------------------------
    //ADSMOB
    private void setUpBottomBanner() {

        // The builder marks DEVICE_ID as a test device before the banner's single load request is
        // sent.
        AdRequest adRequest_bottom = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest_bottom);
        // Both callbacks are empty, so loading or closing the ad changes nothing in the app.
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
        //Mobile Ads SDK to resume app activity
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    @Override
    protected void onPause() {
        // super runs first, then the banner pauses its ad work while the screen is not in the
        // foreground.
        super.onPause();
        //Mobile Ads SDK to pause app activity
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Mobile Ads SDK to destroy app activity
        if (mBottomBanner != null) {
            // After destroy the banner must not be used again, which fits because the activity is
            // ending.
            mBottomBanner.destroy();
        }

    }
}
