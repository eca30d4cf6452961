/*
 * Shows a short fixed routine of four exercises as a one-column list, with a header giving
 * duration, count and image, a share/links menu and a bottom ad banner. onCreate sets up the
 * header, banner, toolbar and RecyclerView, then adds the entries through prepareWordsList.
 * Tapping a row makes itemClicked write that entry's fields to the "spWords" preferences and start
 * DetailRutinasActivity without extras, so the detail screen depends on those stored keys.
 * onResume, onPause and onDestroy pass the activity's lifecycle on to the banner.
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

public class Rutina4R1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Given to addTestDevice when setUpBottomBanner builds its AdRequest.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained fresh in every itemClicked call, so it holds no edits between taps.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * itemClicked uses the adapter position as an index into this list, so the entries must stay
     * in display order.
     */
    private List<Word> wordsList;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A literal, not wordsList.size(); it matches the four entries in prepareWordsList and
        // must be kept in step with them.
        t_nEjercicios.setText("4");

        mBottomBanner =  findViewById(R.id.av_bottom_banner);
        // Here the banner is set up before the image is set; the only order that matters is that
        // mBottomBanner is assigned first, because setUpBottomBanner uses it without a null check.
        setUpBottomBanner();

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_4);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the up arrow that onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas1);

        // The same preferences file and keys are shared with the other routine screens, so
        // whichever tap came last decides what the detail screen reads.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Built over the still-empty wordsList; prepareWordsList adds to it after setAdapter.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

        mRecyclerView.setItemAnimator(itemAnimator);
        // Span count 1: a single column, one exercise per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after the adapter is attached; no notify call on the adapter follows.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 3 for this list; for example, position 3 picks the fourth entry
        // (z18), and its fields are the ones written below.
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
        // commit() is synchronous, so the values are saved before DetailRutinasActivity is started
        // on the next line.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds four fixed entries, each with a string, a resource pair such as z11 and Desc_z11, a GIF
     * file name, and two hint resources paired with "15" and "2". Rutina4R2Activity uses the same
     * first four exercises with "1" instead of "2".
     */
    private void prepareWordsList() {

        Word word = new Word("FgA3zq0ygXE", R.string.z11,R.string.Desc_z11, "z11.gif", R.string.hint_reps,"15",  R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15,R.string.Desc_z15, "z15.gif", R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("mDIeogZ8SYQ", R.string.z17,R.string.Desc_z17, "z17.gif", R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("2lynchmmi9k", R.string.z18,R.string.Desc_z18, "z18.gif", R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates menu_share and returns true so the menu is shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Shares the store link as plain text through a chooser and stops there by returning true.
        if (id == R.id.action_share) {


            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Opens another listing with ACTION_VIEW. Neither this branch nor the next returns, so the
        // method continues to the home check and then calls super.onOptionsItemSelected.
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

        // Back from the action bar finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Builds one request and loads it right away; the listener attached afterwards has empty
        // callbacks.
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
        // Resumes the banner together with the activity.
        if (mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner whenever this screen leaves the foreground.
        if (mBottomBanner!=null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner along with the activity; it is not used afterwards.
        if (mBottomBanner!=null){
            mBottomBanner.destroy();
        }
    }
}
