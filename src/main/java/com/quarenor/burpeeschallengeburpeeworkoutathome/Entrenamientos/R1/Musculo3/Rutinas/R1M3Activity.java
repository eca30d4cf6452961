/*
 * Presents a four-exercise workout routine as a one-column list under a level label, an exercise
 * count and a header image, with a banner ad at the bottom. Unlike its sibling screens, it loads
 * the banner before setting the header image. Rows come from prepareWordsList, which runs last in
 * onCreate. A tap calls back into itemClicked, which writes the exercise's fields to the shared
 * "spWords" preferences and then starts DetailRutinasActivity. Menu items share the app, open two
 * store pages or close the screen, and the lifecycle methods pass resume, pause and destroy on to
 * the banner.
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

public class R1M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Handed to addTestDevice when the banner request is built, so requests from the device with
     * this id are marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;                     // Declaring the Toolbar Object
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backs the on-screen rows; itemClicked reads it by adapter position, so its order is the
     * display order.
     */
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
        // The count "4" is typed in, not taken from wordsList.size(), so it has to be kept equal
        // to the entries in prepareWordsList by hand.
        t_nEjercicios.setText("4");

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // This relies on mBottomBanner being found on the line above; setUpBottomBanner calls it
        // without checking for null.
        setUpBottomBanner();

        ImageView imageView = (ImageView) this.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar); //sets ToolBar as action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //adds back button on action bar.
        // The rutinas1 title resource is what sets this screen apart from its siblings, which
        // share the layout, level text and image.
        getSupportActionBar().setTitle(R.string.rutinas1);

        // Every routine screen here uses this one file, so a selection from any of them replaces
        // the last one.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();                              //instantiate the wordList ArrayList

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);          //instantiate the RecyclerView
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);    //instantiate our RecyclerAdapter with a context and a wordslist, both is requested from the contructor
        // Tells the RecyclerView that its own size does not change with its contents, so item
        // changes need not trigger a full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);                         //sets the listener to the recycler adapter
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());   //sets the animator to the recycler.
        // A single span gives one row per line, in effect a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);                 //sets the adapter for our recycler.

        prepareWordsList();                                         //prepare the list of words
    }

    @Override
    public void itemClicked(View view, int position) {
        Word words = wordsList.get(position);                    //get the clicked word from the list by its position

        // The getters supply four ints and four Strings, which are copied one to one under the
        // keys written below.
        int title = words.getTitulo();
        int number = words.getCantidad();
        int tseries = words.getSeries();
        String tnumber = words.getCantidad_a();
        String tseries_a = words.getSeries_a();
        String tvideo = words.getGif();
        String t_video = words.getVideo();
        int trecords = words.getTexto();

        // A fresh editor is taken on each tap, and the same eight keys are overwritten, so only
        // the latest tap is kept.
        mEditor = mSharedPreferences.edit() ;
        mEditor.putInt("titulo", title);
        mEditor.putInt("cantidad", number);
        mEditor.putInt("series", tseries);
        mEditor.putString("cantidad_a", tnumber);
        mEditor.putString("series_a", tseries_a);
        mEditor.putString("gif", tvideo);
        mEditor.putString("video", t_video);
        mEditor.putInt("texto", trecords);
        // commit is synchronous and finishes before startActivity, so the values are stored by the
        // time the detail screen opens; its success flag is not read.
        mEditor.commit();

        // The Intent carries no extras; the preference entries above are the only hand-off of the
        // chosen exercise.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /***
     * This method prepares the list of words adding Word objects, including the id of the video on Youtube, name of the exercise, and description.
     */
    private void prepareWordsList() {
        // The four entries share one pattern and change only the video id, the title and
        // description resources and the gif file name; "15" and "4" sit in the same argument slots
        // in each.
        Word words = new Word("Y7G1Vp_f314",R.string.z04,R.string.Desc_z04,"z04.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("nRtDrd__ibI",R.string.z05,R.string.Desc_z05,"z05.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("setxD5B4_Sk",R.string.z06,R.string.Desc_z06,"z06.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("OzBfHyk3uvc",R.string.z08,R.string.Desc_z08,"z08.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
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

        // Checks run one after another. Share and home return true straight away, whereas the two
        // store branches start their Intent and then fall through the remaining checks to the
        // superclass call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            String message = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";

            intent.putExtra(Intent.EXTRA_TEXT, message);

            // createChooser shows the app picker on every share rather than a remembered default.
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

        // A new request is built and loaded on each onCreate, before the listener is set.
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
        // Pausing here and resuming in onResume keep the banner in step with the screen's
        // visibility.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner once the activity is destroyed; nothing uses it afterwards.
            mBottomBanner.destroy();
        }
    }
}
