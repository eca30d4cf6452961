/*
 * Shows day 1 of routine 6 as a one-column list of seven exercises, built as Word objects in
 * prepareWordsList and shown by AdapterRutina. Tapping a row calls back into itemClicked, which
 * copies that row's fields into the "spWords" preferences and then opens DetailRutinasActivity.
 * The Intent carries no extras, so the detail screen depends on those stored values. The toolbar
 * menu offers share, store and back actions. A bottom banner ad is loaded in onCreate and is
 * paused, resumed and destroyed along with the activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias;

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

public class R6Dia1Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Test device identifier added to the banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Rows in display order. A row's index in this list is the position that itemClicked receives,
     * so entries must not be reordered after the adapter shows them.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    /**
     * Created fresh on each click and used only until that click's commit.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private AdView mBottomBanner;

    private Toolbar mToolBar;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded count that matches the seven entries added in prepareWordsList. It must be
        // changed whenever entries are added or removed there.
        t_nEjercicios.setText("7");

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        ImageView mImageView = (ImageView)findViewById(R.id.image);
        mImageView.setImageResource(R.drawable.rutina_6);

        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just before. The up
        // arrow it enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        // Private preferences file that itemClicked writes into. Other routine screens using the
        // same name and keys overwrite the same slots, so only the last tapped exercise is kept.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter receives the same list object that prepareWordsList fills at the end of
        // onCreate.
        mRecyclerAdapter =new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after setAdapter without any change notification. This still runs inside
        // onCreate, before the first layout pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 6 here. Any other index makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String can_a = word.getCantidad_a();
        String ser_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", can_a);
        mEditor.putString("series_a", ser_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all eight values are stored before DetailRutinasActivity
        // starts and reads them.
        mEditor.commit();

        Intent i= new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(i);
    }


    /**
     * Adds seven rows in display order. Each Word takes a string, the z and Desc_z string
     * resources, a gif file name, then the reps hint resource with its value as text and the
     * series hint resource with its value as text.
     */
    private void prepareWordsList            () {

        //Posición (titulo– gif– descripción)
        //Rutina (periodo-reps-serie)
        Word word = new Word("dfI5p6mjDFo",
                R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("_GCwqq-gKc4",
                R.string.z51, R.string.Desc_z51,"z51.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("D7rwphgy1kY",
                R.string.z47, R.string.Desc_z47,"z47.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw",
                R.string.z50, R.string.Desc_z50,"z50.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("KM56YRZ-RJ8",
                R.string.z61, R.string.Desc_z61,"z61.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        // This is the only entry in this day with 2 series; all the others use 3.
        word = new Word("8BLeDR1QCwc",
                R.string.z48, R.string.Desc_z48,"z48.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        // Last row, with 18 reps where every earlier row has 12.
        word = new Word("Mg-fZKe2OuA",
                R.string.z40, R.string.Desc_z40,"z40.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);

    }



    /** TOOLBAR MENU **/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu_share items show in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Sends the store link as plain text through a system chooser, so the user picks the
        // receiving app.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google"+
                    ".com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // Builds the store page address from the app's package name with pro appended.
        if (id == R.id.action_versiongold) {

            Intent gol = new Intent(Intent.ACTION_VIEW);
            gol.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome"+
                    "pro"));
            startActivity(gol);
        }

        if (id == R.id.otrasapps) {

            Intent otras = new Intent(Intent.ACTION_VIEW);
            otras.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(otras);
        }

        // The toolbar up arrow simply finishes this screen, returning to whatever activity is
        // below it on the back stack.
        if (item.getItemId()==android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;}

        // Any id not handled above falls back to the default AppCompat handling.
        return super.onOptionsItemSelected(item);
    }

    /**For ad**/

    private void setUpBottomBanner() {

        // The request is built with DEVICE_ID registered as a test device before the banner loads
        // it.
        AdRequest bottomAdRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(bottomAdRequest);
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
        // findViewById returns null if the layout lacks av_bottom_banner; this check and the
        // matching ones in onPause and onDestroy guard that case.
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
        // destroy releases the banner when the activity ends; the banner must not be used after
        // this.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
