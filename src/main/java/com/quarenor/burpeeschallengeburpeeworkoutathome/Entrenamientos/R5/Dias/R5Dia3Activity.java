/*
 * Shows day 3 of routine 5 as a one-column list of seven exercises, with a bottom ad banner and a
 * menu for sharing and opening store pages. onCreate builds the header, banner, toolbar and an
 * empty Word list bound to AdapterRutina, then prepareWordsList fills it. A tap reported by the
 * adapter makes itemClicked write the chosen Word's fields to the "spWords" preferences and start
 * DetailRutinasActivity with no extras. The banner follows the activity lifecycle through resume,
 * pause and destroy.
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

public class R5Dia3Activity extends AppCompatActivity implements AdapterRutina.ClickListener
{
    TextView t_level,t_nEjercicios;

    private Context mContext;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;

    /**
     * The adapter receives this exact list, so a tapped position maps directly to an entry here.
     */
    private List<Word> wordsList ;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;

    /**
     * Marks ad requests from this single device as test requests through addTestDevice.
     */
    public final static String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up below must be present in this layout; otherwise the calls on the
        // returned views fail.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the seven entries added by prepareWordsList; it is not derived
        // from the list.
        t_nEjercicios.setText("7");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner is set up before the toolbar, and setUpBottomBanner does not null-check it.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar cannot be null right after setSupportActionBar; the up arrow is
        // handled as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia3);

        // This preferences file name is shared with other screens, so the keys hold whichever
        // exercise was tapped last.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so that adapter taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list that the adapter already holds.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int pos) {
        // Valid positions are 0 to 6; anything outside that range makes get throw.
        Word word = wordsList.get(pos);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Repeated exercises still store their own counts. Position 0 saves cantidad_a "12", while
        // position 4, which is the same exercise, saves "15".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad",cantidad );
        mEditor.putInt("series",series );
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the keys are saved before DetailRutinasActivity launches.
        mEditor.commit();

        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    private void prepareWordsList() {

        // Positions follow the add order. The same exercise appears at positions 0 and 4, and
        // another at positions 1 and 5, with different counts.
        Word word = new Word("Y7G1Vp_f314", R.string.z04, R.string.Desc_z04, "z04.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("nRtDrd__ibI", R.string.z05, R.string.Desc_z05, "z05.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("setxD5B4_Sk", R.string.z06, R.string.Desc_z06, "z06.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.Desc_z03, "z03.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("Y7G1Vp_f314", R.string.z04, R.string.Desc_z04, "z04.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("nRtDrd__ibI", R.string.z05, R.string.Desc_z05, "z05.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("cGd6TOb4q1I", R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(word);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the menu.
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
            // Share consumes the event and returns at once.
            return true;
        }
        // The store and other-apps branches do not return, so control falls through to the home
        // check and then to the superclass.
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

        // Up navigation simply finishes this activity.
        if (item.getItemId() == homeId) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Unhandled ids fall back to the default behaviour.
        return super.onOptionsItemSelected(item);
    }

    /**
     * configura el banner inferior
     */
    private void setUpBottomBanner() {
        // Only requests sent from the device with id DEVICE_ID are flagged as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd has been called, and its two callbacks are empty.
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
        // The guard skips the banner call when the view lookup returned null.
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
            // Pausing the banner follows the superclass pause, mirroring onResume.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mBottomBanner != null)
        {
            // Frees the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}
