/*
 * Shows the exercises for day 11 of routine 7 as a one-column list and, on a tap, hands the chosen
 * exercise to DetailRutinasActivity. onCreate fills the header, starts the banner ad, sets up the
 * toolbar and opens the "spWords" preferences. It then wires the list to an AdapterRutina, with
 * this activity as the click listener. itemClicked copies the tapped Word's fields into "spWords"
 * and only then starts the detail screen, so the preferences file, not the Intent, carries the
 * selection. The toolbar menu offers sharing, store pages and the up arrow, and the banner follows
 * the activity's resume, pause and destroy.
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

public class R7Dia11Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed as a test device id on every ad request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Toolbar mToolBar;
    private Context mContext;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Backing list shared with mRecyclerAdapter, which gets this very object, so itemClicked can
     * index it with the adapter position.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor from mSharedPreferences on every tap.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        //findViewById
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hardcoded count that matches the eight entries added in prepareWordsList; it has to be
        // edited by hand whenever that list changes.
        t_nEjercicios.setText("8");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7);
        // Must be assigned before setUpBottomBanner, which calls loadAd and setAdListener on it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the up arrow, which onOptionsItemSelected receives as android.R.id.home and
        // answers with finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);

        // SharedPreferences donde se guarda el ejercicio seleccionado
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        //set interface listener to recyclerView
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // wordsList is still empty at this point; prepareWordsList fills it in place afterwards,
        // still inside onCreate and so before the first layout pass.
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    // interface of listener of recyclerView
    @Override
    public void itemClicked(View view, int position) {
        // position follows insertion order in prepareWordsList, so position 0 is the z40 entry and
        // position 1 the z58 entry.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight values go into a single edit, so they are saved together by one commit.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);

        mEditor.putInt("texto", texto);

        // commit() writes synchronously, so the values are stored before the next screen starts;
        // the Intent below carries no extras.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    // Ejercicios de la rutina de este dia
    private void prepareWordsList() {

        // Each Word gets a video id, title and description string ids, a gif file name, then a
        // reps hint with its value and a series hint with its value; rows appear top to bottom in
        // the order they are added.
        Word word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("OSR8Vqetjc8", R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("sNKyT22Drak", R.string.z02, R.string.Desc_z02, "z02.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("8ZT4m47m0bU", R.string.z54, R.string.Desc_z54, "z54.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        // The z34 entry is added a second time, so it fills both position 3 and position 6; each
        // row stores the fields of its own Word object.
        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("KM56YRZ-RJ8", R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);


    }

    //Metodo para crear el menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Asignamos el menu
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Returning true makes the inflated menu show in the toolbar.
        return true;
    }

    //Seleccion de items del menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Que item del menu fue pulsado
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            // Returns at once, so none of the later checks run for the share item.
            return true;
        }

        // This branch and the next one do not return, so after starting the view Intent, control
        // falls through to the home check and ends in super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // Matches the up arrow enabled in onCreate; finish() closes this day and goes back to the
        // previous screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID) // testing
                .build();
        // Loading starts before the listener is attached; both listener callbacks are empty, so
        // the outcome of the load is not acted on here.
        mBottomBanner.loadAd(adRequest); // Start loading the ad in the background.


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
        // Forwards the activity's resume to the banner; the null check skips the call if the field
        // was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner together with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; it is not used again after this
        // point.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
