/*
 * Shows one workout routine as a header, a single-column list of eight exercises and a bottom ad
 * banner. onCreate looks up the views, starts the banner load, installs the toolbar, attaches an
 * AdapterRutina to the empty wordsList and only then fills that list through prepareWordsList.
 * When the adapter reports a tap, itemClicked copies the tapped Word's fields into the "spWords"
 * preferences and starts DetailRutinasActivity with no extras. The options menu offers sharing,
 * two store links and up navigation, and the banner is paused, resumed and destroyed along with
 * the activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

public class Rutina2R2Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
    /**
     * Given to the ad request builder so that requests from the device with this id are served as
     * test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    /**
     * t_nEjercicios gets a hard-coded "8", the same as the eight entries prepareWordsList adds;
     * nothing links the two, so changing the list means changing that text as well.
     */
    TextView t_level, t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    /**
     * Opened on "spWords" in onCreate; itemClicked writes the tapped exercise into it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * The same instance is handed to the adapter, so entries added here are the rows it shows, and
     * row positions are indexes into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("8");

        ImageView mImage = (ImageView)findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_2);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called right after the lookup because setUpBottomBanner dereferences mBottomBanner
        // straight away.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar installed on the line above, so that call must
        // come first; the up arrow it enables arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_8);

        // Mode 0 is Context.MODE_PRIVATE.
        mSharedPreferences = getSharedPreferences("spWords",0);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);

        // The adapter keeps this list rather than a filled copy; prepareWordsList runs before the
        // first layout pass, so its entries show up without a notify call.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Must run after wordsList exists; the order of the adds is the row order and fixes which
        // position maps to which exercise.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // position comes from the adapter and indexes wordsList; with eight entries it must lie in
        // 0..7, or get throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


        // Every tap overwrites the same eight keys, so the file only ever holds the last exercise
        // picked; commit writes synchronously and returns before the next screen is started.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        // The intent carries no extras; the only place the chosen exercise is stored is the
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    private void prepareWordsList() {
        // All eight entries share their last four arguments; only the first four differ, and in
        // each entry they use the same z-number.
        Word word = new Word("3HQdnyGzHEU",R.string.z34,R.string.Desc_z34,"z34.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("rOmAC7jScvU",R.string.z37,R.string.Desc_z37,"z37.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("Mg-fZKe2OuA",R.string.z40,R.string.Desc_z40,"z40.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw",R.string.z50,R.string.Desc_z50,"z50.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("yadSyxuu0DA",R.string.z55,R.string.Desc_z55,"z55.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("PefclAK8zFk",R.string.z56,R.string.Desc_z56,"z56.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("diViHOkOZyg",R.string.z59,R.string.Desc_z59,"z59.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("sFNgGBd9M7w",R.string.z75,R.string.Desc_z75,"z75.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true makes the menu inflated from menu_share visible.
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }
    /*
Menú de acciones
 */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends the app's store address as plain text through a chooser, so the user picks the app
        // that receives it.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // This branch and the next one do not return, so after starting the view intent control
        // goes on to the home check and then to the super call.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);

        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(i);

        }
        // Up arrow: finishing the activity returns to whatever screen started it.
        if(item.getItemId() == android.R.id.home) {
            Log.i("ActionBar","Atr\u00e1s!");
            finish();
            return true;
        }
        // Ids not handled above go to the superclass, which returns false for items it does not
        // know.
        return super.onOptionsItemSelected(item);
    }

    /*
 Bottom Banner
  */
    private void setUpBottomBanner(){

        // The request is built with the test device id; loadAd runs asynchronously and the banner
        // fills in when the ad arrives.
        final AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);

        // Both callbacks are empty, so ad events have no effect on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {

            }
        });
    }
    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the banner on teardown releases its resources; the null checks here and below
        // cover the case where onCreate stopped before the banner was assigned.
        if(mBottomBanner != null) mBottomBanner.destroy();
    }

    /** Called when returning to the activity. */
    @Override
    protected void onResume() {
        super.onResume();
        if(mBottomBanner != null) mBottomBanner.resume();
    }

    /** Called when leaving the activity. */
    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null) mBottomBanner.pause();
    }
}
