/*
 * Lists the exercises of another routine day and passes the one the user taps to
 * DetailRutinasActivity. onCreate sets the header, starts the bottom ad banner, installs the
 * toolbar and attaches a single-column RecyclerView to wordsList. prepareWordsList then appends
 * eight fixed Word entries. itemClicked stores the tapped Word's fields under fixed keys in the
 * "spWords" preferences, commits them, and only then launches the detail screen with an extra-free
 * Intent. Menu handling offers share, two ACTION_VIEW links and up navigation, and the banner is
 * paused, resumed and destroyed alongside the activity.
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

public class R8Dia25Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Title and exercise-count views in the shared routine layout.
     */
    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A fixed literal shown as the exercise count; it is not derived from wordsList.size().
        t_nEjercicios.setText(String.valueOf(7));

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        // View
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        // Depends on the findViewById just above; setUpBottomBanner dereferences mBottomBanner
        // directly.
        setUpBottomBanner();

        // Crear Action Bar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only because setSupportActionBar ran first; enabling the home arrow is what later
        // produces the android.R.id.home menu event.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia25);

        // Same private "spWords" file that itemClicked fills; it must be open before the list can
        // receive taps.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list handed to the adapter is still empty at this point and is populated by
        // prepareWordsList at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // Without this registration, taps on rows would not reach itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // Span count 1 gives one exercise per row in a vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Indexes wordsList by adapter position. For example, position 4 is the fifth entry added,
        // the z20 exercise with reps "15" and series "3".
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // save to SharedPreferences
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // Synchronous write that completes before the next screen is launched; the returned
        // boolean is not checked.
        mEditor.commit();

        // No extras are attached; the selection travels only through the committed preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }


    /**
     * Appends the eight exercises in display order. Each Word gets a video id, the same string
     * resource for two slots, a GIF name, then reps and series hint resources each followed by its
     * text. The first four entries use reps "12" and the last four reps "15".
     */
    private void prepareWordsList() {


        Word word = new Word("udBYUk9Hyro", R.string.z46, R.string.z46, "z46.gif" ,R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("OSR8Vqetjc8", R.string.z58, R.string.z58, "z58.gif" ,R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("MqFVcLfKbnI", R.string.z57, R.string.z57, "z57.gif" ,R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("W-whbDygCLM", R.string.z63, R.string.z63, "z63.gif" ,R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("cGd6TOb4q1I", R.string.z20, R.string.z20, "z20.gif" ,R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("Y7G1Vp_f314", R.string.z04, R.string.z04, "z04.gif" ,R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("nRtDrd__ibI", R.string.z05, R.string.z05, "z05.gif" ,R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("setxD5B4_Sk", R.string.z06, R.string.z06, "z06.gif" ,R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);
        // True tells the framework to display the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares the app link as plain text via a chooser and returns true so the event stops
        // here.
        if (id == R.id.action_share) {
            Intent mSAppIntent = new Intent(Intent.ACTION_SEND);
            mSAppIntent.setType("text/plain");
            String app_link = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            mSAppIntent.putExtra(Intent.EXTRA_TEXT, app_link);
            startActivity(Intent.createChooser(mSAppIntent, "Share with"));
            return true;
        }

        // Opens its link but does not return, as does the next branch, so both end at
        // super.onOptionsItemSelected after the remaining checks fail.
        if(id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }
        if(id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }
        // The home arrow enabled in onCreate; finish pops this activity off the back stack.
        if(item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Marks DEVICE_ID as a test device, loads the banner, then sets a listener with empty
     * onAdLoaded and onAdClosed callbacks, so no code reacts to load or close.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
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
    protected void onResume() {
        super.onResume();
        // Guards against a missing banner view; forwarding resume, pause and destroy keeps the ad
        // in step with the activity.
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
            mBottomBanner.destroy();
        }
    }
}
