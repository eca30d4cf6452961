/*
 * Shows a routine day with six exercises and sends the chosen one to DetailRutinasActivity through
 * shared preferences. onCreate fills the header, loads the ad banner, sets the toolbar title and
 * binds a one-column RecyclerView to wordsList. prepareWordsList then adds the entries, some of
 * whose reps text lists several values such as "12-10-10". Tapping a row makes itemClicked write
 * that Word's fields to "spWords", commit, and start the detail screen without Intent extras. The
 * menu and banner lifecycle handling match the other day screens.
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

public class R8Dia26Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    /**
     * Given to addTestDevice in setUpBottomBanner for every banner request from this screen.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Header views: the routine title and the number of exercises.
     */
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A fixed literal; it matches the six entries prepareWordsList adds, but it is not
        // computed from the list, so both need editing together.
        t_nEjercicios.setText(String.valueOf(6));

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        // View
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        // Requires mBottomBanner from the lookup above, since loadAd is called on it unchecked.
        setUpBottomBanner();

        // Crear Action Bar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The action bar exists only once setSupportActionBar has run; the up arrow set here
        // arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26);

        // Private preferences file shared with itemClicked, which writes the selected exercise
        // into it.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Built on the still-empty wordsList; rows appear only after prepareWordsList fills the
        // list at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // Connects adapter taps to itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // One span means a single vertical column of exercises.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position follows the insertion order of prepareWordsList. For example, position 2 is the
        // z04 entry with reps text "15-12-10" and series "2".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // save to SharedPreferences
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        // cantidad_a and series_a are stored with putString exactly as given, so composite reps
        // text such as "12-10-10" passes through unparsed.
        mEditor.putInt("texto", texto);

        // Blocks until the write is done, so it completes before the detail screen starts; the
        // success flag is discarded.
        mEditor.commit();

        // The detail screen is started without extras; the committed preferences are the only
        // carrier of the choice.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }


    /**
     * Adds six exercises in display order. The first three give reps as a descending sequence
     * string, e.g. "12-10-10", while the last three use a single value such as "12" or "15".
     * Series stay "2" or "3".
     */
    private void prepareWordsList() {
        Word word = new Word("udBYUk9Hyro", R.string.z46, R.string.z46, "z46.gif" ,R.string.hint_reps, "12-10-10", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("4h8Kr1iYGqs", R.string.z43, R.string.z43, "z43.gif" ,R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("Y7G1Vp_f314", R.string.z04, R.string.z04, "z04.gif" ,R.string.hint_reps, "15-12-10", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("_GCwqq-gKc4", R.string.z51, R.string.z51, "z51.gif" ,R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("BOc-AiqYbpA", R.string.z35, R.string.z35, "z35.gif" ,R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("PCZJbQdYpsI", R.string.z32, R.string.z32, "z32.gif" ,R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
    }








    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);
        // Returning true displays the menu inflated from menu_share.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens a chooser with the app link as plain text and returns true to consume the tap.
        if (id == R.id.action_share) {
            Intent mSAppIntent = new Intent(Intent.ACTION_SEND);
            mSAppIntent.setType("text/plain");
            String app_link = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            mSAppIntent.putExtra(Intent.EXTRA_TEXT, app_link);
            startActivity(Intent.createChooser(mSAppIntent, "Share with"));
            return true;
        }

        // Like the following branch, it starts its link without returning, so execution continues
        // through the later checks and reaches super.onOptionsItemSelected.
        if(id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }
        if(id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }
        // Triggered by the up arrow enabled in onCreate; finish closes this screen.
        if(item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Requests a banner with DEVICE_ID marked as a test device, then installs a listener whose
     * callbacks are empty, so ad events trigger no action here.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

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
        // The null check protects each lifecycle call; resume, pause and destroy are forwarded to
        // the banner in step with the activity.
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
