/*
 * Shows one day of a workout routine as a single-column list of seven exercises, with a toolbar
 * above and an ad banner at the bottom. onCreate builds the views, loads the banner, attaches the
 * adapter and then fills wordsList. A tapped row reaches itemClicked through the adapter's
 * listener, which writes that exercise's fields into the "spWords" preferences and starts
 * DetailRutinasActivity, so the selection travels through preferences rather than intent extras.
 * The options menu handles sharing, store links and up navigation, and the lifecycle overrides
 * pass pause, resume and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias;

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

public class R6Dia30Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Handed to the ad request builder as a test device identifier; setUpBottomBanner is its only
     * use here.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    /**
     * Feeds the adapter and serves as the lookup table for itemClicked, where a row's position is
     * its index in this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * t_nEjercicios shows a literal count, so it has to be kept equal to the number of entries
     * prepareWordsList adds.
     */
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level= (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);
        t_nEjercicios= (TextView) findViewById(R.id.t_nEjercicios);
        // Literal count that matches the eight entries added in prepareWordsList.
        t_nEjercicios.setText("8");
        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_6);

        // Must be assigned before setUpBottomBanner runs, because that method calls loadAd on this
        // field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be installed as the action bar first; only then do the next lines
        // reach it through getSupportActionBar.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);

        // Private preferences file that itemClicked writes the chosen exercise into.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registering this activity as the listener is what routes row taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs last and adds its entries to wordsList, the list passed to the adapter's
        // constructor above.
        prepareWordsList();
    }




    @Override
    public void itemClicked(View view, int position) {

        // position must lie in 0..size-1. For example, tapping the third row gives 2, which
        // selects the z01 entry.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif_a = word.getGif();
        String video_a = word.getVideo();
        int texto = word.getTexto();


        // Each tap overwrites the same eight keys, so only the most recent selection is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif_a);
        mEditor.putString("video", video_a);
        mEditor.putInt("texto", texto);
        // commit writes synchronously before it returns, so the values are stored before the
        // detail screen starts.
        mEditor.commit();

        // Start detail activity
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }



    /**
     * Fixed content for day 30: eight exercises in display order. Each entry pairs string
     * resources with a .gif file name and two numeric texts, such as "15" and "3".
     */
    private void prepareWordsList() {
        Word palabra = null;

        palabra = new Word("OSR8Vqetjc8", R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(palabra);
        palabra = new Word("DXePV3AtvkU", R.string.z31, R.string.Desc_z31, "z31.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(palabra);
        palabra = new Word("qcRAk5ydfu0", R.string.z01, R.string.Desc_z01, "z01.gif", R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(palabra);
        palabra = new Word("huQF5U68EGE", R.string.z19, R.string.Desc_z19, "z19.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(palabra);
        palabra = new Word("MqFVcLfKbnI", R.string.z57, R.string.Desc_z57, "z57.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(palabra);
        palabra = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(palabra);
        palabra = new Word("eeswH9_hBGk", R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(palabra);
        palabra = new Word("GzjEFH4ioqY", R.string.z39, R.string.Desc_z39, "z39.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(palabra);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share returns true at once. The two store-link branches open a page and then fall
        // through the later checks, ending in the superclass call.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        } else if (id == R.id.action_versiongold) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }


        // The up arrow enabled in onCreate arrives with this id, and the handler simply closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);

    }


    /**
     * Builds a request that marks DEVICE_ID as a test device, loads it into the banner and
     * attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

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

    @Override
    protected void onResume() {
        super.onResume();
        // Guards each call forwarded to the banner against a null banner field.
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
