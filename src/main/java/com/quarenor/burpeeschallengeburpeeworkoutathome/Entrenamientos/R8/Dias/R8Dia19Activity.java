/*
 * Shows one workout day as a single-column list of ten exercises under a header, a toolbar and a
 * bottom banner ad. onCreate binds the views, attaches the adapter, and then prepareWordsList
 * fills wordsList in display order. A tap reaches itemClicked with a position into that list, and
 * the chosen exercise's fields are written to the "spWords" preferences before
 * DetailRutinasActivity is started; the intent itself carries no extras. The banner is loaded once
 * in onCreate and then follows the activity's resume, pause and destroy callbacks.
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

import androidx.appcompat.app.ActionBar;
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

@SuppressWarnings("ALL")
public class R8Dia19Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Context mContext;

    private Toolbar mToolBar;

    /**
     * Opened once in onCreate and reused by every click; itemClicked overwrites the same keys each
     * time, so only the last exercise chosen is kept.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level, t_nEjercicios;

    AdapterRutina mRecyclerAdapter;
    /**
     * Positions reported by the adapter index straight into this list, so its order must match the
     * order prepareWordsList adds entries.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    // Bottom banner ad
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when the banner request is built, so that device is served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because each lookup searches this inflated
        // layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //TextView
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the ten entries added in prepareWordsList; changing the list means
        // updating this text too.
        t_nEjercicios.setText("10");

        //ImageView
        ImageView iv = (ImageView) findViewById(R.id.image);
        iv.setImageResource(R.drawable.rutina_8);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called after the banner view is found, since setUpBottomBanner uses mBottomBanner
        // directly.
        setUpBottomBanner();

        // Link the Toolbar from the layout to our Activity and add the icon and title
        // Set support ActionBar will make it so that the toolbar takes on all the
        // properties of an ActionBar object.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Must run before getSupportActionBar, which returns the toolbar installed here.
        setSupportActionBar(mToolBar);
        final ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home
        // and closes the screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.dia19);

        //SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords" , MODE_PRIVATE);

        //RecyclerView
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter gets this activity as its click listener, which is how taps reach
        // itemClicked.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after the adapter is attached, so the list is filled before the first layout
        // pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Reads the tapped entry; for example, position 3 gives the fourth entry added in
        // prepareWordsList.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();

        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();

        String gif = word.getGif();
        String videoId = word.getVideo();

        int texto = word.getTexto();


        // A fresh editor per click gathers all eight values so they are stored together on commit.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);

        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);

        mEditor.putString("gif", gif);
        mEditor.putString("video", videoId);

        mEditor.putInt("texto", texto);

        // commit() writes synchronously, so the values are already stored when startActivity runs;
        // apply() would only queue the write.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Each entry passes the same string resource twice, and its two quoted numbers follow the
        // reps and series hint resources.
        Word word = new Word("qcRAk5ydfu0", R.string.z01, R.string.z01, "z01.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("P4JLDGwpY1w", R.string.z78, R.string.z78, "z78.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("sNKyT22Drak", R.string.z02, R.string.z02, "z02.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);



        // These three entries use "25" and "3" where the first block uses "12" and "2".
        word = new Word("eeswH9_hBGk", R.string.z36, R.string.z36, "z36.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("rOmAC7jScvU", R.string.z37, R.string.z37, "z37.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("P7nsub4t6AE", R.string.z49, R.string.z49, "z49.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);



        word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.z40, "z40.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);



        // The only entry in this list with "10" as its first quoted number.
        word = new Word("udBYUk9Hyro", R.string.z46, R.string.z46, "z46.gif", R.string.hint_reps, "10", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("D7rwphgy1kY", R.string.z47, R.string.z47, "z47.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.z48, "z48.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Called once to build the toolbar menu; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the store link as plain text through a chooser so the user picks the target app.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opens a store listing in whatever app handles a view intent for that address.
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

        // Triggered by the up arrow enabled in onCreate; finish() returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            // When the home button is pressed, close this screen
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Items not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){

        // The request is built once per onCreate and loaded right away.
        AdRequest request = new AdRequest.Builder()
                // Add a test device to show Test Ads
                .addTestDevice(DEVICE_ID)
                .build();
        // Load ads into Banner Ads
        mBottomBanner.loadAd(request);
        // Both callbacks are empty, so load and close events change nothing on screen.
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
        // Guarded because the banner may still be null if the activity never finished onCreate.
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

        // Releases the ad view's resources when the activity goes away.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
