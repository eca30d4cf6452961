/*
 * Shows one workout day's fixed list of eight exercises in a single-column RecyclerView, with a
 * header, a toolbar and a bottom banner ad. onCreate sets up the views, then fills wordsList,
 * whose order sets each row's position. A tap on a row reaches itemClicked, which copies that
 * entry's fields into the "spWords" preferences and then opens DetailRutinasActivity, so the
 * preferences carry the selection between the two screens. The banner is loaded in onCreate, and
 * its resume, pause and destroy calls follow the activity lifecycle.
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

public class R6Dia22Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Constant identifying the test device to use for ad requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private Toolbar toolbar;
    private RecyclerView mRecyclerView;


    /**
     * Entries in the order prepareWordsList adds them; an index here is the position itemClicked
     * receives, so reordering the adds changes which exercise each row opens.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    /**
     * Opened once in onCreate on the private "spWords" file; every tap in itemClicked overwrites
     * the same keys, so only the last tapped exercise stays stored.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup would return null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text, not derived from the list: it reads "8" because prepareWordsList adds eight
        // entries, so change both together.
        t_nEjercicios.setText("8");


        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_6);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned before this call, since setUpBottomBanner uses it without
        // a null check.
        setUpBottomBanner();


        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // getSupportActionBar returns the toolbar only after this call installs it, so the two
        // lines after it depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);


        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);

        // define an adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A grid with a span count of 1 lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled only after the RecyclerView and adapter are fully configured.
        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, final int position) {

        // position comes from the adapter and indexes wordsList directly, so for this day it must
        // be in the range 0 to 7.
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
        // commit writes synchronously, so all eight keys are stored before startActivity runs
        // below.
        mEditor.commit();

        // The intent carries no extras; the selection reaches the detail screen only through the
        // preferences written above.
        Intent intentolist = new Intent(getApplication(), DetailRutinasActivity.class);

        startActivity(intentolist);

    }

    private void prepareWordsList() {
        // Each entry passes a video id, title and description string resources, a gif file name
        // and two resource/text pairs, here with the texts "12" and "2"; the add order fixes the
        // row order.
        Word word = new Word("OSR8Vqetjc8", R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        Word words1 = new Word("DXePV3AtvkU", R.string.z31, R.string.Desc_z31, "z31.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(words1);

        Word words2 = new Word("KM56YRZ-RJ8", R.string.z61, R.string.Desc_z61, "z61.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(words2);

        Word words3 = new Word("P4JLDGwpY1w", R.string.z78, R.string.Desc_z78, "z78.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(words3);

        Word words4 = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(words4);

        Word words5 = new Word("GdptS7IsEnQ", R.string.z13, R.string.Desc_z13, "z13.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(words5);

        Word words6 = new Word("cGd6TOb4q1I", R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(words6);

        Word words7 = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(words7);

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

        // This branch and the next start a view intent but do not return, so control goes on to
        // the home check and then to the superclass call.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);
        }

        // The up arrow enabled in onCreate closes this screen with finish.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Builds a request that marks DEVICE_ID as a test device, loads it into the banner, then
     * attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {
        // Request a banner ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(R6Dia22Activity.DEVICE_ID)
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
        // The null checks skip the banner calls if the layout has no av_bottom_banner view;
        // otherwise the activity's resume, pause and destroy are passed on to the ad view.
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
