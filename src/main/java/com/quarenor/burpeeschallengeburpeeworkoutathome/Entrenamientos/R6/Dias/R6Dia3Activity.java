/*
 * Displays day 3 of the same routine as a one-column list of seven exercises, sharing its layout,
 * banner and menu handling with the other day screens. onCreate sets the header texts and image,
 * starts the banner ad, installs the toolbar and binds an adapter over wordsList, which
 * prepareWordsList then fills. A tap goes through the adapter's listener to itemClicked, which
 * stores the tapped exercise's fields under fixed keys in "spWords" and then opens
 * DetailRutinasActivity. Menu handling and banner lifecycle forwarding follow after that.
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

public class R6Dia3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Test device identifier used only when building the ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    /**
     * Row positions reported by the adapter are indices into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level= (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);
        t_nEjercicios= (TextView) findViewById(R.id.t_nEjercicios);
        // Literal count that matches the seven entries added in prepareWordsList. If the list
        // changes, this text must change with it.
        t_nEjercicios.setText("7");
        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_6);

        // Assigned before setUpBottomBanner, which loads the ad into this field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar calls, which otherwise would not return this
        // toolbar.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Title differs from the other day screens, but the routine header set above stays the
        // same.
        getSupportActionBar().setTitle(R.string.dia3);

        // Same file name as the other day screens, so every day writes to one shared set of keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Tap callbacks go to itemClicked through this registration.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One column, so each exercise takes a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list only after the adapter and layout manager are attached.
        prepareWordsList();
    }




    @Override
    public void itemClicked(View view, int position) {

        // Selects by position, so the two z03 rows map to different entries. Position 0 gives 12
        // reps, while position 5 gives 18.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif_a = word.getGif();
        String video_a = word.getVideo();
        int texto = word.getTexto();


        // A fresh editor is taken on every tap, and the eight keys replace whatever the last tap
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif_a);
        mEditor.putString("video", video_a);
        mEditor.putInt("texto", texto);
        // Synchronous commit, so the stored selection is complete before startActivity runs.
        mEditor.commit();

        // Start detail activity
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }



    /**
     * Builds seven entries in display order, each combining string resources, a .gif file name and
     * two numeric texts. The z03 exercise appears twice with different rep texts.
     */
    private void prepareWordsList() {
        Word palabra = null;

        palabra = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(palabra);
        palabra = new Word("sNKyT22Drak", R.string.z02, R.string.Desc_z02, "z02.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(palabra);
        palabra = new Word("KM56YRZ-RJ8", R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(palabra);
        palabra = new Word("dfI5p6mjDFo", R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(palabra);
        palabra = new Word("cGd6TOb4q1I", R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(palabra);
        palabra = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(palabra);
        palabra = new Word("4h8Kr1iYGqs", R.string.z43, R.string.Desc_z43, "z43.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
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
        int id = item.getItemId();

        // Only the share and home branches return early; a store link or the other-apps link
        // continues to the end and returns the superclass result.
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


        // Handles the up arrow enabled in onCreate by finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);

    }


    /**
     * Loads a request tagged with DEVICE_ID as a test device into the banner, and sets a listener
     * with empty callbacks.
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
        // Each lifecycle override forwards to the banner only when the field is non-null.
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
