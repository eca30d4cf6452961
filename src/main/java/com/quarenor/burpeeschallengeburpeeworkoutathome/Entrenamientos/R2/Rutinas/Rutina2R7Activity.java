/*
 * Shows a fixed workout routine of fifteen exercises in a single-column list, with a bottom banner
 * ad and a toolbar menu. onCreate fills in the header, loads the banner, installs the toolbar,
 * wires the RecyclerView to wordsList, and then fills that list. A tap on a row copies that
 * exercise's fields into the "spWords" preferences and opens DetailRutinasActivity with an Intent
 * that has no extras. The banner's resume, pause and destroy calls are tied to the matching
 * activity callbacks.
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
 * Acts as the adapter's click listener, so each tapped row is reported to itemClicked by its
 * position.
 */
public class Rutina2R7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Shadowed by a local of the same name in setUpBottomBanner; the ad request uses the local,
     * not this constant.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
	/**
	 * Single list shared with the adapter, whose index must match the positions passed to
	 * itemClicked.
	 */
	private List<Word> wordsList;
	/**
	 * Private preferences file "spWords", written on each tap and not read anywhere in this class.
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
        // Hard-coded label equal to the fifteen entries built in prepareWordsList; it does not
        // follow the list size automatically.
        t_nEjercicios.setText("15");

        ImageView mImage = findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_2);

		//AdMOB
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

		mToolBar = findViewById(R.id.toolbar);
		// Must come before getSupportActionBar, which returns the action bar installed here.
		setSupportActionBar(mToolBar);

		//Cambiar título de la Barra Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title resource differs from Rutina2R6Activity, although the level text and image are
        // the same.
        getSupportActionBar().setTitle(R.string.minutos_20);

        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; the entries are added later by
        // prepareWordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), this.wordsList);
        mRecyclerView.setHasFixedSize(true);

        //usar click
        mRecyclerAdapter.setListener(Rutina2R7Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		// GridLayoutManager with one span lays the rows out as a plain vertical list.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
		mRecyclerView.setAdapter(mRecyclerAdapter);
		// Runs last, after the adapter is attached, and appends to the very list object the
		// adapter was given.
		prepareWordsList();
    }

	@Override
	public void itemClicked(View view, int position) {

		// Indexes wordsList with the adapter position, so rows and list entries must stay in the
		// same order. For example, tapping the first row (position 0) selects the z11 entry.
		Word mWord = wordsList.get(position);
		int titulo = mWord.getTitulo();
		int cantidad = mWord.getCantidad();
		int series = mWord.getSeries();
		String cantidad_a = mWord.getCantidad_a();
		String series_a = mWord.getSeries_a();
		String gif = mWord.getGif();
		String video = mWord.getVideo();
		int texto = mWord.getTexto();

		// Each tap rewrites all eight keys, so earlier selections are replaced rather than
		// accumulated.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// commit blocks until the write finishes, so the stored exercise is in place before
		// startActivity runs.
		mEditor.commit();

		Intent mDetailWordIntent = new Intent(this.getApplication(), DetailRutinasActivity.class);
		startActivity(mDetailWordIntent);
	}
	

    /**
     * Builds fifteen exercises in display order, each with the same "15" and "1" texts. The last
     * eight (z37 to z80) are also the first eight entries of Rutina2R6Activity's list.
     */
    private void prepareWordsList() {

        Word mWord;
        mWord = new Word("FgA3zq0ygXE", R.string.z11, R.string.Desc_z11, "z11.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("mDIeogZ8SYQ", R.string.z17, R.string.Desc_z17, "z17.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("2lynchmmi9k", R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("MXCiTkb6AOU", R.string.z21, R.string.Desc_z21, "z21.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
        mWord = new Word("hovRGLJPQtU", R.string.z23, R.string.Desc_z23, "z23.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);

		mWord = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps,"15", R.string.hint_series,"1");
        wordsList.add(mWord);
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

		// Share action: opens a chooser to send the store link as text/plain and reports the item
		// as handled.
		if (id == R.id.action_share) {
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(shareIntent, "Share with"));
			return true;
		}

		// This branch and the otrasapps branch start an ACTION_VIEW Intent without returning, so
		// they fall through to the home check and then to the superclass result.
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
	 * Loads the banner with a request that registers the local DEVICE_ID as a test device; the
	 * listener is attached after loadAd and both of its callbacks are empty.
	 */
	private void setUpBottomBanner() {
        // Local copy that shadows the class field.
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
        // Lets the ad view resume its work when the screen returns; the null check avoids a crash
        // if the banner was never set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the ad view while the screen is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view's resources when the activity is destroyed; it must not be used
        // after this call.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
