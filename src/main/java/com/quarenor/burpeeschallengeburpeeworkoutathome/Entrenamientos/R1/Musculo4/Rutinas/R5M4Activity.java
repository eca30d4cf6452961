/*
 * Presents one routine's four exercises, each at four series, in a single-column RecyclerView
 * below a header and toolbar, with an ad banner at the bottom. onCreate sets up the header, the
 * banner, the toolbar and then the list, and fills the list last with prepareWordsList. A tap
 * reaches itemClicked through AdapterRutina.ClickListener. It stores the tapped Word in the
 * "spWords" preferences under fixed keys, then starts DetailRutinasActivity with no extras. The
 * menu and the lifecycle overrides work the same way as in the other routine activities shown.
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

public class R5M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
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
     * Given to addTestDevice, so requests from the matching device are sent as test ad requests.
     */
    public static final String DEVICE_ID="946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // A fixed label matching the four entries in prepareWordsList. It is not computed, so it
        // must be kept in step with that list by hand.
        t_nEjercicios.setText("4");
        ImageView imagen=(ImageView)findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_1);

        mBottomBanner=(AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Relies on setSupportActionBar having run just above, since before that call there is no
        // action bar to configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas5);

        // Shared file name across the routine activities: the latest tap on any of them decides
        // what the keys hold.
        mSharedPreferences =getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList=new ArrayList<>();
        mRecyclerView=(RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, the grid lays the items out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list only after the adapter and its listener have been attached.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Indexes wordsList with no check, so positions outside 0 to 3 throw
        // IndexOutOfBoundsException. For example, the last row gives position 3, the entry built
        // with R.string.z39.
        Word word=wordsList.get(position);

        int titulo_=word.getTitulo();

        int cantidad_=word.getCantidad();
        int series_=word.getSeries();

        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();

        String gif_=word.getGif();
        String video_=word.getVideo();
        int textE=word.getTexto();

        // A new editor on each tap rewrites all eight keys, so values from an earlier pick are
        // fully replaced.
        mEditor =mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo_);

        mEditor.putInt("cantidad",cantidad_);
        mEditor.putInt("series",series_);

        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);

        mEditor.putString("gif",gif_);
        mEditor.putString("video",video_);

        mEditor.putInt("texto",textE);
        // commit returns only once the write is stored, so the data is in place before the detail
        // screen is launched.
        mEditor.commit();

        // The intent holds no data; the preferences written above are the only carrier of the
        // selection.
        Intent intent=new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Positions follow the add order: z31 at 0, z35 at 1, z36 at 2 and z39 at 3. Unlike the
        // other routines, every entry passes "4" after hint_series. Argument order must follow
        // Word's constructor, because it determines each getter's value in itemClicked.
        Word word=new Word("DXePV3AtvkU",R.string.z31,R.string.Desc_z31,"z31.gif",R.string.hint_reps,"12",
                R.string.hint_series,"4");
        wordsList.add(word);

        word=new Word("BOc-AiqYbpA",R.string.z35,R.string.Desc_z35,"z35.gif",R.string.hint_reps,"12",
                R.string.hint_series,"4");
        wordsList.add(word);

        word=new Word("eeswH9_hBGk",R.string.z36,R.string.Desc_z36,"z36.gif",R.string.hint_reps,"12",
                R.string.hint_series,"4");
        wordsList.add(word);

        word=new Word("GzjEFH4ioqY",R.string.z39,R.string.Desc_z39,"z39.gif",R.string.hint_reps,"12",
                R.string.hint_series,"4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);

        // true makes the menu inflated from R.menu.menu_share appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();

        // Shares the store link as plain text, with a chooser shown every time so the user picks
        // the app.
        if (id==R.id.action_share){
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }

        if (id==R.id.action_versiongold){
            // The system resolves this ACTION_VIEW intent to an app able to show the store page.
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent);
        }

        if (id==R.id.otrasapps){
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent);
        }

        // Handles the toolbar's up arrow by finishing, which shows the activity beneath it in the
        // task.
        if (item.getItemId()==android.R.id.home) {
            Log.i("ActionBar","Atr\u00e1s!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Monetization Bottom Banner
    private void setUpBottomBanner() {
        // The ad begins loading during onCreate, before the rest of the screen is configured.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Both overrides are empty, so banner events do not affect this activity.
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
        // Resumes the banner when the activity returns to the foreground.
        if (mBottomBanner!=null) mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is in the background.
        if (mBottomBanner!=null) mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources as the activity is torn down.
        if (mBottomBanner!=null) mBottomBanner.destroy();
    }
}
