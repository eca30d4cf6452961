/*
 * Presents a five-exercise workout routine as a vertical list of tappable cards, with a banner ad
 * at the bottom and an overflow menu for sharing and outside links. onCreate sets the header texts
 * and image, starts the ad request and makes the toolbar the action bar. It then wires a
 * RecyclerView with an AdapterRutina over wordsList and fills that list with five entries. When a
 * card is tapped, itemClicked copies that entry's fields into the "spWords" preferences and then
 * starts DetailRutinasActivity with no extras, so the preferences carry the selection to that
 * screen. The onResume, onPause and onDestroy overrides keep the banner in step with the activity
 * lifecycle.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas;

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

public class R7M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    private Context mContext;
    TextView t_level, t_nEjercicios;
    /**
     * Data source for the adapter. A card's adapter position is its index here, which itemClicked
     * relies on when it calls get(position).
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    /**
     * Passed to addTestDevice when the banner request is built, so ads served to that device are
     * test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded exercise count that is not computed from wordsList. It matches the five
        // entries added in prepareWordsList and must be changed together with them.
        t_nEjercicios.setText("5");
        ImageView mImage = (ImageView) findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_1);
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the Up arrow. Taps on it arrive in onOptionsItemSelected as android.R.id.home.
        // getSupportActionBar is non-null only because the toolbar was installed on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7);
        // Opens the same private preferences file that itemClicked writes to. The values left
        // there by the last tap persist across launches until the next tap replaces them.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Without this registration, taps on cards would never reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One column, so the grid lays cards out as a single vertical list.
        GridLayoutManager mGridLayoutmanager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mGridLayoutmanager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after the adapter is attached and no notify call follows. The entries
        // show because filling happens inside onCreate, before the first layout pass.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        // position is the adapter position of the tapped card. Here it ranges from 0 to 4; for
        // example, 2 picks the third entry added in prepareWordsList.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor per tap. The same keys are written each time, so an earlier selection is
        // fully replaced.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous and blocks until the write finishes, so the stored values are in
        // place before DetailRutinasActivity is started.
        mEditor.commit();
        // No extras are attached. The chosen exercise is passed only through the preference keys
        // written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {

        // Constructor order is video id, title and description string resources, gif file name, a
        // label resource with value "12", and a label resource with value "3". Each of the five
        // entries uses "12" and "3".
        Word word = new Word("sNKyT22Drak", R.string.z02, R.string.Desc_z02, "z02.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        Word word2 = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word2);

        // Cards appear in the order of the add calls, which is also their click position, so word3
        // is position 2.
        Word word3 = new Word("OzBfHyk3uvc", R.string.z08, R.string.Desc_z08, "z08.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word3);

        Word word4 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word4);

        Word word5 = new Word("8DfxDglAL5Y", R.string.z22, R.string.Desc_z22, "z22.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word5);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true displays the menu inflated from menu_share.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share builds a plain-text ACTION_SEND with the store link, shows a chooser and returns
        // true to consume the event.
        if(id == R.id.action_share)
        {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }
        // These two link branches start an ACTION_VIEW for a URL and do not return. Execution
        // continues to the home check and ends at super.onOptionsItemSelected.
        if(id == R.id.action_versiongold ){

            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(shareIntent);
        }
        if(id == R.id.otrasapps){
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(shareIntent);
        }

        // Handles the Up arrow by finishing, which goes back to the previous activity on the
        // stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd. onAdClosed and onAdLoaded only forward to AdListener, so loading and
        // closing ads cause no app-side effect.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume to the banner so it can continue ad refreshes that were
        // paused in onPause.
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
            // Frees the banner when the activity is destroyed. The AdView is not used again after
            // this call.
            mBottomBanner.destroy();
        }
    }
}
