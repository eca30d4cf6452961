/*
 * Shows a second workout day's fixed list of seven exercises, using the same layout, single-column
 * list, toolbar and banner ad as the other day screens. onCreate sets up the views and then adds
 * the entries, so each row's position is its index in wordsList. itemClicked stores the tapped
 * entry in the shared "spWords" preferences before it starts DetailRutinasActivity, which makes
 * those preferences the only link between the two screens. The ad view is loaded once in onCreate
 * and then paused, resumed and destroyed along with the activity.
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

public class R6Dia23Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Constant identifying the test device to use for ad requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private Toolbar toolbar;
    private RecyclerView mRecyclerView;


    /**
     * Rows appear in the order of the adds in prepareWordsList, and itemClicked reads this list by
     * the tapped position, so both must keep the same order.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    /**
     * Shared with the other day screens through the file name "spWords"; each tap overwrites the
     * previous selection rather than adding to it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before the view lookups, which search this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text matching the seven entries that prepareWordsList adds; it is not computed
        // from the list size.
        t_nEjercicios.setText("7");


        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner field is set on the line above because setUpBottomBanner uses it directly.
        setUpBottomBanner();


        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Installing the toolbar first is what makes getSupportActionBar usable on the next two
        // lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);


        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);

        // define an adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added last, after the adapter and layout manager are attached.
        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, final int position) {

        // The adapter supplies the position, which for this day's seven entries runs from 0 to 6.
        final Word word = wordsList.get(position);
        int idTitulo = word.getTitulo();
        int idReps = word.getCantidad();
        int idSeries = word.getSeries();
        String valorReps = word.getCantidad_a();
        String valorSeries = word.getSeries_a();
        String gifnom = word.getGif();
        String videoid = word.getVideo();
        int idTexto = word.getTexto();


        // Pass the selected exercise to the detail screen through shared preferences
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", idTitulo);
        mEditor.putInt("cantidad", idReps);
        mEditor.putInt("series", idSeries);
        mEditor.putString("cantidad_a", valorReps);
        mEditor.putString("series_a", valorSeries);
        mEditor.putString("gif", gifnom);
        mEditor.putString("video", videoid);
        mEditor.putInt("texto", idTexto);
        // The synchronous commit means every key is written before the detail screen is started.
        mEditor.commit();

        // No extras are put on this intent, so the detail screen gets the tapped exercise only
        // from the preferences.
        Intent intentolist = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(intentolist);

    }

    private void prepareWordsList() {
        // Every entry for this day uses the same texts, "12" and "2", so rows differ only in video
        // id, string resources and gif file.
        Word word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        Word words1 = new Word("sNKyT22Drak", R.string.z02, R.string.Desc_z02, "z02.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(words1);

        Word words2 = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(words2);

        Word words3 = new Word("uFcrpTqOOzQ", R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(words3);

        Word words4 = new Word("qcRAk5ydfu0", R.string.z01, R.string.Desc_z01, "z01.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(words4);

        Word words5 = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(words5);

        Word words6 = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(words6);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Like the next branch, this one starts a view intent without returning, so the home check
        // and the superclass call still run afterwards.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }

        // Handles the up arrow enabled in onCreate by finishing the activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * The request names DEVICE_ID as a test device; loadAd runs before the listener is set, and
     * both listener callbacks are empty.
     */
    private void setUpBottomBanner() {
        // Request a banner ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(R6Dia23Activity.DEVICE_ID)
                .build();

        // Load the request into the ad widget.
        mBottomBanner.loadAd(adRequest);

        // Set the ad listener.
        mBottomBanner.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded(){

            }

            @Override
            public void onAdClosed() {

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle method checks for null before passing the call to the banner, in case the
        // layout has no av_bottom_banner view.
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
