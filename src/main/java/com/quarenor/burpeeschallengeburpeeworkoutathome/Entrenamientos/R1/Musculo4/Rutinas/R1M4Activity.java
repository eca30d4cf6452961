/*
 * Shows a routine of three exercises in a one-column list, with a banner ad and a toolbar menu.
 * onCreate fills the header, starts the banner, sets up the toolbar and list, and adds the
 * exercises last. A tap stores the chosen exercise under fixed keys in the "spWords" preferences
 * and then starts DetailRutinasActivity without extras. The menu handles sharing, store links and
 * Up, and the lifecycle overrides keep the banner paused, resumed or released in step with the
 * activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo4.Rutinas;

import android.annotation.SuppressLint;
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

public class R1M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Same list object the adapter is constructed with. Its indexes are the positions reported to
     * itemClicked.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned to a new editor on each tap.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Registers this device id as a test device in the banner's ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;

    /**
     * Silences the lint check on view casts for the lookups in onCreate.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Header count written as a literal. It equals the three entries prepareWordsList adds and
        // does not update by itself.
        t_nEjercicios.setText("3");

        // Loading starts here, before the toolbar and list exist. onResume, onPause and onDestroy
        // act on this field.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_1);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Works only because setSupportActionBar above has already installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas1);

        // Private preferences file shared with the detail screen through the keys written in
        // itemClicked.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The list is still empty here. It is filled at the end of onCreate, and no change
        // notification follows.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so every exercise takes a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {

        // Positions 0 to 2 map to the three exercises in the order they were added. Any other
        // value throws.
        Word words = wordsList.get(position);

        int newTitulo = words.getTitulo();
        int newCantidad = words.getCantidad();
        int newSeries = words.getSeries();
        String newCantidadA = words.getCantidad_a();
        String newSeriesA = words.getSeries_a();
        String newGif = words.getGif();
        String newVideo = words.getVideo();
        int newTexto = words.getTexto();

        // Eight values are written under fixed keys, replacing whatever an earlier tap stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", newTitulo);
        mEditor.putInt("cantidad", newCantidad);
        mEditor.putInt("series", newSeries);
        mEditor.putString("cantidad_a", newCantidadA);
        mEditor.putString("series_a", newSeriesA);
        mEditor.putString("gif", newGif);
        mEditor.putString("video", newVideo);
        mEditor.putInt("texto", newTexto);
        // commit is synchronous, so the values are on storage before the next screen is started.
        mEditor.commit();

        // The intent carries no data. The receiving screen gets the selection from the preferences
        // instead.
        Intent mAddWord = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(mAddWord);
    }

    /**
     * Adds three exercises in display order. Each passes "12" and "4" as its string arguments, and
     * each gif name matches the suffix of its string resources, such as z05 with "z05.gif".
     */
    private void prepareWordsList() {


        Word lunges = new Word("Y7G1Vp_f314", R.string.z04, R.string.Desc_z04, "z04.gif", R.string.hint_reps, "12", R.string.hint_series,  "4");
        wordsList.add(lunges);

        Word sentadilla = new Word("nRtDrd__ibI", R.string.z05, R.string.Desc_z05, "z05.gif", R.string.hint_reps, "12", R.string.hint_series,  "4");
        wordsList.add(sentadilla);

        Word descanso = new Word("setxD5B4_Sk", R.string.z06, R.string.Desc_z06, "z06.gif", R.string.hint_reps, "12", R.string.hint_series,  "4");
        wordsList.add(descanso);


    }


    /**
     * Inflates the share menu and returns true so the menu is displayed.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Shares the store link as plain text through a chooser titled "Share with", then consumes
        // the event.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // Neither this branch nor the next returns. Control continues through the Up check, which
        // does not match, and ends at the superclass call.
        if (id == R.id.action_versiongold) {

            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(shareIntent);
        }

        if (id == R.id.otrasapps) {

            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(shareIntent);
        }

        // Handles the Up arrow turned on in onCreate by finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request tagged as coming from the test device and loads it. The listener's
     * callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            public void onAdClosed() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume on to the banner when the field is set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner when the activity ends.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
