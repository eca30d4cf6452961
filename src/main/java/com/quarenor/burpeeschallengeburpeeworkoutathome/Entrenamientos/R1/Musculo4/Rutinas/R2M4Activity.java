/*
 * Displays a four-exercise routine as a single-column list under a header, with a banner ad and
 * toolbar actions. onCreate builds the views, starts the ad load, and fills the list after the
 * adapter is attached. Selecting an exercise saves its fields into the "spWords" preferences with
 * commit and opens DetailRutinasActivity, which receives nothing through the intent itself. Menu
 * items share or open store links or close the screen, and the lifecycle methods forward pause,
 * resume and destroy to the banner.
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

public class R2M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Backing list shared with the adapter. Adapter positions index it in itemClicked.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Holds the editor created on the most recent tap.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Device id added as a test device when building the banner's ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;

    /**
     * Suppresses lint's view-cast warning for the findViewById calls below.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text matching the four entries added in prepareWordsList. Changing the list means
        // changing this value as well.
        t_nEjercicios.setText("4");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_1);

        // Ad loading begins before the toolbar and list are built. The lifecycle overrides depend
        // on this field.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Must follow setSupportActionBar, because before it the support action bar is not the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas2);


        // Private preferences file that acts as the handoff to the detail screen.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // Constructed with the empty list, which prepareWordsList fills at the end of onCreate
        // without notifying the adapter.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0 to 3, in the order prepareWordsList added the entries. Others
        // throw.
        Word words = wordsList.get(position);

        int newTitulo = words.getTitulo();
        int newCantidad = words.getCantidad();
        int newSeries = words.getSeries();
        String newCantidadA = words.getCantidad_a();
        String newSeriesA = words.getSeries_a();
        String newGif = words.getGif();
        String newVideo = words.getVideo();
        int newTexto = words.getTexto();

        // Writes the tapped exercise under the same eight fixed keys, overwriting any earlier
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", newTitulo);
        mEditor.putInt("cantidad", newCantidad);
        mEditor.putInt("series", newSeries);
        mEditor.putString("cantidad_a", newCantidadA);
        mEditor.putString("series_a", newSeriesA);
        mEditor.putString("gif", newGif);
        mEditor.putString("video", newVideo);
        mEditor.putInt("texto", newTexto);
        // commit blocks until written, so the detail screen is started only after the selection is
        // stored.
        mEditor.commit();

        // Plain intent with no extras. The selection is passed solely through the preferences.
        Intent mAddWord = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(mAddWord);
    }

    /**
     * Four exercises, added in display order. Each uses "12" and "4" as its two string arguments
     * and a gif named after its resources, for example z09 with "z09.gif".
     */
    private void prepareWordsList() {
        Word Z08 = new Word("OzBfHyk3uvc", R.string.z08, R.string.Desc_z08, "z08.gif", R.string.hint_reps, "12", R.string.hint_series,  "4");
        wordsList.add(Z08);

        Word Z09 = new Word("L-LGD9r77wg", R.string.z09, R.string.Desc_z09, "z09.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(Z09);

        Word Z10 = new Word("dCf5YExPDwE", R.string.z10, R.string.Desc_z10, "z10.gif", R.string.hint_reps, "12", R.string.hint_series,  "4");
        wordsList.add(Z10);

        Word Z12 = new Word("voRLqCVuFsA", R.string.z12, R.string.Desc_z12, "z12.gif", R.string.hint_reps, "12", R.string.hint_series,  "4");
        wordsList.add(Z12);


    }


    /**
     * Inflates the share menu. Returning true shows it.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the store link as plain text through a chooser and consumes the event.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // No return in this branch or the next. After the view intent starts, control falls
        // through to the Up check and then to the superclass handler.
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

        // The Up arrow enabled in onCreate closes this screen through finish.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Loads a banner ad with the test device registered, then attaches a listener whose callbacks
     * are empty.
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
        // Resumes the banner together with the activity when the field is set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is paused.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner so it stops work once the activity is gone.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
