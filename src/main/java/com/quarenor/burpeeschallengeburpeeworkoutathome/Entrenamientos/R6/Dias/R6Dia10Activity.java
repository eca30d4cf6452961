/*
 * Shows a six-exercise workout day as a single-column list, and each tap opens the shared exercise
 * detail screen. onCreate sets the header, toolbar and bottom banner ad, attaches an AdapterRutina
 * to the still-empty wordsList, and then fills it through prepareWordsList. itemClicked writes the
 * tapped Word's fields into the spWords preferences with a synchronous commit and only afterwards
 * starts DetailRutinasActivity, which reads those keys. The menu handles sharing, two store pages
 * and the up arrow, and the lifecycle methods keep the banner paused, resumed or destroyed along
 * with the activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias;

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

public class R6Dia10Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
	
	/**
	 * Registered as a test device when the banner's ad request is built in setUpBottomBanner; it
	 * has no other use here.
	 */
	public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

	private Context mContext;


	/**
	 * Bound to "spWords" in onCreate. Each tap in itemClicked replaces mEditor with a new editor
	 * from this object.
	 */
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;

	private RecyclerView mRecyclerView;
    TextView t_level, t_nEjercicios;
	AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina6);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is typed in by hand and must match the six entries that prepareWordsList
        // adds.
        t_nEjercicios.setText("6");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);



		// Looked up before setUpBottomBanner, because that method dereferences mBottomBanner
		// straight away.
		mBottomBanner = findViewById(R.id.av_bottom_banner);
		setUpBottomBanner();
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar on the line above is what makes getSupportActionBar return this
        // toolbar, so the order matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);


		// Uses the preferences file the detail screen reads, private to this app.
		mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

		wordsList = new ArrayList<>();

		mRecyclerView = findViewById(R.id.reciclador);
		// The adapter is built around the empty list, and the entries are added to that same
		// object later by prepareWordsList.
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
		mRecyclerView.setHasFixedSize(true);

		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator ());
        // A span count of 1 turns the grid into a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);


		prepareWordsList();
		
	}

	@Override
	public void itemClicked(View view, int position) {

		// position indexes wordsList directly; with six entries only 0..5 is valid, and any other
		// value throws IndexOutOfBoundsException.
		Word word = wordsList.get(position);

		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
        String video = word.getVideo();
		int texto = word.getTexto();


		// The detail screen reads the selected exercise from these preferences
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
        mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// commit returns only after the write, so DetailRutinasActivity sees this exercise and not
		// the previous one stored under the same keys.
		mEditor.commit();

		// Nothing is attached to the intent itself; the preferences above are the only channel to
		// the detail screen.
		Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
	}

	/**
	 * The constructor arguments run: video id, title and description resources, GIF file name,
	 * then reps label and text, and series label and text. In varying reps the dash-separated
	 * parts match the series count; for example, "12-10-10" has three parts for series "3". Adding
	 * order sets the row order and the positions that itemClicked receives.
	 */
	private void prepareWordsList() {

		Word word = new Word("P4JLDGwpY1w", R.string.z78, R.string.Desc_z78, "z78.gif", R.string.hint_reps,"15", R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("OSR8Vqetjc8", R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps,"12-10-10", R.string.hint_series,"3");
		wordsList.add(word);

		word = new Word("KM56YRZ-RJ8", R.string.z61, R.string.Desc_z61, "z61.gif", R.string.hint_reps,"12-10-10", R.string.hint_series,"3");
		wordsList.add(word);

		word = new Word("E0H8ps7zvb8", R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
		wordsList.add(word);

		word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
		wordsList.add(word);

		word = new Word("dfI5p6mjDFo", R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps,"15",R.string.hint_series, "3" );
		wordsList.add(word);



	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The two store-page branches do not return, so after starting their activity they
		// continue to the home check and finally to super.onOptionsItemSelected.
		int id = item.getItemId();
		if (id == R.id.action_share) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}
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

		// Handles the up arrow shown by setDisplayHomeAsUpEnabled, and finish closes this day's
		// screen.
		if (item.getItemId() == android.R.id.home){
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}



	/**
	 * Shared by the adapter, prepareWordsList and itemClicked; it is filled once and not changed
	 * afterwards.
	 */
	private List<Word> wordsList;
//ADMOB BANNER
	private AdView mBottomBanner;
	
	private void setUpBottomBanner () {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
				.build();

		mBottomBanner.loadAd(adRequest);

		// Neither callback does anything, so ad load and close events have no visible effect.
		mBottomBanner.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {

			}
			@Override
			public void onAdLoaded() {

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes the banner paused in onPause, so it follows whether the activity is in the
		// foreground.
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

		// Frees the banner when the activity is destroyed, and the view is not used after this.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
	}



}
