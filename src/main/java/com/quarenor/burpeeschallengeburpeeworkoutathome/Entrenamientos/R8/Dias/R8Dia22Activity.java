/*
 * Shows day 22 of the same workout as a one-column list of eight exercises, with a banner ad
 * below. onCreate sets the header text and image, starts the banner request, configures the
 * toolbar and hands wordsList to the adapter before prepareWordsList fills it. A tap on a row
 * stores that exercise's eight fields in the "spWords" preferences and then opens
 * DetailRutinasActivity, which is how the chosen exercise is passed on. Menu items share or open
 * store pages or close the screen, and the lifecycle methods keep the banner paused, resumed or
 * destroyed together with the activity.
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

/**
 * Acts as the adapter's ClickListener; the adapter reports taps through itemClicked with the index
 * of the tapped row.
 */
public class R8Dia22Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Added to each ad request so this device is treated as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    /**
     * Points at the "spWords" file, the same one the day 21 screen writes, so whichever screen was
     * tapped last decides the stored values.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained anew from edit() on every tap.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * The rows in display order; it is the same list object given to the adapter, and tap
     * positions index into it.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;

    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A fixed "8" kept in step by hand with the eight Word entries added in prepareWordsList.
        t_nEjercicios.setText("8");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_8);

        //AdMob
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Requires the findViewById lookup just above, since loadAd is called on the banner
        // directly.
        setUpBottomBanner();

        //Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title resource is what tells this day's screen apart from the day 21 screen, which
        // uses the same layout and header.
        actionBar.setTitle(R.string.dia22);

        // Private mode keeps the preferences file visible only to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        //Inicializar mRecyclerView
        mRecyclerView = findViewById(R.id.reciclador);

        //Inicializar el Adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Declares that the RecyclerView's own size does not change with the adapter's contents.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives one column, so the rows stack vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1)); //1 = número de columnas
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds the eight exercises into the list object the adapter already holds.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0 to 7 makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every tap rewrites all eight keys, so nothing from an earlier tap is left behind.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write: the keys are saved before startActivity runs on the next line.
        mEditor.commit();

        // No extras are attached; the only hand-off is the preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Arguments in order: video id, two string resources, gif name, then hint_reps with its
        // amount and hint_series with its amount. Gif names here end in "g.gif", unlike the day 21
        // entries.
        Word word = new Word("OSR8Vqetjc8", R.string.z58, R.string.z58, "z58g.gif",  R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        // Amounts differ per row, e.g. "15" under hint_reps with "3" under hint_series here,
        // against "12" and "2" in the row above.
        word = new Word("DXePV3AtvkU", R.string.z31, R.string.z31, "z31g.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        // Same video id and strings as a day 21 entry, but with the "z61g.gif" animation and "20"
        // under hint_reps.
        word = new Word("KM56YRZ-RJ8", R.string.z61, R.string.z61, "z61g.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.z48, "z48g.gif", R.string.hint_reps, "25",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("rOmAC7jScvU", R.string.z37, R.string.z37, "z37g.gif", R.string.hint_reps, "30",R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("GdptS7IsEnQ", R.string.z13, R.string.z13, "z13g.gif", R.string.hint_reps, "18",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("cGd6TOb4q1I", R.string.z20, R.string.z20, "z20g.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.z40, "z40g.gif", R.string.hint_reps, "20",R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu_share items show in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Plain-text ACTION_SEND wrapped in a chooser, so the user picks where the link is
            // shared.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW on an https URI lets the system choose the app that opens the store
            // page.
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(appStoreIntent);
        }
        if (id == R.id.otrasapps) {
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(appStoreIntent);
        }

        // The up arrow enabled in onCreate simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Unmatched items are handed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        //TEST AdMob
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        //Listener AdMob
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
        // Resume the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        // pause() halts the banner while the activity is in the background, and the onResume
        // override above resumes it.
        super.onPause();
        // Pause the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (mBottomBanner != null) {
            // Frees the banner when the activity is destroyed; the null check covers a layout
            // where the view was not found.
            mBottomBanner.destroy();
        }
    }
}
