/*
 * Shows a day of workout routine 6 as a one-column list of six exercises, with a bottom banner ad
 * and a toolbar menu for sharing and store links. onCreate prepares the shared layout, banner,
 * toolbar and RecyclerView, and fills wordsList only after the adapter has been attached. A tap on
 * a row arrives at itemClicked through AdapterRutina.ClickListener. That method saves the picked
 * exercise's fields in the "spWords" preferences and starts DetailRutinasActivity. onResume,
 * onPause and onDestroy pass the activity lifecycle on to the banner.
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

public class R6Dia6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * The exercise count label is set from a literal in onCreate, not from wordsList.size().
     */
    TextView t_level,t_nEjercicios;

    private AdView mBottomBanner;
    private Toolbar mToolBar;

    /**
     * Holds the "spWords" file that carries the tapped exercise's data to the detail screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    AdapterRutina mRecyclerAdapter;
    /**
     * Backing list for the adapter; itemClicked reads it by position, so its order defines the row
     * order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;

    /**
     * Used only in setUpBottomBanner, to mark a device for test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Six here, matching the six entries prepareWordsList adds; if entries are added or
        // removed, this has to change too.
        t_nEjercicios.setText("6");

        ImageView imagerep = findViewById(R.id.image);
        imagerep.setImageResource(R.drawable.rutina_6);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Loads the banner before the toolbar and list are configured.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Shows the up arrow, which onOptionsItemSelected handles under android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia6);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // Built over the still-empty wordsList, which is filled at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // Without this listener, taps on rows would never reach itemClicked.
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // Span count 1 makes the grid a vertical single-column list.
        RecyclerView.LayoutManager lManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(lManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int pos) {

        // Position from the adapter maps one-to-one onto wordsList.
        Word elegido = wordsList.get(pos);
        int int_titulo = elegido.getTitulo();
        int int_cantidad = elegido.getCantidad();
        int int_series = elegido.getSeries();
        String str_cantidad_a = elegido.getCantidad_a();
        String str_series_a = elegido.getSeries_a();
        String str_gif = elegido.getGif();
        String str_video = elegido.getVideo();
        int int_texto = elegido.getTexto();


        // A new editor is taken for each tap; the eight keys are overwritten each time, so the
        // stored data always describes the most recent tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", int_titulo);
        mEditor.putInt("cantidad", int_cantidad);
        mEditor.putInt("series", int_series);
        mEditor.putString("cantidad_a", str_cantidad_a);
        mEditor.putString("series_a", str_series_a);
        mEditor.putString("gif",str_gif);
        mEditor.putString("video",str_video);
        mEditor.putInt("texto",int_texto);
        // commit is synchronous, so the preferences are written before startActivity runs.
        mEditor.commit();
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }

    private void prepareWordsList() {


        // Arguments follow the shared order: video id, title and description strings, gif name,
        // reps hint and count, series hint and count.
        Word z60 = new Word("dfI5p6mjDFo",R.string.z60, R.string.Desc_z60, "z60.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z60);

        Word z32 = new Word("PCZJbQdYpsI",R.string.z32, R.string.Desc_z32, "z32.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z32);

        // One of the two entries here with a count of "15" for reps and "2" for series; the other
        // entries use "12" and "3".
        Word z78 = new Word("P4JLDGwpY1w",R.string.z78, R.string.Desc_z78, "z78.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(z78);

        Word z39 = new Word("GzjEFH4ioqY",R.string.z39, R.string.Desc_z39,"z39.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z39);

        Word z51 = new Word("_GCwqq-gKc4",R.string.z51, R.string.Desc_z51, "z51.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z51);

        Word z40 = new Word("Mg-fZKe2OuA",R.string.z40, R.string.Desc_z40, "z40.gif",R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(z40);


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

        // Share sends a text link through a chooser and returns true at once.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // The store-page branches fall through without returning, so they also reach the home
        // check and the super call.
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
        // The up arrow finishes the activity, returning to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        // The ad request registers DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // The listener's overrides are empty and react to no ad event.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null guard skips resume if onCreate did not assign the banner.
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
            // Ends the banner together with the activity.
            mBottomBanner.destroy();
        }
    }

}
