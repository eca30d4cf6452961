/*
 * Shows a fixed workout of six exercises as a single-column list, with a header (level text,
 * exercise count and image), a toolbar with up navigation and a share/store menu, and a bottom
 * banner ad. onCreate gives AdapterRutina the same list object that prepareWordsList fills
 * afterwards, so the adapter reads the entries through that shared reference. A tap on a row comes
 * back through itemClicked, which saves that exercise's fields in the "spWords" preferences and
 * then opens DetailRutinasActivity. The banner's resume, pause and destroy calls follow the
 * activity's own lifecycle.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas;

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

public class Rutina4R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener  {

    /**
     * Passed to addTestDevice in setUpBottomBanner when the ad request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;

    private Context mContext;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    /**
     * Shared with mRecyclerAdapter, so a row position from the adapter is also a valid index into
     * this list.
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
        t_level.setText(R.string.minutos_25);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // The count is typed in rather than taken from wordsList, so it must be changed by hand if
        // prepareWordsList adds or removes entries.
        t_nEjercicios.setText("6");

        ImageView imagen = (ImageView)findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_4);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar has just installed mToolBar, so getSupportActionBar returns that
        // toolbar's bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        // The detail screen gets no intent extras, so these preferences are how a tap hands over
        // the chosen exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter uses this context to open each row's gif from the app's assets.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out one per line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter with no notify call; any later change to wordsList
        // after the first layout would need one.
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

        // Each tap overwrites the same eight keys, so only the most recently tapped exercise is
        // kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before startActivity runs.
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Adds six entries in display order; all six share the last four constructor arguments, the
     * reps and series hints with "15" and "3", and differ only in the first four.
     */
    private void prepareWordsList() {
        Word word = new Word("MXCiTkb6AOU", R.string.z21, R.string.Desc_z21, "z21.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        Word word1 = new Word("hovRGLJPQtU", R.string.z23, R.string.Desc_z23,"z23.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word1);

        Word word2 = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34,"z34.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word2);

        Word word3 = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37,"z37.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word3);

        Word word4 = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40,"z40.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word4);

        Word word5 = new Word("ZCYXlIwMCVw", R.string.z50, R.string.Desc_z50,"z50.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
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
        // Only the share branch returns at once. The two store branches fall through to the home
        // check, fail it, and end with the superclass result.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(browserIntent);
        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent);
        }

        // The toolbar's up arrow closes this screen instead of starting a new parent activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request that registers DEVICE_ID as a test device, starts loading it, then attaches
     * a listener whose two callbacks do nothing.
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
        // mBottomBanner is set in onCreate, so this check only fails if the layout had no view
        // with that id.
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
            mBottomBanner.destroy();
        }
    }
}
