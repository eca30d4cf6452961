/*
 * Shows the level-3, day-11 routine. onCreate sets the header, toolbar and bottom ad banner,
 * attaches an AdapterRutina to a one-column RecyclerView, and then fills the shared list with
 * eight fixed entries. Tapping a row copies that entry's fields into the "spWords" preferences and
 * opens DetailRutinasActivity. The options menu shares the app's store link, opens store pages or
 * closes the screen, and the banner follows the activity's resume, pause and destroy calls.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.AdapterRutina;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

public class R3Dia11Activity extends AppCompatActivity  implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    private Context mContext;

    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "944CB6AB03D5515C6957F77DA377C749";

    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("1");

        ImageView mImage = (ImageView) findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_3);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null here because setSupportActionBar was just called.
        // Enabling Up makes the toolbar's back arrow arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);

        // Mode 0 is Context.MODE_PRIVATE. itemClicked writes the tapped entry into this
        // preferences file.
        mSharedPreferences = this.getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter keeps a reference to this very list. So the entries that prepareWordsList
        // adds later are the ones it shows and the ones itemClicked indexes.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // This runs inside onCreate, before the RecyclerView's first layout pass, so the added
        // entries appear without a notify call.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the tapped holder, and adapter and activity share one list, so
        // this selects the Word that row displays.
        Word word = wordsList.get(position);

        int Titulo = word.getTitulo();

        int Cantidad = word.getCantidad();
        int Series = word.getSeries();
        String Serie_a = word.getSeries_a();
        String Cantidad_a = word.getCantidad_a();

        String Gif = word.getGif();
        String Video = word.getVideo();
        int Texto = word.getTexto();


        // Each tap overwrites the same eight keys, so the file holds only the most recently tapped
        // entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", Titulo);
        mEditor.putInt("cantidad", Cantidad);
        mEditor.putInt("series", Series);
        mEditor.putString("cantidad_a", Cantidad_a);
        mEditor.putString("series_a", Serie_a);
        mEditor.putString("gif" , Gif);
        mEditor.putString("video" , Video);
        mEditor.putInt("texto", Texto);
        // commit() writes synchronously and returns once the values are stored, so they are in
        // place before DetailRutinasActivity starts.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    private void prepareWordsList() {

        // All eight entries use the same exercise, description and GIF. Only the count string
        // differs: "5" for the first entry and "10" for the other seven.
        Word word = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "5", R.string.hint_series, "1");
        wordsList.add(word);

        Word word1 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "10", R.string.hint_series, "1");
        wordsList.add(word1);

        Word word2 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "10", R.string.hint_series, "1");
        wordsList.add(word2);

        Word word3 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "10", R.string.hint_series, "1");
        wordsList.add(word3);

        Word word4 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "10", R.string.hint_series, "1");
        wordsList.add(word4);

        Word word5 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "10", R.string.hint_series, "1");
        wordsList.add(word5);

        Word word6 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "10", R.string.hint_series, "1");
        wordsList.add(word6);

        Word word7 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "10", R.string.hint_series, "1");
        wordsList.add(word7);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_share) {

            // The text goes through a system chooser, and the method returns true right after, so
            // none of the later checks run.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        }

        // This branch does not return. Control falls through the remaining id checks and ends at
        // super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {

            Uri urigold = Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro");
            Intent intent1 = new Intent(Intent.ACTION_VIEW, urigold);
            startActivity(intent1);
        }

        int Id = item.getItemId();
        if (Id == R.id.otrasapps) {

            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907");
            Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent1);

        }

        // finish() closes this screen and uncovers the activity beneath it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // addTestDevice makes the device with this id receive test ads instead of live ones. It is
        // the same literal as DEVICE_ID.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("944CB6AB03D5515C6957F77DA377C749").build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so ad events trigger nothing in this activity.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null checks cover a layout without R.id.av_bottom_banner. Otherwise the banner's
        // resume, pause and destroy track the activity's lifecycle.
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
            mBottomBanner.destroy();
        }
    }
}
