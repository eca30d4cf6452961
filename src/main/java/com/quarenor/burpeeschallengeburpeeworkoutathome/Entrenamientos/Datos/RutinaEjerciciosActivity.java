/*
 * Base screen for an exercise list. A subclass hands two string resource ids to the constructor
 * and adds its rows in prepareWordsList, and onCreate builds the layout, banner ad, toolbar and a
 * single-column RecyclerView around that list. A tap reaches itemClicked through AdapterRutina's
 * ClickListener, which writes the row into the "spWords" preferences and starts
 * DetailRutinasActivity to read them back. The options menu shares the app or opens store pages
 * and handles the up arrow.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.AdapterRutina;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An exercise-list screen made as the routine screens are (layout activity_rutinas_ejercicios, R5's
 * AdapterRutina, DetailRutinasActivity on a tap, the share menu and the banner). Each subclass gives
 * its header and title strings and its rows.
 */
public abstract class RutinaEjerciciosActivity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Both are string resource ids: level goes to the t_level header text (the class or routine
     * name in the subclasses) and title to the action bar.
     */
    private final int level;
    private final int title;

    private Toolbar mToolBar;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level, t_nEjercicios;

    AdapterRutina mRecyclerAdapter;
    /**
     * Rows are added only by prepareWordsList. itemClicked reads them by the position the adapter
     * reports, so both must use the same order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    // Bottom banner ad
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Android creates activities through a public no-argument constructor, so each subclass
     * declares one that passes its fixed ids here.
     */
    protected RutinaEjerciciosActivity(int level, int title) {
        this.level = level;
        this.title = title;
    }

    /** Adds the screen's rows, in display order. */
    protected abstract void prepareWordsList(List<Word> wordsList);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(level);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        ImageView iv = (ImageView) findViewById(R.id.image);
        iv.setImageResource(R.drawable.rutina_8);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        final ActionBar actionBar = getSupportActionBar();
        // The up arrow enabled here comes back as android.R.id.home in onOptionsItemSelected,
        // which finishes the screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);

        // This is the same file and mode that DetailRutinasActivity opens, so both see the keys
        // written in itemClicked.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets the list while it is still empty; rows are added after setAdapter but
        // inside onCreate, before the screen is first drawn.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList(wordsList);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Counts rows, repeats included: day 2 of routine 8 adds seven rows, one exercise twice,
        // and shows 7.
        t_nEjercicios.setText(String.valueOf(wordsList.size()));
    }

    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);

        // Every tap overwrites all eight keys. commit writes synchronously, so the values are
        // stored before the detail screen starts and reads them under the same key names.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", word.getTitulo());
        mEditor.putInt("cantidad", word.getCantidad());
        mEditor.putInt("series", word.getSeries());
        mEditor.putString("cantidad_a", word.getCantidad_a());
        mEditor.putString("series_a", word.getSeries_a());
        mEditor.putString("gif", word.getGif());
        mEditor.putString("video", word.getVideo());
        mEditor.putInt("texto", word.getTexto());
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the store link as plain text through the system chooser and consumes the event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next open a store page without returning, so control passes the home
        // check and returns the superclass's result.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request that registers DEVICE_ID as a test device and starts loading into the
     * bottom banner; loadAd returns before the ad arrives.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(request);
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
        // Forwarding resume, pause and destroy lets the banner follow this activity's lifecycle,
        // as AdView expects of its host.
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
