/*
 * Lists one routine's six exercises in a single-column RecyclerView, with a header, a toolbar and
 * a bottom ad banner. onCreate lays out the header, starts the banner, configures the toolbar and
 * then the list; prepareWordsList fills the list after AdapterRutina has been given it and its
 * click listener. When a row is tapped, itemClicked writes that Word's fields to the shared
 * "spWords" preferences and opens DetailRutinasActivity with an intent that carries no extras, so
 * the preferences are the only channel for the selection. The menu handlers share or open store
 * pages, and the lifecycle methods keep the banner in step with the activity.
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

public class R4M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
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
     * Registered through addTestDevice, so ad requests from the matching device are marked as test
     * requests.
     */
    public static final String DEVICE_ID="946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Fixed text, not derived from wordsList. It equals the six entries added in
        // prepareWordsList and must be changed by hand whenever an entry is added or removed.
        t_nEjercicios.setText("6");
        ImageView imagen=(ImageView)findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_1);

        mBottomBanner=(AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Works only because setSupportActionBar installed the toolbar just above. Calling it
        // earlier would give no action bar to set the up arrow and title on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);

        // The file name is the same as in the other routine activities, so a tap in any of them
        // overwrites the keys another one wrote.
        mSharedPreferences =getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList=new ArrayList<>();
        mRecyclerView=(RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after the adapter and listener are in place, to populate the list the adapter was
        // handed.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position indexes wordsList without a bounds check, so anything outside 0 to 5 throws
        // IndexOutOfBoundsException. For example, the third row gives position 2, the entry built
        // with R.string.z26.
        Word word=wordsList.get(position);

        int titulo_=word.getTitulo();

        int cantidad_=word.getCantidad();
        int series_=word.getSeries();

        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();

        String gif_=word.getGif();
        String video_=word.getVideo();
        int textE=word.getTexto();

        // Each tap takes a new editor and puts all eight keys again, so nothing from the previous
        // selection is left behind.
        mEditor =mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo_);

        mEditor.putInt("cantidad",cantidad_);
        mEditor.putInt("series",series_);

        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);

        mEditor.putString("gif",gif_);
        mEditor.putString("video",video_);

        mEditor.putInt("texto",textE);
        // commit blocks until the write is stored, which guarantees the values are saved before
        // startActivity runs below.
        mEditor.commit();

        // No extras are attached; the tapped exercise is passed on only through the preferences
        // committed above.
        Intent intent=new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // Entries appear in the order they are added, which also fixes the positions passed to
        // itemClicked: z24 at 0 up to z30 at 5. The first two are the same as the last two in
        // R3M4Activity. Argument order must match Word's constructor, because it decides what each
        // getter later returns.
        Word word=new Word("Dimhm8K_8T0",R.string.z24,R.string.Desc_z24,"z24.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word=new Word("5aByLdI89G0",R.string.z25,R.string.Desc_z25,"z25.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word=new Word("G0eYxz1su6s",R.string.z26,R.string.Desc_z26,"z26.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word=new Word("kR7dpUDUtXc",R.string.z27,R.string.Desc_z27,"z27.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word=new Word("YQVcMTwQ0Jw",R.string.z29,R.string.Desc_z29,"z29.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);

        word=new Word("uFcrpTqOOzQ",R.string.z30,R.string.Desc_z30,"z30.gif",R.string.hint_reps,"12",
                R.string.hint_series,"3");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);

        // true tells the framework to display the share menu just inflated.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();

        // The store link is sent as plain text through a chooser, so the user selects the target
        // app on every share.
        if (id==R.id.action_share){
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }

        if (id==R.id.action_versiongold){
            // An ACTION_VIEW intent with a web URI leaves it to the system to pick an app that can
            // open the store page.
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }

        if (id==R.id.otrasapps){
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // android.R.id.home is the up arrow enabled in onCreate. finish closes this screen and
        // returns to the one beneath it in the task.
        if (item.getItemId()==android.R.id.home) {
            Log.i("ActionBar","Atr\u00e1s!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Monetization Bottom Banner
    private void setUpBottomBanner() {
        // Loading begins inside onCreate, ahead of the toolbar and list setup.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Neither callback does anything, so ad events have no effect on this screen.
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
        // Lets the AdView continue once the activity is in front again.
        if (mBottomBanner!=null) mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner together with the activity while it is not in front.
        if (mBottomBanner!=null) mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner's resources when the activity is destroyed.
        if (mBottomBanner!=null) mBottomBanner.destroy();
    }
}
