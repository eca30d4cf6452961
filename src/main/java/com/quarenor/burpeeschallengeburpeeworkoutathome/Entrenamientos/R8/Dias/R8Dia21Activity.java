/*
 * Shows one workout day as a single-column list of eight exercises with a banner ad underneath.
 * onCreate fills the header, loads the banner, sets up the toolbar and attaches the adapter to
 * wordsList, then calls prepareWordsList to add the rows. Tapping a row copies that exercise's
 * fields into the "spWords" preferences file and then opens DetailRutinasActivity, so those
 * preferences carry the data to the next screen. The menu offers sharing, two store pages and
 * back, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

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

import androidx.appcompat.app.ActionBar;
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
 * Registered with the adapter as its click listener, so each row tap arrives in itemClicked with
 * that row's index into wordsList.
 */
public class R8Dia21Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Registered with every ad request built in setUpBottomBanner as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    /**
     * Opened on the "spWords" file in onCreate; the day 22 screen opens the same file name and
     * writes the same keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced on every tap with a fresh edit() from mSharedPreferences.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the exercises in display order; the adapter gets this same list object, and tap
     * positions index into it.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;

    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is fixed text: it matches the eight entries prepareWordsList adds and must be
        // changed by hand if that list grows or shrinks.
        t_nEjercicios.setText("8");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_8);

        //AdMob
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be looked up first, because setUpBottomBanner calls loadAd on it
        // directly.
        setUpBottomBanner();

        //Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow shown here reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.dia21);

        // MODE_PRIVATE restricts the file to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        //Inicializar mRecyclerView
        mRecyclerView = findViewById(R.id.reciclador);

        //Inicializar el Adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Tells RecyclerView that its own size does not depend on how many rows the adapter holds.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1)); //1 = número de columnas
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter and fills the same list object the adapter was constructed with.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to 7, the range
        // prepareWordsList fills.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight keys are written on every tap, so the stored values always describe the most
        // recently tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are stored before the next line starts the
        // detail screen.
        mEditor.commit();

        // The intent carries no extras; the exercise data goes only through the spWords
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Arguments in order: a video id, two string resources, a gif file name, then hint_reps
        // with its amount and hint_series with its amount; here "12" and "2".
        Word word = new Word("dfI5p6mjDFo", R.string.z41, R.string.z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("aKRixbyS1wE", R.string.z53, R.string.z53, "z53.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Nevs3w-r_bs", R.string.z16, R.string.z16, "z16.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Y7G1Vp_f314", R.string.z04, R.string.z04, "z04.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        // The only entry in the first seven with "15" after hint_reps instead of "12".
        word = new Word("KM56YRZ-RJ8", R.string.z61, R.string.z61, "z61.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("E0H8ps7zvb8", R.string.z52, R.string.z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("P7nsub4t6AE", R.string.z49, R.string.z49, "z49.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        // Same video, strings and gif as the first entry but with "15" instead of "12", so eight
        // rows show seven distinct exercises.
        word = new Word("dfI5p6mjDFo", R.string.z41, R.string.z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_share items appear.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sends the store page link as plain text through a chooser, so the user picks the
            // receiving app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW on an https URI lets the system choose which installed app opens the
            // page.
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(appStoreIntent);
        }
        if (id == R.id.otrasapps) {
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(appStoreIntent);
        }

        // The toolbar's up arrow closes this screen with finish().
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not handled above go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        //TEST AdMob
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        //Listener AdMob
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
        // Resume the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        // AdView pause() stops the banner's refresh while the activity is in the background;
        // onResume restarts it.
        super.onPause();
        // Pause the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (mBottomBanner != null) {
            // Releases the banner's resources as the activity is destroyed; the null check skips
            // this if the view was never found.
            mBottomBanner.destroy();
        }
    }
}
