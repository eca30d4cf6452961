/*
 * Shows day 30 of routine 5 as a one-column list of eight exercises, with a bottom ad banner and a
 * menu for sharing and opening store pages. onCreate sets up the header, banner and toolbar, hands
 * an empty list to AdapterRutina, and then fills that list with prepareWordsList. When the adapter
 * reports a tap, itemClicked copies the tapped Word's fields into the "spWords" preferences and
 * opens DetailRutinasActivity. The intent carries no extras, so those preference keys are the only
 * data passed along. The lifecycle callbacks forward resume, pause and destroy to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias;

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

public class R5Dia30Activity extends AppCompatActivity implements AdapterRutina.ClickListener
{
    TextView t_level,t_nEjercicios;

    private Context mContext;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;

    /**
     * The same list instance is given to the adapter, so the adapter's positions index straight
     * into it in itemClicked.
     */
    private List<Word> wordsList ;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;

    /**
     * Passed to addTestDevice, so ad requests from that one device are marked as test requests.
     */
    public final static String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id looked up below must exist in this layout, or the setText and
        // setImageResource calls fail with a null view.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This is fixed text, not computed from wordsList; it matches the eight entries that
        // prepareWordsList adds.
        t_nEjercicios.setText("8");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner uses mBottomBanner without a null check, unlike the lifecycle methods
        // further down.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar just ran; the up arrow
        // arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);

        // Other activities open the same file name, so they write the same keys and the last
        // writer's values remain.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes the adapter's taps to itemClicked on this activity.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled in place after it was handed to the adapter.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int pos) {
        // pos must be 0 to 7; any other value makes get throw.
        Word word = wordsList.get(pos);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Each tap overwrites the same eight keys. For example, tapping position 0 stores "15" as
        // cantidad_a and "z58.gif" as gif, replacing the values from any earlier tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad",cantidad );
        mEditor.putInt("series",series );
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are saved before the next activity is
        // started.
        mEditor.commit();

        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    private void prepareWordsList() {

        // The order of the adds sets each exercise's list position. Every entry here uses the
        // series text "2".
        Word word = new Word("OSR8Vqetjc8", R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("DXePV3AtvkU", R.string.z31, R.string.Desc_z31, "z31.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("qcRAk5ydfu0", R.string.z01, R.string.Desc_z01, "z01.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("huQF5U68EGE", R.string.z19, R.string.Desc_z19, "z19.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("MqFVcLfKbnI", R.string.z57, R.string.Desc_z57, "z57.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("eeswH9_hBGk", R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("GzjEFH4ioqY", R.string.z39, R.string.Desc_z39, "z39.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        int homeId = android.R.id.home;
        // noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(share, "Share with"));
            // Share is handled fully here, so it returns without reaching the later checks.
            return true;
        }
        // This branch and the next one do not return, so control continues to the home check and
        // then to the superclass.
        if(id == R.id.action_versiongold)
        {
            Intent milreshijos = new Intent(Intent.ACTION_VIEW);
            milreshijos.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(milreshijos);
        }
        if(id == R.id.otrasapps)
        {
            Intent otrasapps = new Intent(Intent.ACTION_VIEW);
            otrasapps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(otrasapps);

        }

        // The up arrow closes this screen and returns to whatever screen opened it.
        if (item.getItemId() == homeId) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any id not consumed above goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * configura el banner inferior
     */
    private void setUpBottomBanner() {
        // addTestDevice applies only to requests sent from the device whose id is DEVICE_ID.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loading has started, and both callbacks do nothing.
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
    protected void onResume()
    {
        super.onResume();
        // The null checks keep these calls from failing if the banner view was never found.
        if (mBottomBanner != null)
        {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause()
    {
        super.onPause();
        if (mBottomBanner != null)
        {
            // The banner pauses after the superclass call and resumes again in onResume.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mBottomBanner != null)
        {
            // Releases the banner's resources when the activity ends.
            mBottomBanner.destroy();
        }
    }
}
