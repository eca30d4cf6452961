/*
 * Shows day one of the workout as a single-column list of seven exercises with a header, a toolbar
 * and a bottom banner ad. onCreate binds the views, sets up the banner and toolbar, attaches the
 * adapter, and then fills wordsList through prepareWordsList. Tapping an item makes itemClicked
 * look up that position, store its fields in the "spWords" preferences, and then open
 * DetailRutinasActivity with an intent that has no extras. The banner is loaded once and is then
 * resumed, paused and destroyed along with the activity.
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
public class R8Dia1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Context mContext;

    private Toolbar mToolBar;

    /**
     * Shared by every call to itemClicked, which writes the same fixed keys each time, so only the
     * latest selection survives.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level, t_nEjercicios;

    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the exercises in display order; itemClicked reads from it by the adapter's position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    // Bottom banner ad
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice when the banner request is built, marking that device for test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that every later findViewById call searches.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //TextView
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the seven entries prepareWordsList adds; editing the list means
        // editing this count.
        t_nEjercicios.setText("7");

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs only after mBottomBanner is assigned, which setUpBottomBanner needs.
        setUpBottomBanner();

        //ImageView
        ImageView iv = (ImageView) findViewById(R.id.image);
        iv.setImageResource(R.drawable.rutina_8);

        // Link the Toolbar from the layout to our Activity and add the icon and title
        // Set support ActionBar will make it so that the toolbar takes on all the
        // properties of an ActionBar object.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar; without it getSupportActionBar would have no bar
        // to return.
        setSupportActionBar(mToolBar);
        final ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow handled as android.R.id.home in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.dia1);

        //SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords" , MODE_PRIVATE);

        //RecyclerView
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter receives this activity as its listener, so item taps call itemClicked.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached and before the first layout pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // For example, position 6 reads the second z78 entry, the last one added.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();

        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();

        String gif = word.getGif();
        String videoId = word.getVideo();

        int texto = word.getTexto();


        // One editor collects all eight values for a single commit.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);

        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);

        mEditor.putString("gif", gif);
        mEditor.putString("video", videoId);

        mEditor.putInt("texto", texto);

        // commit() stores the values synchronously, before startActivity opens the next screen.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

        private void  prepareWordsList() {
            // Each entry repeats one string resource and gives its two quoted numbers after the
            // reps and series hint resources.
            Word word = new Word("uFcrpTqOOzQ",R.string.z30, R.string.z30, "z30.gif", R.string.hint_reps,"12", R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("DXePV3AtvkU", R.string.z31, R.string.z31, "z31.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("P4JLDGwpY1w", R.string.z78, R.string.z78, "z78.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
            wordsList.add(word);


            word = new Word("Y7G1Vp_f314",R.string.z04, R.string.z04, "z04.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("nRtDrd__ibI",R.string.z05, R.string.z05, "z05.gif",R.string.hint_reps,"12", R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word("setxD5B4_Sk", R.string.z06, R.string.z06, "z06.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
            wordsList.add(word);


            // Same exercise as the third entry, but with "15" instead of "12"; being separate
            // entries, each tap stores its own values.
            word = new Word("P4JLDGwpY1w", R.string.z78, R.string.z78, "z78.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
            wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the toolbar menu once; returning true shows it.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Shares the store link as plain text through a system chooser.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opens a store listing through a view intent.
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

        // Reached through the up arrow; finish() closes this screen.
        if (item.getItemId() == android.R.id.home) {
            // When the home button is pressed, close this screen
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Unmatched items fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){

        // The request is built and loaded once, during onCreate.
        AdRequest request = new AdRequest.Builder()
                // Add a test device to show Test Ads
                .addTestDevice(DEVICE_ID)
                .build();
        // Load ads into Banner Ads
        mBottomBanner.loadAd(request);
        // Both callbacks do nothing, so ad events leave the screen unchanged.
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
        // Guarded so a banner that was never assigned is skipped.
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
            // Frees the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}
