/*
 * Lists the four exercises of one workout routine in a single column, under a level label, a
 * count, a header image and a bottom banner ad. onCreate sets up the views, the banner, the
 * toolbar and the adapter, then adds the rows. Choosing a row brings the adapter's callback to
 * itemClicked. There, the exercise's values go into the shared "spWords" preferences before
 * DetailRutinasActivity is opened. The options menu covers sharing, two store pages and going
 * back, and the lifecycle callbacks keep the banner paused, resumed or destroyed along with the
 * activity.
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

public class R2M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Used by setUpBottomBanner through addTestDevice, so requests from the device with this id
     * count as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;                     // Declaring the Toolbar Object
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the rows in display order; itemClicked indexes it with the tapped position.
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
        // Set as a literal rather than from wordsList.size(), so adding or removing an entry in
        // prepareWordsList means editing this too.
        t_nEjercicios.setText("4");

        ImageView imageView = (ImageView) this.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // The banner view must be found first, as setUpBottomBanner uses mBottomBanner with no
        // null check.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar); //sets ToolBar as action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //adds back button on action bar.
        // The title is the only visible text that differs from the sibling screens, which share
        // the layout, level string and image.
        getSupportActionBar().setTitle(R.string.rutinas2);

        // The other routine screens here open this same file, so a selection from any of them
        // replaces the stored one.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();                              //instantiate the wordList ArrayList

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);          //instantiate the RecyclerView
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);    //instantiate our RecyclerAdapter with a context and a wordslist, both is requested from the contructor
        // The RecyclerView's own size stays fixed as items change, which lets it skip a full
        // relayout on item updates.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);                         //sets the listener to the recycler adapter
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());   //sets the animator to the recycler.
        // One span yields a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);                 //sets the adapter for our recycler.


        prepareWordsList();                                         //prepare the list of words
    }

    @Override
    public void itemClicked(View view, int position) {
        Word words = wordsList.get(position);                    //get the clicked word from the list by its position

        // Each getter's value is stored below under a matching key: four ints and four Strings.
        int title = words.getTitulo();
        int number = words.getCantidad();
        int tseries = words.getSeries();
        String tnumber = words.getCantidad_a();
        String tseries_a = words.getSeries_a();
        String tvideo = words.getGif();
        String t_video = words.getVideo();
        int trecords = words.getTexto();

        // Every tap writes the same eight keys again, so nothing from earlier taps survives.
        mEditor = mSharedPreferences.edit() ;
        mEditor.putInt("titulo", title);
        mEditor.putInt("cantidad", number);
        mEditor.putInt("series", tseries);
        mEditor.putString("cantidad_a", tnumber);
        mEditor.putString("series_a", tseries_a);
        mEditor.putString("gif", tvideo);
        mEditor.putString("video", t_video);
        mEditor.putInt("texto", trecords);
        // commit blocks until written and runs before startActivity, so the entries exist when the
        // detail screen opens; the returned boolean goes unchecked.
        mEditor.commit();

        // Nothing is put in the Intent; the detail screen gets the choice only from the
        // preferences committed above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /***
     * This method prepares the list of words adding Word objects, including the id of the video on Youtube, name of the exercise, and description.
     */
    private void prepareWordsList() {
        // All four entries follow one pattern and vary only in video id, title and description
        // resources and gif name; each passes "15" and "4" in the same positions.
        Word words = new Word("L-LGD9r77wg",R.string.z09,R.string.Desc_z09,"z09.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("dCf5YExPDwE",R.string.z10,R.string.Desc_z10,"z10.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);

        words = new Word("voRLqCVuFsA",R.string.z12,R.string.Desc_z12,"z12.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words);


        words = new Word("GdptS7IsEnQ",R.string.z13,R.string.Desc_z13,"z13.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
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

        // Each id is compared in sequence. Share and home return true immediately; the two store
        // branches start their Intent, then keep going through the later checks and end at the
        // superclass call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            String message = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";

            intent.putExtra(Intent.EXTRA_TEXT, message);

            // Wrapping in createChooser makes the app picker appear on every share instead of
            // using a remembered default.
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

        // Built and loaded once per onCreate, ahead of attaching the listener.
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
            // Paired with the resume call in onResume, this keeps the banner paused while the
            // screen is not in front.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner as the activity is torn down; it is not touched after this.
            mBottomBanner.destroy();
        }
    }
}
