/*
 * Shows one day of routine 5 (title dia29) as a single-column list of seven exercises, with a
 * bottom banner ad, a share and store menu, and an up arrow. onCreate builds the header, banner
 * and toolbar, binds an AdapterRutina to wordsList, and then fills that list through
 * prepareWordsList. When the adapter reports a tap, itemClicked copies the chosen Word's fields
 * into the spWords preference file and starts DetailRutinasActivity. The Intent carries no extras,
 * so that preference file is all that is passed to the next screen. The banner is paused, resumed
 * and destroyed along with the activity.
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

/**
 * The activity registers itself as the adapter's ClickListener in onCreate, so row taps arrive at
 * itemClicked with the adapter position.
 */
public class R5Dia29Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

	TextView t_level;
	TextView t_nEjercicios;
	/**
	 * Passed to addTestDevice in setUpBottomBanner, so the device with this id receives test ads
	 * instead of live ones.
	 */
	public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

	private Toolbar mToolBar;
	private RecyclerView mRecyclerView;

	private Context mContext;
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;

	/**
	 * Rows in display order; itemClicked indexes this list directly, so its order has to match
	 * what the adapter shows.
	 */
	private List<Word> wordsList;
	AdapterRutina mRecyclerAdapter;

	private AdView mBottomBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_rutinas_ejercicios);
		t_level = findViewById(R.id.t_level);
		t_level.setText(R.string.rutina5);
		t_nEjercicios = findViewById(R.id.t_nEjercicios);
		// Hard-coded count that matches the seven entries prepareWordsList adds; it must be edited
		// by hand if that list changes.
		t_nEjercicios.setText("7");
		ImageView image = findViewById(R.id.image);
		image.setImageResource(R.drawable.rutina_5);

		// The banner has to be looked up before setUpBottomBanner, which calls loadAd on it.
		mBottomBanner = findViewById(R.id.av_bottom_banner);
		setUpBottomBanner();

		// Obtener toolbar y colocar "expandir"
		mToolBar = findViewById(R.id.toolbar);
		// setSupportActionBar must run before getSupportActionBar, which otherwise has no
		// toolbar-backed bar for the up arrow and title.
		setSupportActionBar(mToolBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.dia29);

		// Opened once here and reused by every itemClicked call; MODE_PRIVATE limits the file to
		// this app.
		mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
		// Preparar lista y reciclador
		wordsList = new ArrayList<>();
		// Obtener reciclador y ajustes
		mRecyclerView = findViewById(R.id.reciclador);
		// Crear adaptador y darsela al reciclador
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
		// Tells the RecyclerView that its own size does not depend on the adapter's contents, so
		// it can skip re-measuring itself when items change.
		mRecyclerView.setHasFixedSize(true);
		//agregar la interfaz clickListener
		mRecyclerAdapter.setListener(this);
		//animación default del reciclador.
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		//colocar los items en vertical (uno debajo del otro)
		mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
		// The adapter receives wordsList while it is still empty; prepareWordsList then adds to
		// this same list object.
		mRecyclerView.setAdapter(mRecyclerAdapter);
		// Preparar lista
		prepareWordsList();
	}

	@Override
	public void itemClicked(View view, int position) {

		// position comes from the adapter and must fall within 0..6, or get throws
		// IndexOutOfBoundsException; tapping the third row gives position 2, the z34 entry.
		Word word = wordsList.get(position);
		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
		String video = word.getVideo();

		int texto = word.getTexto();

		// Every tap overwrites the same eight keys, so only the most recently tapped exercise is
		// kept.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// commit writes synchronously, so the values are stored before startActivity runs.
		mEditor.commit();

		startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
	}

	private void prepareWordsList() {

		// Each add call appends one row, and the order of the calls is the row order on screen.
		Word word = new Word("2lynchmmi9k",R.string.z18,R.string.Desc_z18,"z18.gif",R.string.hint_reps,"20",R.string.hint_series,"3");
		wordsList.add(word);

		word = new Word("P4JLDGwpY1w",R.string.z78,R.string.Desc_z78,"z78.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("3HQdnyGzHEU",R.string.z34,R.string.Desc_z34,"z34.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("Gd_n6VHpwJQ",R.string.z45,R.string.Desc_z45,"z45.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("8ZT4m47m0bU",R.string.z54,R.string.Desc_z54,"z54.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
		wordsList.add(word);

		// Repeats the index 2 entry with identical arguments, so rows 2 and 5 show and store the
		// same values.
		word = new Word("3HQdnyGzHEU",R.string.z34,R.string.Desc_z34,"z34.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
		wordsList.add(word);

		word = new Word("KM56YRZ-RJ8",R.string.z42,R.string.Desc_z42,"z42.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
		wordsList.add(word);
	}

	//llenar menu compartir, mas apps y otras opciones
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// Share returns true straight away, so none of the later checks run.
		if(id == R.id.action_share){

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share with"));
			return true;
		}

		//otras rutinas version GOLD
		if(id == R.id.action_versiongold){

			// Opens the store listing in any app that handles the view action; this branch and the
			// next do not return, so control goes on to the home check and then to the superclass
			// call.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
			startActivity(intent);
		}

		if(id == R.id.otrasapps){

			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
			startActivity(intent);
		}
		//cerrar
		if(item.getItemId() == android.R.id.home){
			// android.R.id.home is the up arrow enabled in onCreate; finish closes this screen.
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void setUpBottomBanner() {
		// A new request is built on each onCreate, with DEVICE_ID as its only test device.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
				.build();
		mBottomBanner.loadAd(adRequest);
		// The listener is attached after loadAd, and both callbacks are empty, so load and close
		// events change nothing.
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
		super.onResume();
		// The null check covers a layout without the banner view.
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
		// destroy releases the banner's resources, so the view must not be used after this.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
	}


}
