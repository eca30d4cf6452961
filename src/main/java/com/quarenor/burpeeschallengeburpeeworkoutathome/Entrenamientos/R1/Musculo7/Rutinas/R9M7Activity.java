/*
 * Shows one workout routine as a single-column list of seven exercises with a banner ad at the
 * bottom. onCreate fills the header views, starts the ad and toolbar, binds an AdapterRutina to
 * wordsList, and then fills that list through prepareWordsList. When a row is tapped, the adapter
 * calls back into itemClicked, which saves that exercise's fields to the "spWords" preferences
 * file and opens DetailRutinasActivity. The options menu offers sharing and opening store pages.
 * The banner's pause, resume and destroy calls follow the activity's own lifecycle.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas;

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
 * Implementing AdapterRutina.ClickListener lets the adapter report row taps back to this activity
 * through itemClicked once setListener has been called.
 */
public class R9M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level,t_nEjercicios;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Toolbar mToolBar;
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Used only in setUpBottomBanner, where it registers this device as a test device on each ad
     * request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_13);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the seven entries prepareWordsList adds, so adding or removing
        // an entry means changing this string too.
        t_nEjercicios.setText("7");

        ImageView equipo = (ImageView) findViewById(R.id.image);
        equipo.setImageResource(R.drawable.rutina_1);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // setSupportActionBar has just been called, so getSupportActionBar returns this toolbar's
        // action bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        // Mode 0 is Context.MODE_PRIVATE, and itemClicked writes into this same "spWords" file.
        mSharedPreferences = getSharedPreferences("spWords", 0);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this); // Asignamos el ClickListener.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int position) {
        // The position given by the adapter indexes straight into wordsList, the same list the
        // adapter was built with.
        Word mWord = wordsList.get(position);
        int titulo = mWord.getTitulo();
        int cantidad = mWord.getCantidad();
        int series = mWord.getSeries();
        String cantidad_a = mWord.getCantidad_a();
        String series_a = mWord.getSeries_a();
        String gif = mWord.getGif();
        String video = mWord.getVideo();
        int texto = mWord.getTexto();

        // commit writes synchronously, so every field is stored before the detail activity is
        // started below.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        // The intent carries no extras, so the selected exercise reaches the next screen only
        // through the preferences written above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Each entry is built the same way and differs only in its first four arguments; the
        // repetition and series arguments, 15 and 2, are the same for all seven.
        Word mWord = new Word("sFNgGBd9M7w",R.string.z75, R.string.Desc_z75, "z75.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(mWord);

        mWord = new Word("ua4CCDebjy0",R.string.z80, R.string.Desc_z80, "z80.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(mWord);

        mWord = new Word("rOk4p4_Rjdc",R.string.z88, R.string.Desc_z88, "z88.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(mWord);

        mWord = new Word("io7QFa_4zgk",R.string.z89, R.string.Desc_z89, "z89.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(mWord);
        mWord = new Word("z53Hkzkpvic",R.string.z91, R.string.Desc_z91, "z91.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(mWord);

        mWord = new Word("zZxMxLtjVgI",R.string.z101, R.string.Desc_z101, "z101.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(mWord);

        mWord = new Word("Yas0kF33MVE",R.string.z105, R.string.Desc_z105, "z105.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(mWord);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the store address as plain text through a chooser, so the user picks which app to
        // share it with.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String sAux = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (item.getItemId() == R.id.action_versiongold) {
            // ACTION_VIEW with a URL lets the system choose an app that can open it.
            Intent sendIntent = new Intent(android.content.Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(sendIntent);
        }

        if (item.getItemId() == R.id.otrasapps) {

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);

        }
        // The action bar's up arrow finishes this activity, which returns to whatever screen
        // started it.
        if (item.getItemId() == android.R.id.home) {
            // app icon in action bar clicked; go home
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        // Items not handled above are passed to the superclass, which returns its own result.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request is built with the test device added, then loaded into the banner found in
        // onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
        // The null check guards against the banner being missing, since onResume can run after
        // onCreate.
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

    /**
     * Called before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources, so it must not be used again after this call.
            mBottomBanner.destroy();
        }

    }



}
