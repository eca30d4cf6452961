/*
 * Shows one routine's five exercises in a single-column RecyclerView, under a header, a toolbar
 * and a bottom ad banner. onCreate builds the views, connects AdapterRutina so taps come back to
 * itemClicked, then fills the list through prepareWordsList. A tap copies the chosen Word's fields
 * into the "spWords" preferences file under fixed keys and then starts DetailRutinasActivity. The
 * intent carries no extras, so the selection travels only through those preferences. The options
 * menu handles sharing, store pages and back navigation, and the lifecycle callbacks pass resume,
 * pause and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo4.Rutinas;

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

public class R3M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    TextView t_level,t_nEjercicios;

    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    private Context mContext;

    /**
     * Passed to AdRequest.Builder.addTestDevice, so ad requests from the matching device are
     * marked as test requests.
     */
    public static final String DEVICE_ID="946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // The exercise count is a fixed string, not read from wordsList. It matches the five
        // entries prepareWordsList adds and must be edited by hand if that list changes.
        t_nEjercicios.setText("5");
        ImageView imagen=(ImageView)findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_1);

        mBottomBanner=(AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before, so this order must be kept. The up arrow enabled here reaches
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);

        // Every routine activity opens this same private file, so the keys written in itemClicked
        // replace whatever the last tapped exercise stored, whichever screen it came from.
        mSharedPreferences =getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList=new ArrayList<>();
        mRecyclerView=(RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after the adapter and click listener are attached, and fills the list that
        // the adapter was constructed with.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter and indexes wordsList directly, so a value outside 0 to
        // size minus one would throw IndexOutOfBoundsException. For example, tapping the first row
        // gives position 0, which is the entry built with R.string.z14.
        Word word=wordsList.get(position);

        int titulo_=word.getTitulo();

        int cantidad_=word.getCantidad();
        int series_=word.getSeries();

        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();

        String gif_=word.getGif();
        String video_=word.getVideo();
        int textE=word.getTexto();

        // A new editor is taken on each tap, and all eight keys are rewritten every time, so no
        // field from an earlier selection survives.
        mEditor =mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo_);

        mEditor.putInt("cantidad",cantidad_);
        mEditor.putInt("series",series_);

        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);

        mEditor.putString("gif",gif_);
        mEditor.putString("video",video_);

        mEditor.putInt("texto",textE);
        // commit writes synchronously and returns only after the update is stored, so the values
        // are saved before the next activity is started below.
        mEditor.commit();

        Intent intent=new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // The order of the add calls sets the display order and the positions that itemClicked
        // receives: z14 at 0 through z25 at 4. Each call follows Word's constructor argument
        // order, and that order decides what each getter read in itemClicked returns.
        Word word=new Word("mb20Un3wPSY",R.string.z14,R.string.Desc_z14,"z14.gif",R.string.hint_reps,"12",
                R.string.hint_series,"4");
        wordsList.add(word);

        word=new Word("Nevs3w-r_bs",R.string.z16,R.string.Desc_z16,"z16.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word=new Word("cGd6TOb4q1I",R.string.z20,R.string.Desc_z20,"z20.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word=new Word("Dimhm8K_8T0",R.string.z24,R.string.Desc_z24,"z24.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word=new Word("5aByLdI89G0",R.string.z25,R.string.Desc_z25,"z25.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);

        // Returning true makes the menu inflated from R.menu.menu_share visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();

        // The share branch sends the app's store link as plain text through a chooser, so the user
        // picks the receiving app each time.
        if (id==R.id.action_share){
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }

        if (id==R.id.action_versiongold){
            // ACTION_VIEW with a web URI lets the system choose which installed app opens the
            // store page.
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }

        if (id==R.id.otrasapps){
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // The home id comes from the up arrow enabled in onCreate. finish removes this activity
        // and shows the one beneath it in the task.
        if (item.getItemId()==android.R.id.home) {
            Log.i("ActionBar","Atr\u00e1s!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Monetization Bottom Banner
    private void setUpBottomBanner() {
        // The request is built and loading starts during onCreate, before the toolbar and list are
        // set up.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so ad load and close events change nothing in this activity.
        mBottomBanner.setAdListener(new AdListener(){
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
        // Passes the resume on to the AdView so the banner carries on once the screen is visible
        // again.
        if (mBottomBanner!=null) mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the AdView along with the activity stops banner work while the screen is not in
        // front.
        if (mBottomBanner!=null) mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the AdView with the activity releases the banner's resources when this screen
        // goes away.
        if (mBottomBanner!=null) mBottomBanner.destroy();
    }
}
