/*
 * Builds day 1 of routine 7 as a tappable list of eight Word entries and opens the detail screen
 * for the one tapped. onCreate sets up the header, banner and toolbar, attaches an AdapterRutina
 * to a single-column RecyclerView and only then fills wordsList. itemClicked takes the Word at the
 * tapped index, stores its values in the "spWords" preferences under keys such as titulo, gif and
 * video, and starts DetailRutinasActivity. Menu items share, browse or close the screen, and the
 * banner follows the activity's resume, pause and destroy.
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
 * Acts as the click listener for its own adapter, set in onCreate through setListener.
 */
public class R7Dia1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    //AÑADIR DETALLES
    TextView t_level;
    /**
     * Its text is the literal "8", which must be kept equal to the number of entries added in
     * prepareWordsList.
     */
    TextView t_nEjercicios;

    //-----------------------
    //ADSMOB
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Stays null if the layout lacks av_bottom_banner, which is why each lifecycle method tests it
     * first.
     */
    private AdView mBottomBanner;
    //-----------------------------
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * The same list given to the adapter and indexed by itemClicked, so its order decides which
     * exercise a tap selects.
     */
    private List<Word> wordsList;
    /**
     * Reassigned on each click rather than reused.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Backs the handoff to the detail screen; it is opened once in onCreate and written on every
     * tap.
     */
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
        // Eight matches the eight add calls below; this count is not updated automatically.
        t_nEjercicios.setText("8");

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad request is sent during onCreate, before the toolbar and list are set up.
        setUpBottomBanner();

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to call here only because the toolbar was installed as the action bar on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        //setting recyclerview
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Handed the list while it is empty; entries are added at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one row per line, like a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //CARGA NOMBRES
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The tapped position indexes wordsList directly; with eight entries only 0 to 7 are
        // valid, and any other value throws IndexOutOfBoundsException.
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
        // Keys and value types here are fixed, and every click replaces the previous exercise's
        // values.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are written, so they are in place before startActivity
        // runs.
        mEditor.commit();

        // No data rides on this intent; the chosen exercise is recorded only in the preferences
        // written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    //fills the list with the exercises of this day
    private void prepareWordsList() {

        // Entries appear in add order; this first one and the last use "3" where the rest use "2",
        // and z47 carries "12" here against "15" on day 19.
        Word word = new Word("BOc-AiqYbpA", R.string.z35, R.string.Desc_z35, "z35.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("dfI5p6mjDFo", R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("_GCwqq-gKc4", R.string.z51, R.string.Desc_z51, "z51.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("D7rwphgy1kY", R.string.z47, R.string.Desc_z47, "z47.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("P4JLDGwpY1w", R.string.z78, R.string.Desc_z78, "z78.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.Desc_z48, "z48.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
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
     * Only share and home return true themselves; the browse branches continue to the final
     * superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // A plain-text send lets the user pick any receiving app through the chooser.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String link=("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            shareIntent.putExtra(Intent.EXTRA_TEXT, link);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // ACTION_VIEW on a parsed address lets the system choose which app opens it.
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
            // finish ends this screen so the previous one on the back stack shows again.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    //------------------------------------
    //ADSMOB
    private void setUpBottomBanner() {

        // DEVICE_ID is registered as a test device on the single request this banner loads.
        AdRequest adRequest_bottom = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest_bottom);
        // The listener's callbacks do nothing, so ad load and close events are ignored.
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
        // Resumes the banner only after the activity itself has resumed.
        super.onResume();
        //Mobile Ads SDK to resume app activity
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //Mobile Ads SDK to pause app activity
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the banner after the activity's own teardown; it is not used afterwards.
        super.onDestroy();
        //Mobile Ads SDK to destroy app activity
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }
}
