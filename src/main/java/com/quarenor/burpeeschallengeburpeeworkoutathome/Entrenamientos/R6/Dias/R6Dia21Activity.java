/*
 * Shows day 21 of routine 6 as a one-column list of eight exercises, built in prepareWordsList and
 * displayed through AdapterRutina. A tap on a row reaches itemClicked, which stores that
 * exercise's fields in the shared "spWords" preferences and then opens DetailRutinasActivity with
 * no Intent extras, so the stored values are what that screen receives. Toolbar items share the
 * app link, open store pages or close the screen. A bottom banner ad is requested at creation and
 * follows the activity's pause, resume and destroy calls.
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

public class R6Dia21Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Test device identifier registered on the banner request in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the rows; an index here equals the adapter position passed to itemClicked.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    /**
     * Editor obtained anew in each itemClicked call.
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
        // Must equal the number of entries added in prepareWordsList, which is eight here.
        t_nEjercicios.setText("8");

        ImageView mImageView = (ImageView)findViewById(R.id.image);
        mImageView.setImageResource(R.drawable.rutina_6);

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Setting the title requires the toolbar to have been installed as the action bar on the
        // lines above, otherwise getSupportActionBar would return null.
        getSupportActionBar().setTitle(R.string.dia21);

        // The same preferences name and keys are used by other day screens, so a tap here replaces
        // whatever exercise was stored by a previous tap anywhere.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The list passed here is the one filled later by prepareWordsList.
        mRecyclerAdapter =new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single column of full-width rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after the adapter is attached, still within onCreate and before the list is first
        // laid out; no notify call follows.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // get throws IndexOutOfBoundsException for any position outside 0 to 7.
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
        // Synchronous commit, so the values are persisted before the detail activity is launched;
        // a failed write is not checked.
        mEditor.commit();

        Intent i= new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(i);
    }


    /**
     * Adds eight rows in display order. Each Word gets a string, the z and Desc_z resources, a gif
     * name, and the reps and series hint resources, each followed by its value as text.
     */
    private void prepareWordsList            () {

        //Posición (titulo– gif– descripción)
        //Rutina (periodo-reps-serie)
        Word word = new Word("dfI5p6mjDFo",
                R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("aKRixbyS1wE",
                R.string.z53, R.string.Desc_z53,"z53.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("Nevs3w-r_bs",
                R.string.z16, R.string.Desc_z16,"z16.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Y7G1Vp_f314",
                R.string.z04, R.string.Desc_z04,"z04.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        // Only this row and the final one use 15 reps; the rest use 12.
        word = new Word("KM56YRZ-RJ8",
                R.string.z61, R.string.Desc_z61,"z61.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("E0H8ps7zvb8",
                R.string.z52, R.string.Desc_z52,"z52.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("P7nsub4t6AE",
                R.string.z49, R.string.Desc_z49,"z49.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        // Repeats the first exercise as the last row, now with 15 reps and 2 series. The two rows
        // are separate positions, so itemClicked stores whichever of them was tapped.
        word = new Word("dfI5p6mjDFo",
                R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

    }



    /** TOOLBAR MENU **/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the inflated share, store and other-apps items.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Shares the store link as plain text via a chooser, which returns true to mark the item
        // handled.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google"+
                    ".com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // Opens the store page for the package name with pro appended.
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

        // Handles the up arrow enabled in onCreate by finishing this activity.
        if (item.getItemId()==android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;}

        // Unhandled ids go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**For ad**/

    private void setUpBottomBanner() {

        // The ad request marks DEVICE_ID as a test device.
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
        // Null when the layout has no av_bottom_banner view; the same guard appears in onPause and
        // onDestroy.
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
        // destroy frees the banner at the end of the activity's life; no banner call may follow
        // it.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
