/*
 * Shows workout day 21 as a single-column list of eight exercises, with a header, a banner ad and
 * a share menu. onCreate wires the views and the adapter, then prepareWordsList fills the list
 * that the adapter displays and that itemClicked reads by position. A tap stores the chosen
 * exercise's fields in the "spWords" preferences and then opens DetailRutinasActivity without
 * extras. The banner is loaded once in onCreate and is paused, resumed and destroyed along with
 * the activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias;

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

/**
 * The activity acts as its own AdapterRutina.ClickListener, so row taps arrive at itemClicked
 * below.
 */
public class R5Dia21Activity extends AppCompatActivity  implements AdapterRutina.ClickListener {

    TextView t_level;
    /**
     * Shows the exercise count as text fixed in onCreate rather than reading the list size.
     */
    TextView t_nEjercicios;



    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    private Context mContext;

    /**
     * The same object is handed to the adapter and read in itemClicked; its order decides both the
     * display order and the position mapping.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Registered through addTestDevice so that the matching device gets test ads; R5Dia1Activity
     * declares the same value.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Set to "8" because prepareWordsList adds eight Words, including the z41 exercise twice;
        // keep the two in step.
        t_nEjercicios.setText("8");

        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, which reports its tap to onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.dia21);

        // Each click rewrites the same keys in this private file, so it holds only the most recent
        // selection.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span gives a single vertical column, keeping the adapter position equal to the list
        // index.
        GridLayoutManager grid = new GridLayoutManager(this,1);

        mRecyclerView.setLayoutManager(grid);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // Positions follow prepareWordsList; position 0 and position 7 both hold z41, but position
        // 0 carries "12" and "2" while position 7 carries "15" and "1".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // to pass data to detail activity using the shared preferenced to know which one is clicked form a list of multiple words
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the values are written, so the stored data is complete before
        // startActivity runs; apply would write asynchronously.
        mEditor.commit();

        // The intent carries no data; the selection is passed only through the "spWords"
        // preferences.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    // This method will enter in the wordsList all the words needed for your exercise and after sent it to the adapter to be shown in the RecyclerView
    private void prepareWordsList() {
        Word word;

        // Arguments are a video id, two string resources, a gif name, then a label resource and
        // value text for reps and the same for series.
        word = new Word("dfI5p6mjDFo", R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("aKRixbyS1wE", R.string.z53, R.string.Desc_z53, "z53.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Nevs3w-r_bs", R.string.z16, R.string.Desc_z16, "z16.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word( "Y7G1Vp_f314", R.string.z04, R.string.Desc_z04, "z04.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word( "KM56YRZ-RJ8", R.string.z61, R.string.Desc_z61, "z61.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word( "E0H8ps7zvb8",R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word( "P7nsub4t6AE",R.string.z49, R.string.Desc_z49, "z49.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        // Repeats the first exercise with different values; duplicates are allowed because a tap
        // is resolved by position, not by content.
        word = new Word( "dfI5p6mjDFo", R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Shares the store link as text/plain, wrapped in a chooser so the target app is picked
        // every time.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String urlTo = "https://play.google.com/store/apps/"
                    + "details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    urlTo);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (item.getItemId() == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }
        // Opens a developer page on the store through ACTION_VIEW.
        if (item.getItemId() == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }
        // finish closes this screen and returns to the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;

        }

        // Anything not returned from above, such as the two store-link items, goes to the default
        // handler.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so ad events do not change the layout or state.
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
        // The null check guards against a layout without the banner id, where findViewById would
        // have returned null.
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
            // Frees the banner's resources once the activity is torn down.
            mBottomBanner.destroy();
        }
    }






}
