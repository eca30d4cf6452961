/*
 * Shows one day of a workout routine as a single-column list of exercises, with a bottom ad banner
 * and a toolbar menu. onCreate fills the header, starts the banner, sets up the toolbar, opens the
 * "spWords" preferences and attaches the list, then prepareWordsList adds the fixed exercises. A
 * tap on a row reaches itemClicked through the adapter's ClickListener. It copies that row's Word
 * fields into the preferences and then opens DetailRutinasActivity, so the next screen gets the
 * selection from storage rather than from the Intent. The lifecycle callbacks resume, pause and
 * destroy the banner along with the activity.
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

public class R6Dia15Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

	// BOTTOM BANNER
	private AdView mBottomBanner;

	private Toolbar mToolBar;
	/**
	 * Built once in prepareWordsList, and the position passed to itemClicked indexes this list
	 * directly, so order here is the order shown on screen.
	 */
	private List<Word> wordsList;
	private RecyclerView mRecyclerView;
	AdapterRutina mRecyclerAdapter;

	private SharedPreferences mSharedPreferences;
	/**
	 * Created again on every tap in itemClicked rather than kept from an earlier edit.
	 */
	private SharedPreferences.Editor mEditor;

	private Context mContext;

    /**
     * Registered as a test device in setUpBottomBanner's ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

	TextView t_level;
	TextView t_nEjercicios;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rutinas_ejercicios);



		t_level = (TextView) findViewById(R.id.t_level);
		t_level.setText(R.string.rutina6);

		t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
		// The count is typed by hand and has to be kept equal to the number of entries
		// prepareWordsList adds, which is 15 here.
		t_nEjercicios.setText("15");

		ImageView iv = (ImageView) this.findViewById(R.id.image);
		iv.setImageResource(R.drawable.rutina_6);


		// BOTTOM BANNER --------------------------------------------------------------------------
		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		// Needs mBottomBanner assigned on the line above, since setUpBottomBanner calls loadAd on
		// it right away.
		setUpBottomBanner();

		// TOOLBAR PERSONALISADA ------------------------------------------------------------------
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Turns on the Up arrow, whose android.R.id.home click onOptionsItemSelected handles by
		// finishing the activity.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.dia15);

		// Mode 0 is MODE_PRIVATE, and itemClicked writes the selected exercise into this same
		// "spWords" file.
		mSharedPreferences = getSharedPreferences("spWords",0);

		// RECICLADOR -----------------------------------------------------------------------------
		wordsList = new ArrayList<>();

		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
		mRecyclerView.setHasFixedSize(true);
		// Registers this activity as the adapter's click target, which is how taps reach
		// itemClicked.
		mRecyclerAdapter.setListener(this);

		RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
		mRecyclerView.setItemAnimator(itemAnimator);

		// A span count of 1 lays the grid out as a single column.
		RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,1);
		mRecyclerView.setLayoutManager(mLayoutManager);

		mRecyclerView.setAdapter(mRecyclerAdapter);
		prepareWordsList();

	}


	@Override
	public void itemClicked(View view, int position) {
		// Repeated exercises are separate entries with their own values: z30 sits at positions 2,
		// 10, 13 and 14, so tapping position 2 stores "20" reps while position 10 stores "18".
		Word word = wordsList.get(position);
		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
		String video = word.getVideo();
		int texto = word.getTexto();

		// All eight keys are overwritten on each tap, so only the latest selection is kept, and
		// commit writes them synchronously before the detail screen is started.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad",cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto",texto);
		mEditor.commit();

		// No extras are attached, so the detail screen receives the exercise only through the
		// preferences committed above.
		Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
		startActivity(intent);

	}

	private void prepareWordsList(){

		// Each entry takes a string key, a title and a description resource, a gif file name, then
		// the reps and series hint resources, each followed by its value as text.
		Word word = new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
		wordsList.add(word);

		word = new Word("setxD5B4_Sk", R.string.z06,R.string.Desc_z06,"z06.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
		wordsList.add(word);

		word = new Word("uFcrpTqOOzQ", R.string.z30,R.string.Desc_z30,"z30.gif",R.string.hint_reps,"20",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("3HQdnyGzHEU", R.string.z34,R.string.Desc_z34,"z34.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
		wordsList.add(word);

		word = new Word("Gd_n6VHpwJQ", R.string.z45,R.string.Desc_z45,"z45.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("Y7G1Vp_f314", R.string.z04,R.string.Desc_z04,"z04.gif",R.string.hint_reps,"18",R.string.hint_series,"1");
		wordsList.add(word);

		word = new Word("PefclAK8zFk", R.string.z56,R.string.Desc_z56,"z56.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("udBYUk9Hyro", R.string.z46,R.string.Desc_z46,"z46.gif",R.string.hint_reps,"20",R.string.hint_series,"1");
		wordsList.add(word);

		word = new Word("qcRAk5ydfu0", R.string.z01,R.string.Desc_z01,"z01.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("cGd6TOb4q1I", R.string.z20,R.string.Desc_z20,"z20.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
		wordsList.add(word);

		word = new Word("uFcrpTqOOzQ", R.string.z30,R.string.Desc_z30,"z30.gif",R.string.hint_reps,"18",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("nRtDrd__ibI", R.string.z05,R.string.Desc_z05,"z05.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
		wordsList.add(word);

		word = new Word("Mg-fZKe2OuA", R.string.z40,R.string.Desc_z40,"z40.gif",R.string.hint_reps,"20",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("uFcrpTqOOzQ", R.string.z30,R.string.Desc_z30,"z30.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
		wordsList.add(word);

		word = new Word("uFcrpTqOOzQ", R.string.z30,R.string.Desc_z30,"z30.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
		wordsList.add(word);



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share,menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		// Only the share branch and the home branch return early; the two store-link branches
		// below fall through to the home check and then the superclass call.
		if (id == R.id.action_share) {

			Intent intent_share = new Intent(Intent.ACTION_SEND);
			intent_share.setType("text/plain");
			intent_share.putExtra(Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
			startActivity(Intent.createChooser(intent_share, "Share with"));
			return true;
		}
		if (id == R.id.action_versiongold) {
			Intent intent =  new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
			startActivity(intent);
		}
		if (id == R.id.otrasapps){
			Intent intent =  new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
			startActivity(intent);
		}

		// Respond to the action bar's Up/Home button
		if (item.getItemId() == android.R.id.home) {
			Log.i("ActionBar", "Atrás!");
			// Finishing drops this screen and returns to the one beneath it in the back stack.
			this.finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void setUpBottomBanner() {
		// Create an ad request with the test device.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
				.build();
		// The listener is attached after the request is sent and both of its callbacks are empty,
		// so load and close events cause no action.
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



	@Override
	protected void onResume() {
		// Resume ads here
		super.onResume();
		// Keeps the banner's lifecycle in step with the activity's, guarded in case the view was
		// never assigned.
		if (null != mBottomBanner){
			mBottomBanner.resume();
		}
	}

	@Override
	protected void onPause() {
		// Pause here
		super.onPause();
		if (null != mBottomBanner){
			mBottomBanner.pause();
		}
	}

	@Override
	protected void onDestroy() {
		// Release the banner.
		super.onDestroy();
		// Called after super.onDestroy, releasing the banner when the activity goes away.
		if (null != mBottomBanner){
			mBottomBanner.destroy();
		}

	}


}
