/*
 * Shows one day of a workout routine as a single-column list of exercise entries, with a toolbar,
 * a header image and a bottom ad banner. onCreate builds the views and adapter around an empty
 * list, then fills it in prepareWordsList. Tapping an entry makes itemClicked store that entry's
 * fields in the "spWords" preferences file and start DetailRutinasActivity without extras, so the
 * stored values are what carries the selection forward. The menu handles sharing, opening external
 * pages and going back, and the banner follows the activity's pause, resume and destroy.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.AdapterRutina;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

public class R3Dia21Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    /**
     * Preferences file written by itemClicked; it is shared by name, so each tap replaces the last
     * stored exercise.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on each tap; only the latest editor is kept.
     */
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Shared by reference with mRecyclerAdapter; itemClicked looks entries up here by adapter
     * position.
     */
    private List<Word> wordsList;
    private com.google.android.gms.ads.AdView mBottomBanner;
    /**
     * Used only by addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    private Toolbar mToolBar;

    TextView t_level;

    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Static label, not derived from wordsList, which holds three entries in this screen.
        t_nEjercicios.setText("1");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3);

        mBottomBanner = (com.google.android.gms.ads.AdView) findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner loads an ad into
        // mBottomBanner at once.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Depends on setSupportActionBar having run first; before that, getSupportActionBar
        // returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia21);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Application context for the adapter; the GridLayoutManager below takes the activity.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds to the list the adapter already holds, still inside onCreate and without a notify
        // call.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0 to 2 here; anything else makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Key names form the interface to whatever reads spWords; they must match on both sides.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write, finished before the next activity is started below.
        mEditor.commit();

        // No extras are attached; the selection is passed only through the preferences written
        // above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);

    }

    private void prepareWordsList() {

        // Entries differ only in the string after R.string.hint_reps: 5, 5, then 100, each with
        // "1" after hint_series. Insertion order is the on-screen order.
        Word word = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "5", R.string.hint_series, "1");
        wordsList.add(word);
        Word word2 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "5", R.string.hint_series, "1");
        wordsList.add(word2);
        // Reassigning word leaves the first entry intact, because add stored a reference to the
        // earlier object, not to the variable.
        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "100", R.string.hint_series, "1");
        wordsList.add(word);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_share) {


            Intent SendIntent = new Intent(Intent.ACTION_SEND);
            // Sent as plain text through a chooser, so the user picks the receiving app.
            SendIntent.setType("text/plain");
            SendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(SendIntent, "Share with"));

            return true;
        }

        // This branch and the next do not return after starting their activity, so the code
        // continues to the home check and then the super call.
        if (id == R.id.action_versiongold) {

            Intent Versiongold = new Intent(Intent.ACTION_VIEW);
            Versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(Versiongold);

        }

        if (id == R.id.otrasapps) {

            Intent i_otrasapps = new Intent(Intent.ACTION_VIEW);
            i_otrasapps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i_otrasapps);



        }

        // Up arrow enabled in onCreate; finish closes this screen.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;

        }

        // Any id not matched above goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // The request is built once and loaded once; the listener set afterwards has empty
        // callbacks.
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
        // Keeps the banner in step with the activity's resume.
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
        // Releases the banner's resources after the activity's own teardown.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
