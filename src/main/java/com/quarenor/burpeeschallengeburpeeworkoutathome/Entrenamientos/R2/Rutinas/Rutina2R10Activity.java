/*
 * Shows one workout routine as a single-column list of 18 exercises, with a header, a toolbar, a
 * bottom ad banner and a share menu. onCreate builds the views, attaches an AdapterRutina to
 * wordsList and then fills that list in prepareWordsList. When a row is tapped, itemClicked copies
 * that exercise's fields into the "spWords" preferences file and opens DetailRutinasActivity. No
 * intent extras are sent, so the detail screen depends on those stored keys. The banner's resume,
 * pause and destroy calls follow the activity lifecycle.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas;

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
 * Receives row taps from AdapterRutina through the ClickListener interface, which it registers on
 * itself in onCreate.
 */
public class Rutina2R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;

    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private Context mContext;

    TextView t_level;
    TextView t_nEjercicios;
    private Toolbar mToolBar;


    /**
     * Opened on the "spWords" file in onCreate; itemClicked creates a new editor on each tap and
     * overwrites the same eight keys each time.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Given to the ad request builder as a test device identifier in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal count that must match the number of entries prepareWordsList adds, which is 18
        // here; changing the list means editing this text too.
        t_nEjercicios.setText("18");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner view must be looked up before setUpBottomBanner runs, since that method calls
        // loadAd on it directly.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar, so these calls
        // must come after the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_25);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter is given this same wordsList instance, which prepareWordsList fills and
        // itemClicked indexes.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext() , wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid lay out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are added after the adapter is attached, with no notify call afterwards.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The adapter position indexes wordsList directly, so row order must match list order; for
        // example, tapping the first row reads the "z11" entry.
        Word wordSelect = wordsList.get(position);
        int titulo = wordSelect.getTitulo();
        int cantidad = wordSelect.getCantidad();
        int series = wordSelect.getSeries();
        String cantidad_a = wordSelect.getCantidad_a();
        String series_a = wordSelect.getSeries_a();
        String gif = wordSelect.getGif();
        String video = wordSelect.getVideo();
        int texto = wordSelect.getTexto();

        // A new editor is created per tap; nothing from a previous tap is kept except what commit
        // already wrote.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the values are stored before the detail activity is
        // started below.
        mEditor.commit();

        // Carries no extras; the detail screen gets the selection only through the preferences
        // written above.
        Intent activityDetail = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(activityDetail);

    }

    /**
     * Adds the 18 exercises in display order. Every entry uses "15" with the reps hint and "1"
     * with the series hint, so only the video id, title, description and gif name differ.
     */
    private void prepareWordsList() {

        Word word = new Word("FgA3zq0ygXE",R.string.z11, R.string.Desc_z11, "z11.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U",R.string.z15, R.string.Desc_z15, "z15.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("mDIeogZ8SYQ",R.string.z17, R.string.Desc_z17, "z17.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("2lynchmmi9k",R.string.z18, R.string.Desc_z18, "z18.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("MXCiTkb6AOU",R.string.z21, R.string.Desc_z21, "z21.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("hovRGLJPQtU",R.string.z23, R.string.Desc_z23, "z23.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU",R.string.z34, R.string.Desc_z34, "z34.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("rOmAC7jScvU",R.string.z37, R.string.Desc_z37, "z37.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("Mg-fZKe2OuA",R.string.z40, R.string.Desc_z40, "z40.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw",R.string.z50, R.string.Desc_z50, "z50.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("yadSyxuu0DA",R.string.z55, R.string.Desc_z55, "z55.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("PefclAK8zFk",R.string.z56, R.string.Desc_z56, "z56.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("diViHOkOZyg",R.string.z59, R.string.Desc_z59, "z59.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("sFNgGBd9M7w",R.string.z75, R.string.Desc_z75, "z75.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("ua4CCDebjy0",R.string.z80, R.string.Desc_z80, "z80.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("rOk4p4_Rjdc",R.string.z88, R.string.Desc_z88, "z88.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("io7QFa_4zgk",R.string.z89, R.string.Desc_z89, "z89.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("z53Hkzkpvic",R.string.z91, R.string.Desc_z91, "z91.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Sends the store listing link as plain text through a chooser.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent,"Share with"));
            return true;
        }

        // After opening the listing, this branch and the next one continue to the later checks and
        // end in the superclass call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // The toolbar's up arrow closes this screen and returns to whatever activity started it.
        if ( item.getItemId()== android.R.id.home){
            Log.i("ActionBar","Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Banner publicitario
    private void setUpBottomBanner() {
// Crea un objeto de solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Se carga la publicidad en el cuadro
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so load and close events have no effect on the screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * The null checks guard the banner calls in the lifecycle methods below in case the banner
     * view was not found in the layout.
     */
    @Override protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner when the activity is destroyed, matching the pause and resume calls
     * above.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
