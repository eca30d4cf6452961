/*
 * Presents a fixed routine of four exercises in a one-column RecyclerView, with a header, toolbar
 * and banner ad. onCreate sets up the views, makes this activity the AdapterRutina click listener,
 * and then fills wordsList in prepareWordsList. When a row is tapped, itemClicked stores that
 * Word's fields under fixed keys in the "spWords" preferences and starts DetailRutinasActivity
 * with an Intent holding no extras. Menu items share a text link, open store pages or finish on
 * Up, while onResume, onPause and onDestroy pass the activity's lifecycle on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas;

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
 * Implements AdapterRutina.ClickListener; onCreate hands this activity to the adapter so taps
 * reach itemClicked.
 */
public class R7M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Given to addTestDevice when setUpBottomBanner builds the ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    /**
     * Holds the routine's exercises in row order; itemClicked looks entries up by adapter
     * position.
     */
    private List<Word> wordsList;
    /**
     * The "spWords" preferences, opened in onCreate and rewritten on each tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private Toolbar mToolBar;

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_12);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text rather than wordsList's size; it agrees with the four entries added in
        // prepareWordsList and has to be updated with them.
        t_nEjercicios.setText("4");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only needs mBottomBanner from the line above, so it runs before the toolbar and list are
        // set up.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Depends on setSupportActionBar installing mToolBar just before; the Up arrow later
        // arrives as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7);

        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid lays out a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter; positions in itemClicked line up with rows only while entries are
        // added in this order.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // A position past the end of wordsList throws IndexOutOfBoundsException.
        Word selectedWord = wordsList.get(position);
        int mTitulo = selectedWord.getTitulo();
        int mCantidad = selectedWord.getCantidad();
        int mSeries = selectedWord.getSeries();
        String mCantidad_a = selectedWord.getCantidad_a();
        String mSeries_a = selectedWord.getSeries_a();
        String mGif = selectedWord.getGif();
        String mVideo = selectedWord.getVideo();
        int mTexto = selectedWord.getTexto();

        // The same eight keys are written on each tap, replacing the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", mTitulo);
        mEditor.putInt("cantidad", mCantidad);
        mEditor.putInt("series", mSeries);
        mEditor.putString("cantidad_a", mCantidad_a);
        mEditor.putString("series_a", mSeries_a);
        mEditor.putString("gif", mGif);
        mEditor.putString("video", mVideo);
        mEditor.putInt("texto", mTexto);
        // commit is synchronous, so the stored values are in place before startActivity is called;
        // its boolean result goes unchecked.
        mEditor.commit();

        Intent mIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(mIntent);
    }

    private void prepareWordsList() {
        // All four entries share the same hint resources and the literals "15" and "4"; they
        // differ only in id string, z-numbered string resources and gif name.
        Word word = new Word("DAgKBDxyKpc", R.string.z66, R.string.Desc_z66, "z66.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("mW9Pqq1JOgg", R.string.z67, R.string.Desc_z67, "z67.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("ZOJA0dN1yUw", R.string.z68, R.string.Desc_z68, "z68.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("KgbXYG50FC0", R.string.z69, R.string.Desc_z69, "z69.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true allows the inflated menu to appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only share and home return true directly; the store branches fall through to the home
        // check and then to super.onOptionsItemSelected.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");

            // The chooser asks every time rather than using a default app.
            Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
            startActivity(shareIntent);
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
        // The toolbar's Up arrow finishes this activity, returning to the screen beneath it.
        if (item.getItemId() == android.R.id.home) //ID home del botón.
        {
            Log.i("ActionBar", "Atrás!");   //Mensaje por log para comprobar funcionamiento.
            finish();                       //Método del botón para regresar.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        AdRequest adRequestBottom = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequestBottom);

        mBottomBanner.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each callback checks for null before forwarding, keeping the banner paused, resumed and
        // destroyed with the activity.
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
