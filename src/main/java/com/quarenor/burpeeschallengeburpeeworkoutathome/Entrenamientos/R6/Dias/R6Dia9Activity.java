/*
 * Shows one workout day as a single-column list of six exercises, with a header, a toolbar and a
 * bottom ad banner. onCreate attaches the adapter to wordsList while the list is still empty,
 * registers this activity as the click listener and then fills the list. A click copies the chosen
 * Word's fields into the "spWords" preferences and starts DetailRutinasActivity with a bare
 * intent, so those preferences are the only hand-off between the two screens. The banner's resume,
 * pause and destroy calls follow this activity's lifecycle.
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

public class R6Dia9Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private RecyclerView mRecyclerView;
    /**
     * The same list instance the adapter holds, so positions passed to itemClicked index straight
     * into it and its order must match what is on screen.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    private Toolbar mToolBar;

    TextView t_level, t_nEjercicios;

    //SharedPreferences
    private SharedPreferences mSharedPreferences;
    /**
     * Created fresh inside itemClicked on every click and used only there.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Sent with every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because findViewById returns null for
        // a missing id and the set calls that follow would then throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        // t_level
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);

        // t_nEjercicios
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the six entries added in prepareWordsList. It is not read from
        // the list size, so both must be changed together.
        t_nEjercicios.setText("6");

        // setImagen
        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_6);

        // AdView
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        // The up arrow it enables comes back as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9);

        //sharedpreferences
        mSharedPreferences = getSharedPreferences("spWords", 0);


        //1-Obtencion de la referencia al reciclador
        wordsList = new ArrayList<Word>();
        // Mode 0 is Context.MODE_PRIVATE, and "spWords" is the file that itemClicked writes to.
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
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        //6- asignarle el adaptador al reciclador
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //7- Rellenar la lista de ejercicios
        prepareWordsList();

    }

    @Override // implementar metodo obligatorio si usamos un escuchador
     public void itemClicked(View view, int position) {
        // The position comes from the adapter and is used as a direct index into wordsList. A
        // position outside the list would throw IndexOutOfBoundsException.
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

        // commit writes synchronously, so the values are stored before the detail screen is
        // started on the next line.
        mEditor.commit();

        // No extras are attached; the chosen exercise reaches DetailRutinasActivity only through
        // the preferences written above.
        final Intent intent = new Intent( getApplication(), DetailRutinasActivity.class);

        startActivity(intent);
    }

        private void prepareWordsList() {
        // Entries are added in display order. For example, a click at position 2 reads the third
        // Word built here, the z04 entry with "15-12-10" and "3".
        Word wordW = new Word("udBYUk9Hyro", R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("4h8Kr1iYGqs", R.string.z43, R.string.Desc_z43, "z43.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("Y7G1Vp_f314", R.string.z04, R.string.Desc_z04, "z04.gif", R.string.hint_reps, "15-12-10", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("_GCwqq-gKc4", R.string.z51, R.string.Desc_z51, "z51.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("BOc-AiqYbpA", R.string.z35, R.string.Desc_z35, "z35.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(wordW);

        wordW = new Word("PCZJbQdYpsI", R.string.z32, R.string.Desc_z32, "z32.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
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

        // Sharing returns true to mark the event consumed. The chooser lets the user pick which
        // app receives the plain-text link.
        if(id == R.id.action_share){

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // This branch and the next one start a view intent without returning, so control continues
        // through the later checks and reaches super.onOptionsItemSelected.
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

        // The up arrow enabled in onCreate arrives with this id. finish closes this screen and
        // returns to the one beneath it.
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
        // The listener is attached after loadAd, and both of its callbacks are empty, so load
        // results change nothing on this screen.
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
        // Forwarding resume, pause and destroy ties the banner's activity and resources to this
        // screen. After destroy the banner must not be used again.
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
