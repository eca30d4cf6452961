/*
 * Displays a fixed routine of seven exercises as a single-column list, with a header for duration,
 * exercise count and image, an action-bar menu and a bottom ad banner. onCreate assembles the
 * header, banner, toolbar and RecyclerView, and prepareWordsList then adds the entries. When a row
 * is tapped, itemClicked stores that entry's eight fields in the "spWords" preferences and
 * launches DetailRutinasActivity without extras, leaving those keys as the only data passed along.
 * The banner is resumed, paused and destroyed in step with the activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas;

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

public class Rutina4R2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Used by setUpBottomBanner as the addTestDevice argument for each banner request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a new editor on every tap in itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Indexed by adapter position in itemClicked, so its order has to match the displayed rows.
     */
    private List<Word> wordsList;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Written by hand rather than computed; it equals the seven entries added in
        // prepareWordsList and needs updating whenever an entry is added or removed.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_4);

        mBottomBanner =  findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner having just been assigned, because setUpBottomBanner calls
        // loadAd on it without a null check.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow this enables is handled as android.R.id.home and finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);

        // The other routine screens write the same keys to this same file, so the latest tap on
        // any of them overwrites what was stored before.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // At this point wordsList is empty; it is only filled when prepareWordsList runs at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

        mRecyclerView.setItemAnimator(itemAnimator);
        // A span count of 1 lays the items out one per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter, with no notify call on the adapter afterwards.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // position must fall in 0 to 6 here; for example, position 6 selects the last entry (z34),
        // and that entry's values are what get stored.
        Word word     = wordsList.get(position);

        int titulo          =  word.getTitulo();
        int cantidad        =  word.getCantidad();
        int series          =  word.getSeries();
        String cantidad_a   =  word.getCantidad_a();
        String series_a     =  word.getSeries_a();
        String gif          =  word.getGif();
        String video       =     word.getVideo();
        int texto           =  word.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() finishes writing before it returns, so DetailRutinasActivity, started next,
        // sees this exercise's values.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds seven fixed entries in display order. The first four are the same exercises as in
     * Rutina4R1Activity, and three more follow (z21, z23, z34). Every entry pairs its two hint
     * resources with "15" and "1".
     */
    private void prepareWordsList() {

        Word word = new Word("FgA3zq0ygXE", R.string.z11,R.string.Desc_z11, "z11.gif", R.string.hint_reps,"15",  R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15,R.string.Desc_z15, "z15.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("mDIeogZ8SYQ", R.string.z17,R.string.Desc_z17, "z17.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("2lynchmmi9k", R.string.z18,R.string.Desc_z18, "z18.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("MXCiTkb6AOU", R.string.z21,R.string.Desc_z21, "z21.gif", R.string.hint_reps, "15",  R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("hovRGLJPQtU", R.string.z23,R.string.Desc_z23, "z23.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34,R.string.Desc_z34, "z34.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(word);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates menu_share; true tells the activity to show it.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Shares the store link as plain text through the system chooser and returns true.
        if (id == R.id.action_share) {


            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Opens another listing through ACTION_VIEW. This branch and the next fall through without
        // returning, reaching the home check and finally super.onOptionsItemSelected.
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

        // Finishes the activity when the action-bar up arrow is pressed.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // The ad request is built and loaded immediately; the listener set after loadAd has no-op
        // callbacks.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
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
        // Resumes the banner whenever the activity resumes.
        if (mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner each time the activity is paused.
        if (mBottomBanner!=null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner with the activity; nothing uses it after this.
        if (mBottomBanner!=null){
            mBottomBanner.destroy();
        }
    }
}
