/*
 * Shows a four-exercise workout routine as a single-column list, with a bottom banner ad and a
 * toolbar share menu. onCreate fills the header, starts the banner, sets up the toolbar, binds
 * AdapterRutina to wordsList and finally calls prepareWordsList. itemClicked receives row taps,
 * saves the tapped exercise's fields to the "spWords" preferences and opens DetailRutinasActivity.
 * The lifecycle callbacks pass pause, resume and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas;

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

/**
 * Registers with the adapter as its click listener, so a tapped row arrives in itemClicked as an
 * index into wordsList.
 */
public class R2M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
    private RecyclerView mRecyclerView;
    /**
     * Its order decides both the row order on screen and which Word a tap position selects.
     */
    private List<Word> wordsList;
    /**
     * Opened in onCreate under "spWords" in private mode; each tap writes to it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    private Toolbar mToolBar;

    AdapterRutina mRecyclerAdapter;
    //ADMOB
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Loaded in onCreate; onResume, onPause and onDestroy touch it only when it is not null.
     */
    private AdView mBottomBanner;

    //Info ejercicios
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Type
        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_13);
        //Number ejercise
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Matches the four entries prepareWordsList adds; adding or removing an exercise means
        // editing this text too.
        t_nEjercicios.setText("4");
        //Image
        ImageView mImageView = (ImageView) findViewById(R.id.image);
        mImageView.setImageResource(R.drawable.rutina_1);
        //INIT ADMOB
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, since setUpBottomBanner calls loadAd on the
        // field without checking it.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow enabled here is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//ACTIVAR ACTIONBAR
        getSupportActionBar().setTitle(R.string.rutinas2);
        //Sharedpreferences
        mSharedPreferences=getSharedPreferences("spWords",MODE_PRIVATE);
        //list of items (store)
        wordsList=new ArrayList<>();

        //recycler view
        mRecyclerView=findViewById(R.id.reciclador);
        // The adapter gets the same wordsList reference that prepareWordsList fills at the end of
        // onCreate.
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(),wordsList);
        // Tells the RecyclerView that its size is independent of the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //adicciono el grid layout
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int pos) {
        // A position outside 0 to 3 would make List.get throw IndexOutOfBoundsException.
        Word word = wordsList.get(pos);

        int titulo =word.getTitulo();
        int cantidad  = word.getCantidad();
        int series  = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //Guardar los datos en shared preferences
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit returns after the values are stored, so they are written before the next line
        // starts DetailRutinasActivity.
        mEditor.commit();
        //lanza una activity
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    /**
     * Adds the four rows in display order; each Word gets a video identifier, two string
     * resources, a gif file name, then the reps hint with "15" and the series hint with "4".
     */
    private void prepareWordsList() {
        Word word = new Word("FgA3zq0ygXE",R.string.z11, R.string.Desc_z11,
                "z11.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U",R.string.z15, R.string.Desc_z15,
                "z15.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("2lynchmmi9k",R.string.z18, R.string.Desc_z18,
                "z18.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("8DfxDglAL5Y",R.string.z22, R.string.Desc_z22,
                "z22.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
    }

    @Override
    public  boolean onCreateOptionsMenu(Menu menu){
        // Returning true makes the share menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId(); //Get id of the selected menu item
        // Offers the store link as plain text through a chooser, letting the user pick the app
        // that receives it.
        if (id == R.id.action_share) {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }
        // This branch and the next launch a store page with ACTION_VIEW without returning, so
        // control continues to the home check and ends in the superclass call.
        if( id == R.id.action_versiongold){
            Intent browser_acc = new Intent(Intent.ACTION_VIEW);
            browser_acc.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(browser_acc);
        }
        if( id == R.id.otrasapps){
            Intent browser_acc = new Intent(Intent.ACTION_VIEW);
            browser_acc.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(browser_acc);
        }
        // finish closes this routine and returns to the screen that opened it.
        if (item.getItemId() == android.R.id.home){
            //Acciones que se ejecutan al pulsar la flecha de atrás
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Registering DEVICE_ID as a test device makes that device receive test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Added after loadAd with empty callbacks, so no action follows a load or a close.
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
        // Resumes the banner that onPause paused.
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
        // Destroys the banner once the activity's own teardown has run.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
