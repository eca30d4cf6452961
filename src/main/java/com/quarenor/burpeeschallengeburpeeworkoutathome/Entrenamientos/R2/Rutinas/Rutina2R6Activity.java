/*
 * Shows one fixed workout routine as a single-column list of eleven exercises, with a bottom
 * banner ad and a toolbar menu. onCreate sets the header texts and image, loads the banner,
 * installs the toolbar, then builds the RecyclerView around wordsList and fills that list. Tapping
 * a row makes itemClicked copy that exercise's fields into the "spWords" preferences and start
 * DetailRutinasActivity. The Intent carries no extras, so those preference keys are the only data
 * this screen hands over. The banner's resume, pause and destroy calls follow the activity
 * lifecycle.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas;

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

/**
 * Registers itself with the adapter as its click listener, so row taps arrive in itemClicked with
 * the adapter position.
 */
public class Rutina2R6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * setUpBottomBanner declares a local with the same name that shadows this field, so editing
     * only this constant does not change the ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
	/**
	 * Backing list handed to the adapter; its order is both the display order and the index space
	 * used by itemClicked.
	 */
	private List<Word> wordsList;
	/**
	 * Opened in onCreate on the private "spWords" file and used only to pass the tapped exercise
	 * onward.
	 */
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;
	private Context mContext;
	private Toolbar mToolBar;
	TextView t_level;
	TextView t_nEjercicios;

	AdapterRutina mRecyclerAdapter;
	private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Instanciar Textos
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the eleven entries added in prepareWordsList; change both
        // together.
        t_nEjercicios.setText("11");

        ImageView mImage = findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_2);

		//AdMOB
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

		mToolBar = findViewById(R.id.toolbar);
		// setSupportActionBar must run first, because the getSupportActionBar calls below rely on
		// this toolbar being installed.
		setSupportActionBar(mToolBar);

		//Cambiar título de la Barra Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_15);

        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), this.wordsList);
        mRecyclerView.setHasFixedSize(true);

        //usar click
        mRecyclerAdapter.setListener(Rutina2R6Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		// A span count of 1 makes the grid a single column, with one exercise per row.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
		mRecyclerView.setAdapter(mRecyclerAdapter);
		// Fills the same list object after setAdapter, appending entries in place rather than
		// handing a new list to the adapter.
		prepareWordsList();
    }

	@Override
	public void itemClicked(View view, int position) {

		// position is used directly as an index into wordsList, so the adapter must show the list
		// in the same order; a position outside 0..10 would throw IndexOutOfBoundsException.
		Word mWord = wordsList.get(position);
		int titulo = mWord.getTitulo();
		int cantidad = mWord.getCantidad();
		int series = mWord.getSeries();
		String cantidad_a = mWord.getCantidad_a();
		String series_a = mWord.getSeries_a();
		String gif = mWord.getGif();
		String video = mWord.getVideo();
		int texto = mWord.getTexto();

		// Every tap overwrites the same eight keys, so the preferences hold only the most recently
		// tapped exercise.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// commit writes synchronously, so the values are stored before the detail screen is
		// started.
		mEditor.commit();

		Intent mDetailWordIntent = new Intent(this.getApplication(), DetailRutinasActivity.class);
		startActivity(mDetailWordIntent);
	}
	

    /**
     * Adds eleven exercises in display order. Each one has an id string, title and description
     * string resources, a gif file name, and the same "15" and "1" texts paired with the reps and
     * series hint resources.
     */
    private void prepareWordsList() {

        Word mWord;
        mWord = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
		wordsList.add(mWord);
        mWord = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
		wordsList.add(mWord);
        mWord = new Word("ZCYXlIwMCVw", R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
		wordsList.add(mWord);
        mWord = new Word("yadSyxuu0DA", R.string.z55, R.string.Desc_z55, "z55.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
		wordsList.add(mWord);
        mWord = new Word("PefclAK8zFk", R.string.z56, R.string.Desc_z56, "z56.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("diViHOkOZyg", R.string.z59, R.string.Desc_z59, "z59.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
		wordsList.add(mWord);
        mWord = new Word("sFNgGBd9M7w", R.string.z75, R.string.Desc_z75, "z75.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
		wordsList.add(mWord);
        mWord = new Word("ua4CCDebjy0", R.string.z80, R.string.Desc_z80, "z80.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("rOk4p4_Rjdc", R.string.z88, R.string.Desc_z88, "z88.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("io7QFa_4zgk", R.string.z89, R.string.Desc_z89, "z89.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("z53Hkzkpvic", R.string.z91, R.string.Desc_z91, "z91.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
    }
    // Acciones de la Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    //Menú Overflow
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Sends a plain-text store link through a chooser, and returns true to mark the item as
		// handled.
		if (id == R.id.action_share) {
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(shareIntent, "Share with"));
			return true;
		}

		// Unlike the share and home branches, this one does not return, so control goes on to the
		// later checks and ends in super.onOptionsItemSelected; the otrasapps branch behaves the
		// same way.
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

		//Volver atrás
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

	/**
	 * Builds a request that marks one device as a test device, starts loading it into the banner,
	 * and then attaches a listener whose callbacks are empty.
	 */
	private void setUpBottomBanner() {
        String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the ad view; the null check skips the call when onCreate never
        // assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
