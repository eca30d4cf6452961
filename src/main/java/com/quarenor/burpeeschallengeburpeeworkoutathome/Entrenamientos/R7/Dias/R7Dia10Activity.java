/*
 * Shows another workout day, this one with seven exercises in a single-column list, together with
 * a header, a toolbar and a bottom ad banner. onCreate binds the adapter to the still-empty
 * wordsList, sets this activity as the click listener and then adds the entries. On a click, the
 * chosen Word's fields are stored under fixed keys in the "spWords" preferences before
 * DetailRutinasActivity is started with an intent that carries nothing, so the stored values are
 * what that screen must read. The banner follows the activity's resume, pause and destroy.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias;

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
 * Implements the adapter's click callback so that taps on list rows arrive in itemClicked with a
 * position.
 */
public class R7Dia10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Shared by reference with mRecyclerAdapter, so adding to it here changes what the adapter
     * shows.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    private Toolbar mToolBar;

    TextView t_level, t_nEjercicios;

    //SharedPreferences
    private SharedPreferences mSharedPreferences;
    /**
     * Only assigned and used inside itemClicked, where it is recreated for each click.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Attached to the ad request in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id looked up below must exist in this layout. A missing one makes
        // findViewById return null, and the next call on it throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        // t_level
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        // t_nEjercicios
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the seven entries in prepareWordsList. Adding or removing an
        // exercise means changing this string as well.
        t_nEjercicios.setText("7");

        // setImagen
        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_7);

        // AdView
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Requires mBottomBanner to have been assigned on the line above, because
        // setUpBottomBanner calls loadAd on it directly.
        setUpBottomBanner();

        // ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference only after setSupportActionBar has installed the toolbar. The
        // enabled up arrow is handled by the android.R.id.home branch below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        //sharedpreferences
        mSharedPreferences = getSharedPreferences("spWords", 0);


        //1-Obtencion de la referencia al reciclador
        wordsList = new ArrayList<Word>();
        // The adapter is created next with the empty list and keeps that reference, so no copy has
        // to be refreshed later.
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        //3- Crear un nuevo adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        //2- Mejorar el rendimiento de reciclador
        mRecyclerView.setHasFixedSize(true);

        //3.2 añadir el escuchador
        mRecyclerAdapter.setListener(this);

        //4- Desplazamiento items
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //5- asignar un layout al reciclador
        // ****Linear o GRID****
        // 1 = Linear / 2 o más = GRID
        // Grid
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        //6- asignarle el adaptador al reciclador
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //7- Rellenar la lista de ejercicios
        prepareWordsList();

    }

    @Override // implementar metodo obligatorio si usamos un escuchador
    public void itemClicked(View view, int position) {
        // Indexes wordsList with the adapter position, which assumes the adapter shows that list
        // in its own order.
        final Word word = wordsList.get(position);

        final int titulo = word.getTitulo();
        final int cantidad = word.getCantidad();
        final int series = word.getSeries();
        final String cantidad_a = word.getCantidad_a();
        final String series_a = word.getSeries_a();
        final String gif = word.getGif();
        final String video = word.getVideo();
        final int texto = word.getTexto();

        //Pasar items a DetailRutinasActivity
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit returns only after the write finishes. This ordering guarantees the values exist
        // when the next activity starts.
        mEditor.commit();

        // The intent is empty; the exercise data travels only through the preferences file written
        // above.
        final Intent intent = new Intent( getApplication(), DetailRutinasActivity.class);

        startActivity(intent);
    }

    private void prepareWordsList() {
        // The first four entries use per-series counts such as "12-10-10" over "3" series, while
        // the last three use one count over "2" series. Position 4 in itemClicked, for example, is
        // the z52 entry with "12" and "2".
        Word wordW = new Word("udBYUk9Hyro", R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("OSR8Vqetjc8", R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("KM56YRZ-RJ8", R.string.z61, R.string.Desc_z61, "z61.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("E0H8ps7zvb8", R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(wordW);

        wordW = new Word("ZCYXlIwMCVw", R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(wordW);

        wordW = new Word("dfI5p6mjDFo", R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(wordW);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { // Menú de opciones
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { // Opciones
        final int id = item.getItemId();

        // Consumes the event by returning true after opening a chooser for the plain-text share.
        if(id == R.id.action_share){

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // Starts a view intent for the store page but does not return, so control continues to the
        // checks below and then to super.onOptionsItemSelected.
        if(id == R.id.action_versiongold){
            final Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(goldIntent);
        }

        if(id == R.id.otrasapps){
            final Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(goldIntent);
        }

        // Handles the toolbar's up arrow by closing this activity, which returns the user to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    //setUpBottomBanner
    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The ad request is sent before the listener is set, and the listener's two callbacks have
        // empty bodies, so load results have no effect here.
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
        // Passing each lifecycle step to the banner keeps its loading tied to whether this screen
        // is visible. onDestroy releases the banner for good.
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
