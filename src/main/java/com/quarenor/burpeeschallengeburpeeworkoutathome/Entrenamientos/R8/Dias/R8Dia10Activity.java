/*
 * Lists the exercises of routine 8 under the dia10 title as a single-column RecyclerView, with a
 * header showing the routine name, a hand-typed exercise count and the routine image, and a banner
 * ad at the bottom. onCreate builds the views, opens the "spWords" preferences, hands wordsList to
 * an AdapterRutina and then fills it with six Word entries. When the adapter reports a tap,
 * itemClicked copies that Word's fields into the preferences and starts DetailRutinasActivity. The
 * options menu handles sharing, two store pages and Up, and the lifecycle overrides pass resume,
 * pause and destroy on to the banner.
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

public class R8Dia10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {


    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the exercises in display order. itemClicked indexes it with the adapter's position, so
     * it must be the same list object given to AdapterRutina.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;


    /**
     * A fresh editor is taken on each click. The preferences object is opened once in onCreate and
     * stays null before that.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;

    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice so that the listed device is served test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is typed by hand and matches the six entries prepareWordsList adds, so the two
        // must be changed together.
        t_nEjercicios.setText("6");


        ImageView mImage = (ImageView) this.findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_8);


        // This must be assigned before the next line, because setUpBottomBanner calls loadAd on
        // this field.
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //FIND TOOLBAR//
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar first, so the Up arrow and the title set
        // below apply to it.
        setSupportActionBar(mToolBar);


        //SHOW ACTION BAR//
        (getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        //Para almacenar los datos
        mSharedPreferences = getSharedPreferences("spWords", 0);


        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last in onCreate, after the adapter already holds wordsList, so the entries go into
        // the list the adapter was given.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // position is the tapped row's adapter position. For example, 0 picks the z45 entry with
        // "12-10-10" reps and "3" series.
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
        // Every click writes the same eight keys, so the latest click overwrites the values from
        // any earlier one.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before DetailRutinasActivity is
        // started on the next line.
        mEditor.commit();

        // The intent carries no extras. The chosen exercise is left only in the "spWords" keys
        // written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Builds the entries in display order. Each Word gets a video string, the same string resource
     * twice, a gif file name, the reps hint with a rep string, and the series hint with a series
     * string. The counts stay strings so that values such as "12-10-10" fit.
     */
    private void prepareWordsList() {

        // This rep string holds three dash-separated counts (12, 10 and 10) and is paired with "3"
        // series, as are the next two entries.
        Word word = new Word( "Gd_n6VHpwJQ",R.string.z45,R.string.z45,"z45.gif",R.string.hint_reps,"12-10-10",
                R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word( "OSR8Vqetjc8",R.string.z58,R.string.z58,"z58.gif",R.string.hint_reps,"12-10-10",
                R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word( "KM56YRZ-RJ8",R.string.z61,R.string.z61,"z61.gif",R.string.hint_reps,"12-10-10",
                R.string.hint_series,"3");
        wordsList.add(word);

        // From here on, each entry has a single rep count and "2" series.
        word = new Word( "E0H8ps7zvb8",R.string.z52,R.string.z52,"z52.gif",R.string.hint_reps,"12",
                R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word( "ZCYXlIwMCVw",R.string.z50,R.string.z50,"z50.gif",R.string.hint_reps,"12",
                R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word( "dfI5p6mjDFo",R.string.z41,R.string.z41,"z41.gif",R.string.hint_reps,"15",
                R.string.hint_series,"2");
        wordsList.add(word);


    }

    //Menu Opciones
    @Override
    public boolean onCreateOptionsMenu(Menu menuOpciones) {
        getMenuInflater().inflate(R.menu.menu_share, menuOpciones);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share sends the store link as plain text through a chooser and reports the item as
        // handled.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // Neither this branch nor the next one returns, so after starting the view intent the item
        // still passes through the later checks and the final super call.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps) {
            Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browserIntent1);
        }

        // android.R.id.home is the Up arrow enabled in onCreate. It closes this activity, which
        // brings back the one below it in the back stack.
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
        // Builds a request with one registered test device and starts loading. The listener
        // attached after loadAd has empty callbacks, so load and close events change nothing.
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
        // Forwards the activity's resume to the banner. The null check skips the call whenever the
        // field is unset.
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
        // Releases the banner along with the activity. After this, it must not be resumed or
        // reused.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
