/*
 * Shows the training day titled R.string.dia14 within the routine named R.string.rutina5 as a
 * one-column list of six exercises, with a bottom banner ad and a share and store menu. onCreate
 * sets up the header, banner, toolbar, the "spWords" preferences file and the RecyclerView, then
 * adds the entries. When a row is tapped, itemClicked stores the chosen Word's fields in the
 * preferences and starts DetailRutinasActivity. The banner is paused, resumed and destroyed in
 * step with the activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias;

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
 * Acts as the adapter's click listener, set in onCreate, so taps come back to itemClicked with a
 * list position.
 */
public class R5Dia14Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Labels for the routine name and exercise count at the top of the screen.
     */
    TextView t_level, t_nEjercicios;

    // Banners
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * The banner view shared by setUpBottomBanner and the lifecycle methods; it is looked up
     * before the ad is loaded.
     */
    private AdView mBottomBanner;

    private Toolbar mToolBar;
    private Context mContext;

    //SharedPreferences.Editor para intent extras
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained anew from mSharedPreferences in every itemClicked call.
     */
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Ordered entries; list position and row position are the same index.
     */
    private List<Word> wordsList;

    /**
     * The banner view is found before it is loaded, and the preferences are opened before the list
     * exists, so clicks always find the preferences ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //TextViews nivel y n ejercicios.
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Typed in by hand rather than taken from wordsList.size(); it matches the six entries
        // added in prepareWordsList.
        t_nEjercicios.setText("6");
        // Imagen nivel
        ImageView dia1 = (ImageView) findViewById(R.id.image);
        dia1.setImageResource(R.drawable.rutina_5);

        // Initialize banners
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        // Set up ads
        setUpBottomBanner();

        //Barra de herramientas
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works because setSupportActionBar ran just before; the Up arrow enabled here comes back
        // as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia14);

        //SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        // RECICLADOR
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single span means one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the same list instance the adapter was given, after it was set on the
        // RecyclerView.
        prepareWordsList();
    }

    // Posicion RECICLADOR
    @Override
    public void itemClicked(View view, int i) {
        // Throws IndexOutOfBoundsException for a position past the six entries; positions come
        // from the adapter over this list.
        Word word = wordsList.get(i);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //Put extras.
        mEditor = mSharedPreferences.edit();
        // Each click rewrites the same keys that the other day screens use, so only the latest
        // choice is stored.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write: the values are stored before the detail screen is launched on the
        // next lines.
        mEditor.commit();
        // Nothing is put on the intent; the detail screen is handed the choice only through the
        // preferences.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    // LISTA EJERCICIOS
    private void prepareWordsList() {
        //Ejercicio 1
        Word word = new Word("8BLeDR1QCwc" ,R.string.z48, R.string.Desc_z48, "z48.gif",  R.string.hint_reps, "12", R.string.hint_series, "2");
        // First entry: 12 reps over 2 sets of z48, shown as the first row.
        wordsList.add(word);

        //Ejercicio 2
        Word word1 = new Word("KM56YRZ-RJ8" ,R.string.z61, R.string.Desc_z61, "z61.gif",  R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word1);

        //Ejercicio 3
        Word word2 = new Word("aKRixbyS1wE" ,R.string.z53, R.string.Desc_z53, "z53.gif",  R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word2);

        //Ejercicio 4
        Word word3 = new Word("OSR8Vqetjc8" ,R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        // z58 comes fourth here at 15 reps, whereas it opens the list in R5Dia11Activity and
        // R5Dia13Activity.
        wordsList.add(word3);

        //Ejercicio 5
        Word word4 = new Word("uFcrpTqOOzQ" ,R.string.z30, R.string.Desc_z30, "z30.gif",  R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word4);

        //Ejercicio 6
        Word word5 = new Word("3HQdnyGzHEU" ,R.string.z34, R.string.Desc_z34, "z34.gif",  R.string.hint_reps, "18", R.string.hint_series, "2");
        // Sixth and last entry, matching the "6" in the header; z34 at 18 reps over 2 sets.
        wordsList.add(word5);
    }

    /**
     * Returning true makes the R.menu.menu_share items appear in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    // Navegar Atrás y Compartir
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share: sends the app's store link as plain text and lets the user pick the receiving app
        // in a chooser.
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        // Opens another package's store listing; whichever app handles the link is picked by the
        // system.
        if (id == R.id.action_versiongold) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent1);
        }
        // Opens the developer's store page through the same kind of VIEW intent.
        if (id == R.id.otrasapps) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent1);
        }
        // The toolbar's Up arrow; finish returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device, so ads served to that device are test ads.
        final AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);

        // Empty callbacks: loading or closing an ad triggers no change in this activity.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }

    //Reanuda banner
    @Override
    protected void onResume() {
        // Lets the banner resume refreshing once the activity is visible again.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    //Pauser banner
    @Override
    protected void onPause() {
        // Pauses the banner's ad work whenever the activity leaves the foreground.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    //Destroyer banner
    @Override
    protected void onDestroy() {
        // Destroys the banner together with the activity so its resources are released.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
