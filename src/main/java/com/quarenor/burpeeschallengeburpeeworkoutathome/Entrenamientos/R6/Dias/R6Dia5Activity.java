/*
 * Shows one day of workout routine 6 as a one-column list of seven exercises, with a banner ad at
 * the bottom and an options menu in the toolbar. onCreate binds the shared layout, sets up the ad
 * and toolbar, builds the adapter over wordsList and then fills that list through
 * prepareWordsList. When a row is tapped, the adapter calls back into itemClicked. It stores the
 * chosen exercise's fields under fixed keys in the "spWords" preferences and then opens
 * DetailRutinasActivity. The later lifecycle callbacks pass resume, pause and destroy on to the
 * banner.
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

public class R6Dia5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * t_nEjercicios shows a fixed count set in onCreate, which has to be kept equal to the number
     * of entries prepareWordsList adds.
     */
    TextView t_level,t_nEjercicios;

    private AdView mBottomBanner;
    private Toolbar mToolBar;

    /**
     * Preferences file "spWords" is the channel for the tapped exercise: itemClicked writes to it
     * and then starts the detail screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    AdapterRutina mRecyclerAdapter;
    /**
     * Rows shown by the adapter, in display order; the position passed to itemClicked is an index
     * into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;

    /**
     * Passed to addTestDevice when the banner request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout shared with the other day screens; each screen fills in its own routine label,
        // count, image and title.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Matches the seven Word entries added in prepareWordsList.
        t_nEjercicios.setText("7");

        ImageView imagerep = findViewById(R.id.image);
        imagerep.setImageResource(R.drawable.rutina_6);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called before the toolbar is set up, so the ad request starts as soon as the view is
        // found.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected
        // by finishing this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia5);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter is created over wordsList while the list is still empty; prepareWordsList
        // fills it at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // Registers this activity as the ClickListener, so row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // A grid with a span count of 1 lays the exercises out as a single column.
        RecyclerView.LayoutManager lManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(lManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int pos) {

        // pos comes from the adapter and indexes wordsList directly, so the list order must stay
        // the same as the displayed order.
        Word elegido = wordsList.get(pos);
        int int_titulo = elegido.getTitulo();
        int int_cantidad = elegido.getCantidad();
        int int_series = elegido.getSeries();
        String str_cantidad_a = elegido.getCantidad_a();
        String str_series_a = elegido.getSeries_a();
        String str_gif = elegido.getGif();
        String str_video = elegido.getVideo();
        int int_texto = elegido.getTexto();


        // Each tap writes the same eight keys, so only the last tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", int_titulo);
        mEditor.putInt("cantidad", int_cantidad);
        mEditor.putInt("series", int_series);
        mEditor.putString("cantidad_a", str_cantidad_a);
        mEditor.putString("series_a", str_series_a);
        mEditor.putString("gif",str_gif);
        mEditor.putString("video",str_video);
        mEditor.putInt("texto",int_texto);
        // commit writes synchronously, so the values are stored before the detail activity is
        // started on the next line.
        mEditor.commit();
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }

    private void prepareWordsList() {


        // The same argument order is used for every entry: video id, title and description
        // resources, gif file name, then a reps hint with its count and a series hint with its
        // count.
        Word z58 = new Word("OSR8Vqetjc8",R.string.z58, R.string.Desc_z58, "z58.gif",R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(z58);

        Word z48 = new Word("8BLeDR1QCwc",R.string.z48, R.string.Desc_z48,"z48.gif",R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(z48);

        // Repeats the first exercise as a separate row, with the second quoted count raised from
        // "10" to "12".
        Word z58_2 = new Word("OSR8Vqetjc8",R.string.z58, R.string.Desc_z58, "z58.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z58_2);

        Word z32 = new Word("PCZJbQdYpsI",R.string.z32, R.string.Desc_z32, "z32.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z32);

        Word z37 = new Word("rOmAC7jScvU",R.string.z37, R.string.Desc_z37, "z37.gif",R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(z37);

        Word z27 = new Word("kR7dpUDUtXc",R.string.z27, R.string.Desc_z27, "z27.gif",R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(z27);

        Word z42 = new Word("KM56YRZ-RJ8",R.string.z42, R.string.Desc_z42, "z42.gif",R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(z42);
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

        // Share sends a plain-text link through the system chooser and returns true, which ends
        // handling.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // This branch and the next one open a store page but do not return, so control goes on to
        // the home check and then to super.onOptionsItemSelected.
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
        // The toolbar up arrow finishes this activity, which returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        // The request is built with DEVICE_ID registered as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Both listener callbacks are empty, so ad close and load events trigger nothing here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers the case where the banner field was never assigned in onCreate.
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
        // Destroying the banner here releases the ad view along with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
