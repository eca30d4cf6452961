/*
 * Shows one day's exercise list for routine 6. onCreate fills the header, starts the bottom banner
 * ad, installs the toolbar and binds a single-column RecyclerView to wordsList, which
 * prepareWordsList then fills with six Word entries. A row tap reaches itemClicked through
 * AdapterRutina.ClickListener. itemClicked copies that Word's fields into the "spWords"
 * preferences and then opens DetailRutinasActivity with an Intent that carries no extras, so those
 * preferences are the hand-off between the two screens. The options menu offers sharing, store
 * pages and back navigation, and the lifecycle callbacks pause, resume and destroy the banner
 * along with the activity.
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

public class R6Dia18Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are served as test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Backing list for mRecyclerAdapter; the row position given to itemClicked indexes into it, so
     * the add order in prepareWordsList is the order shown and clicked.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Literal count for the header, not derived from wordsList; it must be kept equal by hand
        // to the six Words added in prepareWordsList.
        t_nEjercicios.setText("6");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);


        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar on the line above installs mToolBar, which is why
        // getSupportActionBar() returns a bar here rather than null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia18);


        // Private file shared by every tap: itemClicked rewrites the same eight keys each time, so
        // it only ever holds the last exercise chosen.
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();


        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single vertical column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after setAdapter but still inside onCreate, before the first layout
        // pass draws any rows.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // put words data to sharedpreferences
        Word word = wordsList.get(position);
        // Each value read here is stored below under a key of the same name; titulo, cantidad,
        // series and texto are ints and go through putInt, the rest are Strings and go through
        // putString.
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are stored before DetailRutinasActivity is
        // started below; its boolean success result is ignored.
        mEditor.commit();




        // No extras are attached, so the chosen exercise reaches the next screen only through the
        // preferences written above.
        Intent details = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(details);
    }

    private void prepareWordsList() {

        // Six Words are added in this order, so click positions 0 to 5 map to them in turn; for
        // example, a tap on the third row gives position 2 and saves this list's third entry.
        Word word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("eeswH9_hBGk", R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.Desc_z48, "z48.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);


        word = new Word("OSR8Vqetjc8", R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "2");
        wordsList.add(word);


        word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("KM56YRZ-RJ8", R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser asks the user to pick the target app on every share, titled "Share
            // with".
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        } if (item.getItemId() == R.id.action_versiongold) {
            Intent in = new Intent(Intent.ACTION_VIEW);
            in.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(in);
        } if (item.getItemId() == R.id.otrasapps) {
            Intent in = new Intent(Intent.ACTION_VIEW);
            in.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(in);
        }
        // android.R.id.home is the Up arrow enabled in onCreate; finish() closes this screen and
        // returns to the one below it in the task.
        if (item.getItemId() == android.R.id.home) {
            // Navegar hacia la pantalla padre
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a request that marks DEVICE_ID as a test device, starts loading it into the banner,
     * then attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)       // Your Device ID.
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
    protected void onResume(){
        super.onResume();
        // The null check skips the call if the banner field was never set; onPause and onDestroy
        // below mirror it so the AdView follows the activity's lifecycle.
        if(mBottomBanner != null) mBottomBanner.resume();
    }


    @Override
    protected void onPause(){
        super.onPause();
        if(mBottomBanner != null) mBottomBanner.pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null) mBottomBanner.destroy();
    }
}
