/*
 * Shows one workout routine as a single-column list of 7 exercises, with a header, a toolbar, a
 * bottom ad banner and a share menu. onCreate sets up the views, attaches an AdapterRutina to
 * wordsList and then fills the list in prepareWordsList. Tapping a row makes itemClicked store
 * that exercise's fields under fixed keys in the "spWords" preferences. It then starts
 * DetailRutinasActivity with no extras, so those keys are the only hand-off. The banner follows
 * the activity's resume, pause and destroy calls.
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
 * Registers itself on the adapter in onCreate so that row taps reach itemClicked.
 */
public class Rutina2R1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;

    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private Context mContext;

    TextView t_level;
    TextView t_nEjercicios;

    private Toolbar mToolBar;

    /**
     * Uses the same "spWords" file and key names as the other routine screens, so the latest tap
     * on any of them wins.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Passed to the ad request builder as a test device identifier.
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
        // Must equal the number of entries prepareWordsList adds, which is 7 here.
        t_nEjercicios.setText("7");

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Runs before the toolbar and list are set up; it only needs the banner view found on the
        // line above.
        setUpBottomBanner();

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar has installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_8);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter holds this wordsList instance, which is filled later and read again on taps.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext() , wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a plain single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after setAdapter, with no change notification afterwards.
        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int position) {

        // The position is used as a direct index, so the adapter's rows must keep wordsList order.
        Word wordSelect = wordsList.get(position);
        int titulo = wordSelect.getTitulo();
        int cantidad = wordSelect.getCantidad();
        int series = wordSelect.getSeries();
        String cantidad_a = wordSelect.getCantidad_a();
        String series_a = wordSelect.getSeries_a();
        String gif = wordSelect.getGif();
        String video = wordSelect.getVideo();
        int texto = wordSelect.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit finishes writing before returning, so the stored fields are in place when the
        // detail screen starts.
        mEditor.commit();

        // Carries no extras, so the detail screen reads the selection from the preferences
        // instead.
        Intent activityDetail = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(activityDetail);


    }

    /**
     * Seven entries, each with "15" for the reps hint and "1" for the series hint; they are the
     * same first seven entries as in the 18-exercise routine.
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
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent,"Share with"));
            return true;
        }

        // This branch and the next do not return, so control continues to the home check and then
        // the superclass call.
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

        // The up arrow finishes this activity instead of navigating to a parent.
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

        // The listener is attached after loadAd, and both of its callbacks are empty.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Each lifecycle hook forwards to the banner only when the view was found in the layout.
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
     * Frees the banner's resources when the activity is destroyed.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
