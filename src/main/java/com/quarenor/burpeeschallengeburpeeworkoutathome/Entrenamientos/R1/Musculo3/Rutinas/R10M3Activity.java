/*
 * Shows one fixed workout routine of four exercises as a single-column list, with a level label,
 * an exercise count, a header image and a bottom banner ad. onCreate builds the views and the
 * adapter, then fills wordsList. A tap on a row reaches itemClicked through the adapter's
 * ClickListener. itemClicked saves that exercise's fields to the "spWords" preferences and opens
 * DetailRutinasActivity. The menu handles sharing, two store pages and up navigation, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas;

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

public class R10M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Given to addTestDevice in setUpBottomBanner, so ad requests from the device with this id are
     * treated as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;                     // Declaring the Toolbar Object
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private Context mContext;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_12);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This is a fixed string, not counted from wordsList, so changing the number of entries in
        // prepareWordsList needs a matching change here.
        t_nEjercicios.setText("4");

        ImageView imageView = (ImageView) this.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // mBottomBanner has to be assigned before this call, because setUpBottomBanner uses it
        // without a null check.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // This is valid only after setSupportActionBar above; called before it,
        // getSupportActionBar would return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        // All three routine screens here open the same "spWords" file, so each writes its
        // selection to the same entries.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
       // With one span, the grid lays rows out as a single vertical column.
       mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and indexes wordsList directly; with four entries,
        // anything outside 0 to 3 throws IndexOutOfBoundsException.
        Word words = wordsList.get(position);

        int title = words.getTitulo();
        int number = words.getCantidad();
        int tseries = words.getSeries();
        String tnumber = words.getCantidad_a();
        String tseries_a = words.getSeries_a();
        String tvideo = words.getGif();
        String t_video = words.getVideo();
        int trecords = words.getTexto();

        // Each tap overwrites the same eight keys, so only the latest selection is kept.
        mEditor = mSharedPreferences.edit() ;
        mEditor.putInt("titulo", title);
        mEditor.putInt("cantidad", number);
        mEditor.putInt("series", tseries);
        mEditor.putString("cantidad_a", tnumber);
        mEditor.putString("series_a", tseries_a);
        mEditor.putString("gif", tvideo);
        mEditor.putString("video", t_video);
        mEditor.putInt("texto", trecords);
        // commit writes synchronously, before startActivity below, so the entries are already
        // stored when the detail screen starts; its boolean result is ignored.
        mEditor.commit();

        // No extras are attached, so the chosen exercise travels only through the preference
        // entries just committed.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }


    private void prepareWordsList() {
        // The entries differ only in video id, title and description resources and gif name. All
        // four pass "15" and "4" in the same argument positions, and their order here is their
        // order on screen.
        Word words = new Word("e84sxfF4Uv0",R.string.z84,R.string.Desc_z84,"z84.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("zVGzY3E61rs",R.string.z85,R.string.Desc_z85,"z85.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("C3TrNDt-qIY",R.string.z87,R.string.Desc_z87,"z87.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);


        words = new Word("1N6IO0p89mQ",R.string.z90,R.string.Desc_z90,"z90.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The ids are tested in turn. Share and home return true at once, while the two view
        // branches start their Intent and then go on to the later checks, ending at the superclass
        // call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            String message = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";

            intent.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData( Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);

        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData( Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        if (item.getItemId() == android.R.id.home) { //android.R.id.home is ID of home button in menu.
            Log.i("ActionBar", "Atrás!");
            this.finish();      // Close this activity
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        // A new request is built on each onCreate and loaded before the listener is attached.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Set our view listener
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
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing here and resuming in onResume keeps the banner in step with whether the
            // screen is visible.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner when the activity ends; it is not used again afterwards.
            mBottomBanner.destroy();
        }
    }
}
