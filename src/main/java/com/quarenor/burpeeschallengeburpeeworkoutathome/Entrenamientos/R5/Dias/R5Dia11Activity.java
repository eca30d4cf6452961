/*
 * Shows one training day as a single-column list of exercises: the screen titled R.string.dia11
 * within the routine named R.string.rutina5, with a bottom banner ad and a menu for sharing, store
 * pages and going back. onCreate sets up the header, banner, toolbar, the "spWords" preferences
 * file and the RecyclerView, then fills wordsList with seven Word entries. A tap on a row comes
 * back through AdapterRutina.ClickListener to itemClicked, which copies that Word's fields into
 * the preferences and starts DetailRutinasActivity. The banner follows the activity through
 * onResume, onPause and onDestroy.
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
 * The activity is its own adapter's click listener, registered in onCreate, so every row tap comes
 * back here with the tapped position.
 */
public class R5Dia11Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Header labels, set once in onCreate and not changed afterwards.
     */
    TextView t_level, t_nEjercicios;

    // Banners
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Looked up in onCreate; setUpBottomBanner and the three lifecycle methods all act on this one
     * instance.
     */
    private AdView mBottomBanner;

    private Toolbar mToolBar;
    private Context mContext;

    //SharedPreferences.Editor para intent extras
    private SharedPreferences mSharedPreferences;
    /**
     * Taken fresh from mSharedPreferences on each click, so it only holds the edit for the latest
     * selection.
     */
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Exercises in display order; the position given to itemClicked indexes this list, so the
     * order here decides which row opens which exercise.
     */
    private List<Word> wordsList;

    /**
     * Builds the screen in a fixed order: the banner view is found before setUpBottomBanner uses
     * it, and the preferences are opened before any click can reach itemClicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //TextViews nivel y n ejercicios.
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A hard-coded count, not derived from the list: it matches the seven entries added in
        // prepareWordsList and must be edited by hand when that list changes.
        t_nEjercicios.setText("7");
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
        // getSupportActionBar returns the toolbar set just above; enabling Up makes its arrow
        // arrive as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);

        //SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        // RECICLADOR
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with one span lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are added to the same list instance that was handed to the adapter, after it was
        // attached.
        prepareWordsList();
    }

    // Posicion RECICLADOR
    @Override
    public void itemClicked(View view, int i) {
        // Throws IndexOutOfBoundsException for a position outside the list; positions come from
        // the adapter built over this list.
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
        // The same fixed keys that the other day screens write into "spWords"; each click
        // overwrites the previous values rather than adding new ones.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the detail screen is
        // started below.
        mEditor.commit();
        // No extras are attached; the selection is handed over only through the preferences
        // written above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    // LISTA EJERCICIOS
    private void prepareWordsList() {
        //Ejercicio 1
        Word word = new Word("OSR8Vqetjc8" ,R.string.z58, R.string.Desc_z58, "z58.gif",  R.string.hint_reps, "20", R.string.hint_series, "2");
        // Each Word holds a video id, the exercise's name and Desc_ string resources, a GIF file
        // name, and reps and sets hints with their counts as strings: here 20 reps over 2 sets.
        wordsList.add(word);

        //Ejercicio 2
        Word word1 = new Word("sNKyT22Drak" ,R.string.z02, R.string.Desc_z02, "z02.gif",  R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word1);

        //Ejercicio 3
        Word word2 = new Word("3HQdnyGzHEU" ,R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word2);

        //Ejercicio 4
        Word word3 = new Word("Gd_n6VHpwJQ" ,R.string.z45, R.string.Desc_z45, "z45.gif",  R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word3);

        //Ejercicio 5
        Word word4 = new Word("8ZT4m47m0bU" ,R.string.z54, R.string.Desc_z54, "z54.gif",  R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word4);

        //Ejercicio 6
        Word word5 = new Word("3HQdnyGzHEU" ,R.string.z34, R.string.Desc_z34, "z34.gif",  R.string.hint_reps,"12", R.string.hint_series, "2");
        // Repeats the third entry with the same counts; as a separate Word at its own position it
        // shows and opens as a distinct row.
        wordsList.add(word5);

        //Ejercicio 7
        Word word6 = new Word("P4JLDGwpY1w" ,R.string.z78, R.string.Desc_z78, "z78.gif",  R.string.hint_reps,"15", R.string.hint_series, "2");
        // Seventh and last entry, which is what the "7" in the header counts.
        wordsList.add(word6);
    }

    /**
     * Returning true makes the inflated share menu visible in the action bar.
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
        // Share sends the app's store link as plain text through a system chooser, so the user
        // picks the receiving app.
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        // Opens another package's store listing with an implicit VIEW intent; the system picks the
        // app that handles the link.
        if (id == R.id.action_versiongold) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent1);
        }
        if (id == R.id.otrasapps) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent1);
        }
        // The Up arrow enabled in onCreate; finish closes this screen and returns to the one below
        // it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Registers DEVICE_ID as a test device, so that device is served test ads instead of live
        // ones.
        final AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);

        // Both callbacks are empty, so load and close events are received but change nothing on
        // screen.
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
        // Resumes the banner's ad refresh when the screen comes back to the foreground.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    //Pauser banner
    @Override
    protected void onPause() {
        // Pauses the banner while the screen is hidden so it stops loading and refreshing ads.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    //Destroyer banner
    @Override
    protected void onDestroy() {
        // Destroys the banner to release its resources when the activity ends; it must not be used
        // after this.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
