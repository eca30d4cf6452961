/*
 * Shows one workout routine as a single-column list of thirteen exercises, with a banner ad and a
 * share menu on the toolbar. onCreate sets up the header, banner, toolbar and list in that order,
 * then fills the list. Tapping an entry copies that exercise's fields into the "spWords"
 * preferences file and opens DetailRutinasActivity with a bare intent, so the preferences are the
 * only handoff between the two screens. The options menu shares or opens store links and closes
 * the screen on Up, and the lifecycle callbacks pause, resume and release the banner together with
 * the activity.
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

public class R10M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Exercises in display order. The adapter is built on this list, and itemClicked uses adapter
     * positions as direct indexes into it.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken from the preferences on every tap and stored here.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder so that this device id is registered as a test device for
     * the banner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;

    /**
     * Suppresses the lint warning about view casts for the findViewById results in this method.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal exercise count shown in the header. It matches the thirteen entries that
        // prepareWordsList adds, so the two must be changed together.
        t_nEjercicios.setText("13");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_1);

        // The banner field is set here, before the rest of the screen is built, and the lifecycle
        // methods below use it.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls must stay below it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas10);


        // Private preferences file that itemClicked writes the selected exercise into.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the same list that prepareWordsList fills at the end of onCreate.
        // No change notification is sent after the fill.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter and is used unchecked, so a value outside 0..12 would
        // throw here.
        Word words = wordsList.get(position);

        int newTitulo = words.getTitulo();
        int newCantidad = words.getCantidad();
        int newSeries = words.getSeries();
        String newCantidadA = words.getCantidad_a();
        String newSeriesA = words.getSeries_a();
        String newGif = words.getGif();
        String newVideo = words.getVideo();
        int newTexto = words.getTexto();

        // Each key is overwritten on every tap, so only the most recently tapped exercise stays
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", newTitulo);
        mEditor.putInt("cantidad", newCantidad);
        mEditor.putInt("series", newSeries);
        mEditor.putString("cantidad_a", newCantidadA);
        mEditor.putString("series_a", newSeriesA);
        mEditor.putString("gif", newGif);
        mEditor.putString("video", newVideo);
        mEditor.putInt("texto", newTexto);
        // commit writes synchronously, so the values are already stored when startActivity
        // launches the next screen.
        mEditor.commit();

        // No extras are attached. The selection travels only through the preferences written
        // above.
        Intent mAddWord = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(mAddWord);
    }

    /**
     * Adds the routine's exercises in display order. Each entry's gif file name shares the suffix
     * of its string resources, for example z04 with Desc_z04 and "z04.gif". Every entry here
     * passes "12" and "1" as its two string arguments.
     */
    private void prepareWordsList() {


        Word lunges = new Word("Y7G1Vp_f314", R.string.z04, R.string.Desc_z04, "z04.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(lunges);

        Word sentadilla = new Word("nRtDrd__ibI", R.string.z05, R.string.Desc_z05, "z05.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(sentadilla);

        Word descanso = new Word("setxD5B4_Sk", R.string.z06, R.string.Desc_z06, "z06.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(descanso);

        Word Z08 = new Word("OzBfHyk3uvc", R.string.z08, R.string.Desc_z08, "z08.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z08);

        Word Z09 = new Word("L-LGD9r77wg", R.string.z09, R.string.Desc_z09, "z09.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z09);

        Word Z10 = new Word("dCf5YExPDwE", R.string.z10, R.string.Desc_z10, "z10.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z10);

        Word Z12 = new Word("voRLqCVuFsA", R.string.z12, R.string.Desc_z12, "z12.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z12);

        Word Z13 = new Word("GdptS7IsEnQ", R.string.z13, R.string.Desc_z13, "z13.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z13);

        Word Z14 = new Word("mb20Un3wPSY", R.string.z14, R.string.Desc_z14, "z14.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z14);

        Word Z16 = new Word("Nevs3w-r_bs", R.string.z16, R.string.Desc_z16, "z16.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z16);

        Word Z20 = new Word("cGd6TOb4q1I", R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z20);

        Word Z24 = new Word("Dimhm8K_8T0", R.string.z24, R.string.Desc_z24, "z24.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z24);

        Word Z25 = new Word("5aByLdI89G0", R.string.z25, R.string.Desc_z25, "z25.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(Z25);


    }


    /**
     * Inflates the share menu. Returning true makes the menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the app's store link as plain text through a system chooser and consumes the
        // event.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // This branch and the next have no return. After starting the view intent, control falls
        // through the remaining checks to super.onOptionsItemSelected.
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

        // This is the Up arrow enabled in onCreate. Finishing closes this screen and returns to
        // the one below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request tagged with DEVICE_ID and loads it into the banner. The listener is
     * attached after loadAd, and both of its callbacks are empty.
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
        // Forwards the resume to the banner. The null check covers the case where the field was
        // never set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
