/*
 * Shows the level-3, day-13 routine, built the same way as the other day screens. A one-column
 * RecyclerView gets an AdapterRutina and three fixed entries that share one exercise and differ in
 * their count. A tap stores the chosen entry's fields in the "spWords" preferences and starts
 * DetailRutinasActivity. The toolbar menu offers sharing, store pages and Up navigation, while the
 * bottom ad banner is paused, resumed and destroyed with the activity.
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

public class R3Dia13Activity extends AppCompatActivity  implements AdapterRutina.ClickListener {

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
        // Only safe after setSupportActionBar. Turning on Up sends the toolbar arrow to
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        // Mode 0 is Context.MODE_PRIVATE, so only this app reads or writes the "spWords" file.
        mSharedPreferences = this.getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is still empty here. The adapter holds this same list object, so the later
        // additions in prepareWordsList show up without being passed again.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled before onCreate returns, ahead of the RecyclerView's first layout, so
        // no notifyDataSetChanged is issued.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes the list shared with the adapter. For example, tapping the third row
        // gives 2 and the entry with count "40".
        Word word = wordsList.get(position);

        int Titulo = word.getTitulo();

        int Cantidad = word.getCantidad();
        int Series = word.getSeries();
        String Serie_a = word.getSeries_a();
        String Cantidad_a = word.getCantidad_a();

        String Gif = word.getGif();
        String Video = word.getVideo();
        int Texto = word.getTexto();


        // The eight keys are rewritten on every tap, so only the latest tapped entry is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", Titulo);
        mEditor.putInt("cantidad", Cantidad);
        mEditor.putInt("series", Series);
        mEditor.putString("cantidad_a", Cantidad_a);
        mEditor.putString("series_a", Serie_a);
        mEditor.putString("gif" , Gif);
        mEditor.putString("video" , Video);
        mEditor.putInt("texto", Texto);
        // commit() blocks until the values are stored, so they are written before the detail
        // screen starts.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    private void prepareWordsList() {

        // Three entries of the same exercise and GIF, with counts "5", "10" and "40" in that
        // order.
        Word word = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "5", R.string.hint_series, "1");
        wordsList.add(word);

        Word word1 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "10", R.string.hint_series, "1");
        wordsList.add(word1);

        Word word2 = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "40", R.string.hint_series, "1");
        wordsList.add(word2);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sharing uses a chooser and returns true immediately, which skips the remaining checks.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        }

        // Without a return, this branch continues through the other checks and reaches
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

        // Up closes this activity with finish(), returning to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The id given to addTestDevice makes that device receive test ads. The same string is
        // stored in DEVICE_ID.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("944CB6AB03D5515C6957F77DA377C749").build();
        mBottomBanner.loadAd(adRequest);

        // onAdLoaded and onAdClosed have empty bodies, so loading or closing an ad changes nothing
        // here.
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

        // Guarded against a null banner. The AdView is resumed, paused and finally destroyed in
        // step with the activity.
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
