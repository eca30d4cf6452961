/*
 * Shows one day's exercise list and hands the tapped exercise to DetailRutinasActivity. onCreate
 * fills the header, loads a bottom ad banner and sets up the toolbar. It then binds a one-column
 * RecyclerView to wordsList, which prepareWordsList fills with seven fixed Word entries. A tap
 * reaches itemClicked, which copies that Word's fields into the "spWords" preferences before
 * starting the detail screen, so the preferences, not the Intent, carry the selection. The options
 * menu offers share, two links opened with ACTION_VIEW, and back, and the banner follows the
 * activity's pause, resume and destroy.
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

public class R8Dia23Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    /**
     * Registered as a test device on the ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Header views for the routine title and the exercise count, set once in onCreate.
     */
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a fixed literal, not read from wordsList; it equals the seven entries
        // prepareWordsList adds here, so both must change together.
        t_nEjercicios.setText(String.valueOf(7));

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        // View
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        // Must run after mBottomBanner is looked up just above, because setUpBottomBanner calls
        // loadAd on it with no null check.
        setUpBottomBanner();

        // Crear Action Bar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // depend on the line before. The up arrow enabled here reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);

        // Private preferences file that itemClicked writes the chosen exercise into; it is opened
        // here so it is ready before any tap can arrive.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; prepareWordsList fills that list
        // at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // Routes item taps from the adapter back to itemClicked in this activity.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // A span count of 1 makes the grid a single vertical column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList in the order prepareWordsList added entries, so position 0 is
        // the z78 exercise and position 6 the z40 one.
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
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so it finishes before startActivity below runs; its boolean
        // success result is ignored.
        mEditor.commit();

        // The Intent carries no extras, so the detail screen gets the exercise only through the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }


    /**
     * Each Word takes a video id string, the same string resource twice, a GIF file name, a reps
     * hint resource with its reps text, and a series hint resource with its series text. For
     * example, the first entry pairs reps "12" with series "2". Entries are appended in display
     * order.
     */
    private void prepareWordsList() {

        Word word = new Word("P4JLDGwpY1w", R.string.z78, R.string.z78, "z78.gif" ,R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("sNKyT22Drak", R.string.z02, R.string.z02, "z02.gif" ,R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.z45, "z45.gif" ,R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("uFcrpTqOOzQ", R.string.z30, R.string.z30, "z30.gif" ,R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("qcRAk5ydfu0", R.string.z01, R.string.z01, "z01.gif" ,R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("rOmAC7jScvU", R.string.z37, R.string.z37, "z37.gif" ,R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.z40, "z40.gif" ,R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the app link as plain text through a chooser and consumes the event by returning
        // true.
        if (id == R.id.action_share) {
            Intent mSAppIntent = new Intent(Intent.ACTION_SEND);
            mSAppIntent.setType("text/plain");
            String app_link = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            mSAppIntent.putExtra(Intent.EXTRA_TEXT, app_link);
            startActivity(Intent.createChooser(mSAppIntent, "Share with"));
            return true;
        }

        // This branch and the next open their link without returning, so control falls through the
        // later checks to super.onOptionsItemSelected.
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
        // Fired by the up arrow enabled in onCreate; finish closes this screen and returns to the
        // one beneath it.
        if(item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Builds a request that marks DEVICE_ID as a test device and starts loading. It then attaches
     * a listener whose callbacks are empty, so load results change nothing on this screen.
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
        // The null check guards the banner call; pause, resume and destroy keep the ad view in
        // step with the activity lifecycle.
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
