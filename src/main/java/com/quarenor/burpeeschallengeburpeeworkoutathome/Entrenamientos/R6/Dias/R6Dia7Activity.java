/*
 * Shows a day of workout routine 6 as a scrolling one-column list of eight exercises, with a
 * bottom banner ad and a share and store-link menu. onCreate sets up the shared layout, the
 * banner, the toolbar and the RecyclerView, then adds the exercises to wordsList. Taps on rows
 * come back through AdapterRutina.ClickListener to itemClicked. That method copies the chosen
 * entry's fields into the "spWords" preferences and opens DetailRutinasActivity. The remaining
 * lifecycle methods keep the banner paused, resumed and destroyed along with the activity.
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

public class R6Dia7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * t_nEjercicios gets a literal count, so it does not follow changes to the list by itself.
     */
    TextView t_level,t_nEjercicios;

    private AdView mBottomBanner;
    private Toolbar mToolBar;

    /**
     * The "spWords" preferences pass the selected exercise on to the detail activity.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    AdapterRutina mRecyclerAdapter;
    /**
     * Filled once by prepareWordsList; itemClicked looks entries up in it by adapter position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;

    /**
     * Registered as a test device in the banner's ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Eight, equal to the entries added in prepareWordsList; the two must be changed together.
        t_nEjercicios.setText("8");

        ImageView imagerep = findViewById(R.id.image);
        imagerep.setImageResource(R.drawable.rutina_6);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Starts the ad load early in onCreate, before the list exists.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Up navigation is enabled here and handled through android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The list is still empty at this point; prepareWordsList adds the rows at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // Routes row taps from the adapter to itemClicked.
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // One span gives a single column of rows.
        RecyclerView.LayoutManager lManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(lManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int pos) {

        // Because pos indexes wordsList, reordering the list also changes which exercise a given
        // row opens.
        Word elegido = wordsList.get(pos);
        int int_titulo = elegido.getTitulo();
        int int_cantidad = elegido.getCantidad();
        int int_series = elegido.getSeries();
        String str_cantidad_a = elegido.getCantidad_a();
        String str_series_a = elegido.getSeries_a();
        String str_gif = elegido.getGif();
        String str_video = elegido.getVideo();
        int int_texto = elegido.getTexto();


        // The same eight keys are written on every tap, replacing whatever the previous tap
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", int_titulo);
        mEditor.putInt("cantidad", int_cantidad);
        mEditor.putInt("series", int_series);
        mEditor.putString("cantidad_a", str_cantidad_a);
        mEditor.putString("series_a", str_series_a);
        mEditor.putString("gif",str_gif);
        mEditor.putString("video",str_video);
        mEditor.putInt("texto",int_texto);
        // The synchronous commit ensures the values are stored before the detail screen is
        // launched.
        mEditor.commit();
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }

    private void prepareWordsList() {


        // Shared argument order: video id, title and description resources, gif file name, reps
        // hint and count, series hint and count.
        Word z01 = new Word("qcRAk5ydfu0",R.string.z01, R.string.Desc_z01, "z01.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z01);

        Word z05 = new Word("nRtDrd__ibI",R.string.z05, R.string.Desc_z05, "z05.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z05);

        Word z06 = new Word("setxD5B4_Sk",R.string.z06, R.string.Desc_z06, "z06.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z06);

        Word z34 = new Word("3HQdnyGzHEU",R.string.z34, R.string.Desc_z34,"z34.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(z34);

        Word z36 = new Word("eeswH9_hBGk",R.string.z36, R.string.Desc_z36, "z36.gif",R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(z36);

        Word z37 = new Word("rOmAC7jScvU",R.string.z37, R.string.Desc_z37, "z37.gif",R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(z37);

        // Second row for the same exercise as the earlier entry, with a count of "15" instead of
        // "12".
        Word z05_2 = new Word("nRtDrd__ibI",R.string.z05, R.string.Desc_z05, "z05.gif",R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(z05_2);

        Word z30 = new Word("uFcrpTqOOzQ",R.string.z30, R.string.Desc_z30, "z30.gif",R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(z30);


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

        // The share action opens a chooser with a plain-text link and consumes the click.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // This branch and the next open a store page in a viewer but do not return, so execution
        // continues to the home check and the super call.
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
        // Finishing here closes this day screen and goes back.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        // DEVICE_ID is added as a test device before the request is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Neither overridden callback does anything, so ad events have no effect on this screen.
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
        // The null check avoids a crash if the banner was never found or assigned.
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
            // The banner is released when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }

}
