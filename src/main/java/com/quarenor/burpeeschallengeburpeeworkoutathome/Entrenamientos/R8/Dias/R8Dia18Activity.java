/*
 * Shows one workout day as a single-column list of six exercises, with a banner ad, a toolbar and
 * a share menu. onCreate sets the texts and image, starts the ad load, and wires an adapter to
 * wordsList before prepareWordsList fills it. A row tap reaches itemClicked through the adapter
 * listener. itemClicked copies the tapped exercise into the "spWords" preferences, then starts the
 * detail screen. Resume, pause and destroy are forwarded to the banner so the ad follows the
 * activity's state.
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
 * Registered as the adapter's click listener in onCreate; taps arrive in itemClicked with an index
 * into wordsList.
 */
public class R8Dia18Activity extends AppCompatActivity
        implements AdapterRutina.ClickListener {
    /**
     * Test device id that setUpBottomBanner adds to every ad request it builds.
     */
    public static final String DEVICE_ID = "944CB6AB03D5515C6957F77DA377C749";
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Kept as a field, but replaced with a new editor from mSharedPreferences on each tap.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Shared with the adapter; the order of additions in prepareWordsList is the row order and the
     * index space of itemClicked.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Plain text that matches the six entries added in prepareWordsList; it does not update
        // itself if that list changes.
        t_nEjercicios.setText("6");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_8);

        // Must be assigned before setUpBottomBanner, which calls loadAd and setAdListener on this
        // field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // getSupportActionBar only returns the toolbar-backed bar after setSupportActionBar. The
        // up arrow enabled next is handled as android.R.id.home further down.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia18);

        // Mode 0 is MODE_PRIVATE; itemClicked writes the selected exercise to this "spWords" file.
        mSharedPreferences = getSharedPreferences("spWords", 0);

        // Instanciamos la LIsta(ArrayList)
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // Crear clase Objeto de Adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added within onCreate, before the screen is first laid out.
        prepareWordsList();

    }

    // Metodo del Listener implementado!
    @Override
    public void itemClicked(View view, int position) {
        // An index outside 0 to size-1 makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The same eight keys are rewritten on every tap, so only the most recent choice is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the write finishes, so the stored exercise is in place before the
        // detail screen is started.
        mEditor.commit();

        // No extras are attached; the detail screen gets the exercise only from the "spWords"
        // preferences.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    // los detalles de cada ejercicios
    private void prepareWordsList() {
        // 1
        Word word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.z40, "z40.gif", R.string.hint_reps,
                "15-12-12", R.string.hint_series, "3");
        // The arguments run: video id, the exercise string resource twice, gif file name,
        // hint_reps with the rep text, and hint_series with the series text; here "15-12-12" and
        // "3".
        wordsList.add(word);
        // 2
        word = new Word("eeswH9_hBGk", R.string.z36, R.string.z36, "z36.gif", R.string.hint_reps,
                "15-12-12", R.string.hint_series, "2");
        // The series text varies per entry in this day, alternating between "2" and "3".
        wordsList.add(word);
        // 3
        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.z48, "z48.gif", R.string.hint_reps,
                "15-12-12", R.string.hint_series, "2");
        wordsList.add(word);
        // 4
        word = new Word("OSR8Vqetjc8", R.string.z58, R.string.z58, "z58.gif", R.string.hint_reps,
                "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);
        // 5
        word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.z50, "z50.gif", R.string.hint_reps,
                "15-12-12", R.string.hint_series, "2");
        wordsList.add(word);
        // 6
        word = new Word("KM56YRZ-RJ8", R.string.z42, R.string.z42, "z42.gif", R.string.hint_reps,
                "15", R.string.hint_series, "3");
        // The last entry uses a single rep value "15" instead of the three-part pattern, with "3"
        // as series text.
        wordsList.add(word);
    }



    // metodos del menu con los Iconos
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share; onOptionsItemSelected matches its item ids, and returning true
        // shows the menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Compartir
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Shares the app's store listing address as plain text; createChooser forces an app
            // picker rather than a remembered default.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // ir a version complet
        if (id == R.id.action_versiongold) {
            // ACTION_VIEW passes the address to the system; if no app can open it, startActivity
            // throws ActivityNotFoundException.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);

        }
        // ir a otras aplicaciones
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }

        // metodo para el ActionBar
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Ids not handled above are passed to the superclass.
        return super.onOptionsItemSelected(item);

    }

    // Metodos del Banner
    private void setUpBottomBanner() {
        // Solicitar una solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();// "944CB6AB03D5515C6957F77DA377C749"

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so a finished or closed ad has no effect on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Si estamos monitoreando las métricas, este sería un buen lugar para
                // rastrear la solicitud de anuncio exitoso.
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner work that onPause paused, matching the activity coming back to the
        // foreground.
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
            // Frees the banner's resources once the activity is being destroyed.
            mBottomBanner.destroy();
        }
    }

}
