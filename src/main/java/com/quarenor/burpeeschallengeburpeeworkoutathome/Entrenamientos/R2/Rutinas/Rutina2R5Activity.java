/*
 * Lists a fixed routine of eleven exercises in one column, under a header, toolbar title and
 * bottom banner ad, with a share and links menu. onCreate inflates the layout, attaches an adapter
 * over wordsList with this activity as its click listener, and then loads the entries via
 * prepareWordsList. Picking an item runs itemClicked, which stores that Word's fields under fixed
 * keys in the "spWords" preferences before starting DetailRutinasActivity without extras.
 * onResume, onPause and onDestroy forward to the banner.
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

public class Rutina2R5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Shared with the adapter. It is populated in onCreate and indexed by the clicked position in
     * itemClicked.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private SharedPreferences mSharedPreferences;
    /**
     * Obtained anew in each itemClicked call rather than kept across clicks.
     */
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById that follows depends on this layout being set first; without it they
        // return null and the calls on them throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the eleven Word entries in prepareWordsList; change it whenever that
        // list changes.
        t_nEjercicios.setText("11");

        ImageView mImageView = (ImageView) findViewById(R.id.image);
        mImageView.setImageResource(R.drawable.rutina_2);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called right after the banner lookup, because setUpBottomBanner dereferences
        // mBottomBanner.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar is only usable once the toolbar has been installed here.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // muestra botón de volver atrás
        getSupportActionBar().setTitle(R.string.minutos_15);

        // Mode 0 is Context.MODE_PRIVATE. This is the file that itemClicked writes into.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Fixed size means item changes don't resize the RecyclerView itself, so it can skip a
        // full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The entries are added after setAdapter, but still within onCreate, before anything is
        // laid out.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions here are 0..10; anything outside that range makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int mTitulo = word.getTitulo();
        int mCantidad = word.getCantidad();
        int mSeries = word.getSeries();
        String mCantidad_a = word.getCantidad_a();
        String mSeries_a = word.getSeries_a();
        String mGif = word.getGif();
        String mVideo = word.getVideo();
        int mDesc = word.getTexto();

        // Each pick rewrites the same eight keys, so the stored values always describe the last
        // exercise tapped.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", mTitulo);
        mEditor.putInt("cantidad", mCantidad);
        mEditor.putInt("series", mSeries);
        mEditor.putString("cantidad_a", mCantidad_a);
        mEditor.putString("series_a", mSeries_a);
        mEditor.putString("gif", mGif);
        mEditor.putString("video", mVideo);
        mEditor.putInt("texto", mDesc);
        // commit is synchronous, so the write has finished before the detail screen is launched on
        // the next lines.
        mEditor.commit();


        // The intent carries no data; the selection reaches the next screen only through the
        // preference keys above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // The eleven exercises are added in the order they appear. Every entry uses "15" and "1"
        // as the values paired with the hint_reps and hint_series labels. The last one repeats an
        // exercise that is also used elsewhere in this package.
        Word word = new Word("FgA3zq0ygXE", R.string.z11, R.string.Desc_z11, "z11.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("mDIeogZ8SYQ", R.string.z17, R.string.Desc_z17, "z17.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("2lynchmmi9k", R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("MXCiTkb6AOU", R.string.z21, R.string.Desc_z21, "z21.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("hovRGLJPQtU", R.string.z23, R.string.Desc_z23, "z23.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);

        word = new Word("yadSyxuu0DA", R.string.z55, R.string.Desc_z55, "z55.gif", R.string.hint_reps, "15", R.string.hint_series, "1"
        );
        wordsList.add(word);
    }

    //ActionBar

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be displayed.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        int id = item.getItemId();

        // Share builds a plain-text ACTION_SEND, wraps it in a chooser, and returns true to mark
        // the event handled.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            return true;
        }

        // This branch and the following one hand their link to any app that accepts ACTION_VIEW.
        if (id == R.id.action_versiongold) {
            Intent sharingIntent = new Intent(Intent.ACTION_VIEW);
            sharingIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(sharingIntent);
        }

        if (id == R.id.otrasapps) {
            Intent sharingIntent = new Intent(Intent.ACTION_VIEW);
            sharingIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(sharingIntent);
        }

        // The back arrow shown in the toolbar is delivered as android.R.id.home. finish() ends
        // this activity so the previous one returns.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not matched above fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("deprecation")
    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device on the request. The builder call is deprecated,
        // which the annotation silences.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener's callbacks have empty bodies, so nothing reacts to the ad loading or
        // closing.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {}
            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is touched only when the lookup found it. resume, pause and destroy follow
        // the activity's own lifecycle, so the ad view stops and is released with this screen.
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
