/*
 * Shows one fixed workout routine as a single-column list of six exercises, under a header showing
 * its duration, exercise count and image, with an action-bar menu and a bottom ad banner. onCreate
 * builds the views, registers this activity as the adapter's click listener, then fills the list
 * through prepareWordsList. A tap runs itemClicked, which copies the chosen exercise's fields into
 * the "spWords" preferences file and opens DetailRutinasActivity with no Intent extras, so those
 * preference keys are the only hand-off between the two screens. The banner follows the activity's
 * lifecycle through onResume, onPause and onDestroy.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas;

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

public class Rutina4R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner for every banner request this
     * screen builds.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned from mSharedPreferences on each click in itemClicked, so it carries nothing from
     * one tap to the next.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * itemClicked reads the tapped entry from this list by position, so its order must match the
     * order the rows are shown in.
     */
    private List<Word> wordsList;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_25);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded rather than taken from wordsList.size(); it matches the six entries added in
        // prepareWordsList and has to be changed together with them.
        t_nEjercicios.setText("6");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_4);


        mBottomBanner =  findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned before this call, because setUpBottomBanner uses it
        // without a null check.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Turns on the up arrow; its clicks reach onOptionsItemSelected as android.R.id.home,
        // which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        // The sibling routine screens use the same file name and keys, so each tap overwrites the
        // exercise stored by the last tap on any of them.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; the entries are added at the end
        // of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

        mRecyclerView.setItemAnimator(itemAnimator);
        // A span count of 1 gives one item per row, which makes a plain vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached, and no notify call on the adapter follows it.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // position is used directly as an index, so it must be between 0 and 5 here; for example,
        // position 2 selects the third entry (z59), and its values become the stored ones.
        Word word     = wordsList.get(position);

        int titulo          =  word.getTitulo();
        int cantidad        =  word.getCantidad();
        int series          =  word.getSeries();
        String cantidad_a   =  word.getCantidad_a();
        String series_a     =  word.getSeries_a();
        String gif          =  word.getGif();
        String video       =     word.getVideo();
        int texto           =  word.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously before returning, so the detail screen started on the next
        // line reads this exercise and not the previously stored one.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Builds the six fixed entries in display order. Each Word gets a string, a pair of string
     * resources such as z55 and Desc_z55, a GIF file name, and two hint resources, each paired
     * with a text value: "15" and "3" for every entry here.
     */
    private void prepareWordsList() {

        Word word = new Word("yadSyxuu0DA", R.string.z55,R.string.Desc_z55, "z55.gif", R.string.hint_reps,"15",  R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("PefclAK8zFk", R.string.z56,R.string.Desc_z56, "z56.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("diViHOkOZyg", R.string.z59,R.string.Desc_z59, "z59.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("sFNgGBd9M7w", R.string.z75,R.string.Desc_z75, "z75.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("ua4CCDebjy0", R.string.z80,R.string.Desc_z80, "z80.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("rOk4p4_Rjdc", R.string.z88,R.string.Desc_z88, "z88.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates menu_share; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Sends the store listing link as plain text through the system chooser and consumes the
        // event.
        if (id == R.id.action_share) {


            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Opens another listing in whichever app handles VIEW for that URI. This branch and the
        // next do not return, so control continues to the home check and then to
        // super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // The up arrow finishes this activity, which returns to whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // The request is built and loaded at once. The listener is attached after loadAd, and both
        // of its callbacks are empty.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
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
        // Passes the activity's resume on to the AdView so the banner restarts its work along with
        // the screen.
        if (mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner whenever the screen leaves the foreground, mirroring onResume.
        if (mBottomBanner!=null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; after this it is not used again.
        if (mBottomBanner!=null){
            mBottomBanner.destroy();
        }
    }
}
