/*
 * Shows a two-exercise routine as a single-column list, with a bottom ad banner and an options
 * menu. onCreate binds the header, loads the banner, installs the toolbar and opens the "spWords"
 * preferences. It then attaches an AdapterRutina over wordsList and fills the list last. A tapped
 * row reaches itemClicked, which stores that Word's fields in the preferences before opening
 * DetailRutinasActivity. The banner follows the activity's pause, resume and destroy.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas;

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
 * Implements the adapter's ClickListener so taps are delivered to itemClicked.
 */
public class R1M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Toolbar mToolBar;
    private Context mContext;


    private SharedPreferences.Editor mEditor;
    /**
     * Set in onCreate; itemClicked writes the selected exercise into it.
     */
    private SharedPreferences mSharedPreferences;


    /**
     * Insertion order from prepareWordsList gives the row positions: 0 is the z02 entry and 1 is
     * the z03 entry.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the two entries added in prepareWordsList only by hand; changing
        // the list means changing this too.
        t_nEjercicios.setText("2");

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner must already be assigned on the previous line for loadAd to work.
        setUpBottomBanner();

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow shown here is handled by the android.R.id.home branch below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas1);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the same list object passed to the adapter, after the adapter has been attached.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie within 0 to 1 for this list, otherwise List.get throws
        // IndexOutOfBoundsException.
        Word clickedEntry = wordsList.get(position);
        int titulo = clickedEntry.getTitulo();
        int cantidad = clickedEntry.getCantidad();
        int series = clickedEntry.getSeries();
        String cantidad_a = clickedEntry.getCantidad_a();
        String series_a = clickedEntry.getSeries_a();
        String gif = clickedEntry.getGif();
        String video = clickedEntry.getVideo();
        int texto = clickedEntry.getTexto();

        // The detail screen reads the selected exercise from these preferences
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write, so the eight keys are saved before the detail screen is launched; a
        // later tap replaces them.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Two entries, each with hint_reps paired with "12" and hint_series paired with "5".
     */
    private void prepareWordsList() {

        Word word = new Word("sNKyT22Drak", R.string.z02, R.string.Desc_z02, "z02.gif", R.string.hint_reps, "12", R.string.hint_series, "5");
        wordsList.add(word);

        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "12", R.string.hint_series, "5");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sharing returns true; the two view branches below have no return and continue to the
        // later checks.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }

        // finish closes this screen when the up arrow is pressed.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device.
        AdRequest adRequestBottomBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequestBottomBanner);
        // Both callbacks are empty, so loading or closing an ad triggers nothing here.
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
        // Each lifecycle method forwards to the banner only when it is bound.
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
            // Releases the banner along with the activity.
            mBottomBanner.destroy();
        }
    }
}
