/*
 * Shows another day of routine 6 and works like the day-18 screen, but with a list of ten
 * exercises. onCreate sets the header, the ad banner and the toolbar, then binds a one-column
 * RecyclerView to wordsList before prepareWordsList fills it. A row tap calls itemClicked via
 * AdapterRutina.ClickListener, which saves the tapped Word's fields into the "spWords" preferences
 * and then opens DetailRutinasActivity with an Intent that has no extras. Menu items share a store
 * link, open store pages or go back, and onPause, onResume and onDestroy forward to the banner.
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

public class R6Dia19Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Registered through addTestDevice in setUpBottomBanner, so requests from the device with this
     * id receive test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    TextView t_level;
    TextView t_nEjercicios;
    /**
     * The adapter's rows come from this list; itemClicked reads it by the position the adapter
     * reports, so indexes follow the add order in prepareWordsList.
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
        // Hard-coded header count; nothing ties it to wordsList, so it has to match the ten Words
        // added below whenever that list changes.
        t_nEjercicios.setText("10");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);


        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference only because setSupportActionBar ran on the line above with the
        // toolbar from this layout.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia19);


        // Every tap overwrites the same keys in this private file, so it holds only the most
        // recent selection, not a history.
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();


        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid shows a plain single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filling happens after the adapter is attached but before onCreate returns, so the rows
        // are present by the first layout pass.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // put words data to sharedpreferences
        Word word = wordsList.get(position);
        // These eight values map one to one onto the keys written below: the four int getters feed
        // putInt and the four String getters feed putString.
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
        // commit() blocks until the write finishes, so the selection is stored before the detail
        // screen starts; its boolean result is not checked.
        mEditor.commit();




        // Nothing is put in this Intent; the saved preferences are the only link to the tapped
        // row.
        Intent details = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(details);
    }

    private void prepareWordsList() {

        // Ten Words in this order give click positions 0 to 9; for example, position 3 is the
        // fourth add, the "eeswH9_hBGk" entry with "15" and "2".
        Word word = new Word("qcRAk5ydfu0", R.string.z01, R.string.Desc_z01, "z01.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("sNKyT22Drak", R.string.z02, R.string.Desc_z02, "z02.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("eeswH9_hBGk", R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);



        word = new Word("P7nsub4t6AE", R.string.z49, R.string.Desc_z49, "z49.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);


        word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("udBYUk9Hyro", R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "10", R.string.hint_series, "2");
        wordsList.add(word);


        word = new Word("D7rwphgy1kY", R.string.z47, R.string.Desc_z47, "z47.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("P4JLDGwpY1w", R.string.z78, R.string.Desc_z78, "z78.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // True tells the framework to display the menu just inflated.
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
            // The chooser lets the user pick the target app for every share, with "Share with" as
            // its title.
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
        // The home id is the Up arrow turned on in onCreate; finish() ends this activity and
        // reveals the previous screen.
        if (item.getItemId() == android.R.id.home) {
            // Navegar hacia la pantalla padre
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Creates a request flagged for the test device, loads it into the banner, and then sets a
     * listener with empty onAdLoaded and onAdClosed bodies.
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
        // Guarded by a null check like pause and destroy below, so each lifecycle call reaches the
        // AdView only when the field was set.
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
