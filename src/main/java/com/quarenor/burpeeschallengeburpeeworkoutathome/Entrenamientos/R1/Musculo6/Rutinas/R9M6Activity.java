/*
 * Shows one fixed exercise routine as a single-column list, with a bottom banner ad and an options
 * menu. onCreate fills the header views, starts the banner, attaches an AdapterRutina to
 * wordsList, and then fills that list with five entries. Tapping an entry copies its fields into
 * the "spWords" preferences file and opens DetailRutinasActivity, so that screen gets the exercise
 * from that file and not from intent extras. The menu offers sharing, store links and back
 * navigation, and the lifecycle callbacks pass pause, resume and destroy on to the banner.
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

public class R9M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder as a test device in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Shared with the adapter, so a click position from the adapter indexes the same entry here.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level =  findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);
        t_nEjercicios =  findViewById(R.id.t_nEjercicios);
        // Hard-coded count that equals the five entries added in prepareWordsList; change both
        // together.
        t_nEjercicios.setText("5");

        ImageView img;
        img= findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_1);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner view must be looked up first, because setUpBottomBanner loads into
        // mBottomBanner.
        setUpBottomBanner();

        mToolBar =  findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        // Private preferences file used as the hand-off store read by the detail screen.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView =  findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached, before the first layout pass shows it.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter built on wordsList, so it is in range for this list.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Hand the selected exercise over to the detail screen
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit writes synchronously, so the values are on disk before the detail activity starts
        // and reads them.
        mEditor.commit();

        Intent intentDetail = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intentDetail);
    }

    private void prepareWordsList() {
        // Each entry passes a video id, title and description resources, a gif file name, and rep
        // and series hints with the values "12" and "3". The list order here is the display order.
        Word word = new Word("8DfxDglAL5Y",R.string.z22, R.string.Desc_z22,
                "z22.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU",R.string.z34, R.string.Desc_z34,
                "z34.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("rOk4p4_Rjdc",R.string.z88, R.string.Desc_z88,
                "z88.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("io7QFa_4zgk",R.string.z89, R.string.Desc_z89,
                "z89.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("z53Hkzkpvic",R.string.z91, R.string.Desc_z91,
                "z91.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated share menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends the store listing link as plain text through a chooser, then consumes the event.
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String sAux = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            intent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // Opens the store page of the separate app package named here.
        if (id == R.id.action_versiongold) {
            final String appName2 ="com.quarenor.burpeeschallengeburpeeworkoutathomepro";
            Intent intent5 = new Intent(Intent.ACTION_VIEW);
            intent5.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appName2));
            startActivity(intent5);
        }
        // Opens a developer page on the store, using the numeric id shown.
        if (id == R.id.otrasapps) {
            final String appName2 ="8259563491158815907";
            Intent intent4 = new Intent(Intent.ACTION_VIEW);
            intent4.setData(Uri.parse("https://play.google.com/store/apps/dev?id=" + appName2));
            startActivity(intent4);
        }

        // The toolbar up arrow, enabled in onCreate, closes this screen and returns to the
        // previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The builder marks DEVICE_ID as a test device for this request.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd, and both callbacks are empty, so load and close events
        // change nothing.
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
        // The null checks keep these callbacks from failing if the banner field was never
        // assigned.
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
            // Releases the banner's resources when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}
