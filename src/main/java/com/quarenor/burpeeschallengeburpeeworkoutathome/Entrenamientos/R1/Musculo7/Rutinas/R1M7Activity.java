/*
 * Shows a three-exercise workout routine as a single-column list, with a bottom banner ad and a
 * toolbar share menu. onCreate sets the header, loads the banner, configures the toolbar, binds
 * AdapterRutina to wordsList and calls prepareWordsList last. Tapping a row reaches itemClicked,
 * which stores that exercise's fields in the "spWords" preferences and then starts
 * DetailRutinasActivity. The lifecycle callbacks keep the banner paused, resumed and destroyed
 * along with the activity.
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
 * Acts as the adapter's click listener, so row taps land in itemClicked with the row's index in
 * wordsList.
 */
public class R1M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
    private RecyclerView mRecyclerView;
    /**
     * Index order here is both what the list shows and what itemClicked uses to look up a tapped
     * row.
     */
    private List<Word> wordsList;
    /**
     * Opened in onCreate as "spWords" in private mode and written on every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    private Toolbar mToolBar;

    AdapterRutina mRecyclerAdapter;
    //ADMOB
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Loaded in onCreate; the lifecycle methods below forward to it only when it is not null.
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
        // Matches the three entries prepareWordsList adds; this text has to be kept in step with
        // the list by hand.
        t_nEjercicios.setText("3");

        //INIT ADMOB
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs right after mBottomBanner is assigned, because setUpBottomBanner uses the field
        // without a null check.
        setUpBottomBanner();

        //Image
        ImageView mImageView = (ImageView) findViewById(R.id.image);
        mImageView.setImageResource(R.drawable.rutina_1);

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow shown here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//ACTIVAR ACTIONBAR
        getSupportActionBar().setTitle(R.string.rutinas1);
        //Sharedpreferences
        mSharedPreferences=getSharedPreferences("spWords",MODE_PRIVATE);
        //list of items (store)
        wordsList=new ArrayList<>();

        //recycler view
        mRecyclerView=findViewById(R.id.reciclador);
        // The adapter is given the same wordsList reference that prepareWordsList fills at the end
        // of onCreate.
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(),wordsList);
        // Declares that the RecyclerView's size does not depend on how many rows the adapter has.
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
        // A position outside 0 to 2 would make List.get throw IndexOutOfBoundsException.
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
        // commit stores the values synchronously before returning, so they are written before the
        // detail screen is launched below.
        mEditor.commit();
        //lanza una activity
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    /**
     * Adds three rows in display order, the same exercises as the first three of R10M7Activity but
     * with "4" after the series hint instead of "2"; each Word takes a video identifier, two
     * string resources, a gif name and two hint resources each followed by a value.
     */
    private void prepareWordsList() {
        Word word = new Word("sNKyT22Drak",R.string.z02,R.string.Desc_z02,
                "z02.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("x08sjIS7Q-Y",R.string.z03, R.string.Desc_z03,
                "z03.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("OzBfHyk3uvc",R.string.z08, R.string.Desc_z08,
                "z08.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
    }


    @Override
    public  boolean onCreateOptionsMenu(Menu menu){
        // Returning true shows the inflated share menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId(); //Get id of the selected menu item
        // Shares the store link as plain text through a chooser, so the user chooses the receiving
        // app.
        if (id == R.id.action_share) {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }
        // This branch and the next open a store page but have no return, so they fall through to
        // the home check and finally to the superclass call.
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
        // finish ends this screen and goes back to the activity that started it.
        if (item.getItemId() == android.R.id.home){
            //Acciones que se ejecutan al pulsar la flecha de atrás
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device, so that device receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd with empty callbacks, so load and close events cause no action.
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
        // Releases the banner after the activity's own teardown.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
