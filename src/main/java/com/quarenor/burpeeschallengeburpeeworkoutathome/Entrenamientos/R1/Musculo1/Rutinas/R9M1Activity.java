/*
 * Shows one fixed routine of four exercises as a one-column list under a banner ad, and passes the
 * tapped exercise on to a detail screen. onCreate fills the header, loads the banner, sets up the
 * toolbar and the "spWords" preferences, binds an AdapterRutina to wordsList, and only then fills
 * that list. A tap comes back through itemClicked, which copies the chosen Word's values into
 * those preferences before it starts DetailRutinasActivity. The options menu opens share and store
 * links, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo1.Rutinas;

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

public class R9M1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Private "spWords" store; it is the only channel through which the selected exercise reaches
     * the detail screen.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each click in itemClicked and is not reused between clicks.
     */
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    /**
     * The same list object is given to the adapter, so entries added later in prepareWordsList
     * appear in the list without a new list being set.
     */
    private List<Word> wordsList;
    private Context mContext;
    TextView t_level, t_nEjercicios;

    private AdView mBottomBanner;

    /**
     * Registered as a test device on every ad request the banner makes.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_1);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a literal, so it must be kept in step with the four entries added in
        // prepareWordsList.
        t_nEjercicios.setText("4");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);

        //Banner
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // Runs before the toolbar and list are set up, so the ad request starts as early as
        // possible in onCreate.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);
        // Get the shared preferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter holds wordsList, which is still empty here; prepareWordsList fills it at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and indexes the same list that it shows, so it stays
        // in range as long as the list is not changed after setup.
        Word word = wordsList.get(position);
        int titulo_det = word.getTitulo();
        int cantidad_det = word.getCantidad();
        int series_det = word.getSeries();
        String cantidad_det_a = word.getCantidad_a();
        String series_det_a = word.getSeries_a();
        String gif_det = word.getGif();
        String video_det = word.getVideo();
        int texto_det = word.getTexto();

        mEditor = mSharedPreferences.edit();

        // Set the value of the keys
        mEditor.putInt("titulo", titulo_det);
        mEditor.putInt("cantidad", cantidad_det);
        mEditor.putInt("series", series_det);
        mEditor.putString("cantidad_a", cantidad_det_a);
        mEditor.putString("series_a", series_det_a);
        mEditor.putString("gif", gif_det);
        mEditor.putString("video", video_det);
        mEditor.putInt("texto", texto_det);

        // Push the key-value pairs to the file
        mEditor.commit();

        // Starting the exercise detail activity
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // Each entry is built the same way with "15" and "4" as its string values; the order of
        // adding sets both the order on screen and the click positions.
        Word word = new Word("diViHOkOZyg", R.string.z59, R.string.Desc_z59, "z59.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("sFNgGBd9M7w", R.string.z75, R.string.Desc_z75, "z75.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("ua4CCDebjy0", R.string.z80, R.string.Desc_z80, "z80.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("rOk4p4_Rjdc", R.string.z88, R.string.Desc_z88, "z88.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int action = item.getItemId();
        // Share sends the store link as plain text through a chooser and consumes the event.
        if (action == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next one open a store page in a viewer but do not return, so control
        // falls through to the later checks and the superclass call.
        if (action == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(i);
        }

        if (action == R.id.otrasapps) {
            Intent j = new Intent(Intent.ACTION_VIEW);
            j.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(j);
        }

        // The toolbar's up arrow, enabled in onCreate, closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // One request is built and loaded once per onCreate; the listener that follows leaves both
        // callbacks empty.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Listener for banner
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
        // Checked against null so a banner missing from the layout does not crash the lifecycle
        // callbacks; the same check guards pause and destroy.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Pause Banner
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the banner frees the ad view's resources when the activity ends.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
