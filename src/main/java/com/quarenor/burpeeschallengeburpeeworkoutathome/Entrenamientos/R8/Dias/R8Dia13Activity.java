/*
 * Lists the eight exercises of routine 8 under the dia13 title as a one-column RecyclerView, above
 * a bottom banner ad and below a header with the routine name, the exercise count and the routine
 * image. onCreate loads the layout, starts the ad, installs the toolbar, opens the "spWords"
 * preferences and fills wordsList after attaching it to an AdapterRutina. Each tap goes through
 * itemClicked, which saves the tapped Word into those preferences with a synchronous commit and
 * then opens DetailRutinasActivity without extras. The menu handles sharing, two store pages and
 * Up, and the banner follows the activity through resume, pause and destroy.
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

/*
 * Rutina 8
 * */

public class R8Dia13Activity extends AppCompatActivity implements AdapterRutina.ClickListener {


    AdapterRutina mRecyclerAdapter;
    /**
     * Positions from the adapter index this list, so the order of the entries is the order in
     * which they are shown and picked.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;


    private SharedPreferences.Editor mEditor;
    /**
     * Assigned once in onCreate and read on every tap. It is null until onCreate has run.
     */
    private SharedPreferences mSharedPreferences;

    private AdView mBottomBanner;
    /**
     * Given to addTestDevice when the ad request is built, so this device gets test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is typed by hand and must match the eight entries prepareWordsList adds.
        t_nEjercicios.setText("8");


        ImageView mImage = (ImageView) this.findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_8);


        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // mBottomBanner must already be set, since this call loads the ad into it.
        setUpBottomBanner();

        //FIND TOOLBAR//
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar calls below, so that the Up arrow and the title
        // go to this toolbar.
        setSupportActionBar(mToolBar);


        //SHOW ACTION BAR//
        (getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        //Para almacenar los datos
        mSharedPreferences = getSharedPreferences("spWords", 0);


        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The application context and the still-empty list go to the adapter, and
        // setListener(this) sends its taps to itemClicked.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with one span behaves as a single vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter, adding eight entries to the list the adapter already references.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // Example: position 3 picks the z19 entry, so "25" reps and "3" series are stored with its
        // video, gif and resources.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


        //Para almacenar los datos
        mEditor = mSharedPreferences.edit();
        // Each tap writes the same keys, so earlier values are replaced by those of the latest
        // tap.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the write is done, so the values are saved before the detail screen
        // is launched below.
        mEditor.commit();

        // Nothing is attached to the intent. The exercise data is left only in "spWords".
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Builds the rows in order. The series counts run 2, 3, 2, 3, then 2 for the remaining four,
     * and the rep strings range from "12" to "30". Each Word repeats its string resource twice and
     * names its gif.
     */
    private void prepareWordsList() {

        Word word = new Word( "OSR8Vqetjc8",R.string.z58,R.string.z58,"z58.gif",R.string.hint_reps,"15",
                R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word( "DXePV3AtvkU",R.string.z31,R.string.z31,"z31.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word( "qcRAk5ydfu0",R.string.z01,R.string.z01,"z01.gif",R.string.hint_reps,"20",
                R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word( "huQF5U68EGE",R.string.z19,R.string.z19,"z19.gif",R.string.hint_reps,"25",
                R.string.hint_series,"3");
        wordsList.add(word);

        // This entry has the highest rep count here: "30" reps over "2" series.
        word = new Word( "MqFVcLfKbnI",R.string.z57,R.string.z57,"z57.gif",R.string.hint_reps,"30",
                R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word( "3HQdnyGzHEU",R.string.z34,R.string.z34,"z34.gif",R.string.hint_reps,"18",
                R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word( "eeswH9_hBGk",R.string.z36,R.string.z36,"z36.gif",R.string.hint_reps,"15",
                R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word( "GzjEFH4ioqY",R.string.z39,R.string.z39,"z39.gif",R.string.hint_reps,"20",
                R.string.hint_series,"2");
        wordsList.add(word);
    }

    //Menu Opciones
    @Override
    public boolean onCreateOptionsMenu(Menu menuOpciones) {
        // Inflates menu_share, and returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menuOpciones);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share opens a chooser for a plain-text message that holds the store link, then consumes
        // the item.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // Neither this branch nor the next returns, so after launching the view intent the item
        // falls through to the Up check and super.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps) {
            Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent1);
        }

        // The Up arrow finishes the activity, returning to the one that started it on the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            //Respond to the action bar's Up/Home button
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //Termina Menu opciones


    //BANNER//
    private void setUpBottomBanner() {
        // One request is built with the test device and loaded. The listener set afterward has
        // no-op callbacks for close and load.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }


        });
    }
    //TERMINA BANNER//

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
        // Pauses the banner once the activity has paused.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner with the activity. It must not be resumed after this call.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
