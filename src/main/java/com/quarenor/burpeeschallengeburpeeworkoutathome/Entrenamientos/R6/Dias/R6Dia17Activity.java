/*
 * Shows day 17 of the same routine as a single-column exercise list with a bottom banner and a
 * share menu. After onCreate fills the header and toolbar and attaches the adapter,
 * prepareWordsList adds seven exercises in display order. Tapping a row stores that row's fields
 * under fixed keys in the "spWords" preferences and then opens DetailRutinasActivity, which is
 * given no Intent extras. The banner is loaded during onCreate and follows the activity's resume,
 * pause and destroy callbacks.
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

public class R6Dia17Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

		// BOTTOM BANNER
		private AdView mBottomBanner;

		private Toolbar mToolBar;
		/**
		 * The index the adapter reports on a tap is looked up in this list, so its order must
		 * match what is displayed.
		 */
		private List<Word> wordsList;
		private RecyclerView mRecyclerView;
		AdapterRutina mRecyclerAdapter;

		private SharedPreferences mSharedPreferences;
		private SharedPreferences.Editor mEditor;

		private Context mContext;

		/**
		 * Passed to the ad request builder as a test device ID.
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
			// A hand-typed count that matches the seven entries prepareWordsList adds and would
			// have to be changed with them.
			t_nEjercicios.setText("7");

			ImageView iv = (ImageView) this.findViewById(R.id.image);
			iv.setImageResource(R.drawable.rutina_6);


			// BOTTOM BANNER --------------------------------------------------------------------------
			mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
			// Only depends on the banner view looked up just before it.
			setUpBottomBanner();

			// TOOLBAR PERSONALISADA ------------------------------------------------------------------
			mToolBar = (Toolbar) findViewById(R.id.toolbar);
			setSupportActionBar(mToolBar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(R.string.dia17);

			// Mode 0 is MODE_PRIVATE, and this is the file itemClicked fills before opening the
			// detail screen.
			mSharedPreferences = getSharedPreferences("spWords",0);

			// RECICLADOR -----------------------------------------------------------------------------
			wordsList = new ArrayList<>();

			mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
			mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
			mRecyclerView.setHasFixedSize(true);
			// Makes taps on rows call itemClicked on this activity.
			mRecyclerAdapter.setListener(this);

			RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
			mRecyclerView.setItemAnimator(itemAnimator);

			// Span count 1 gives a single column.
			RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,1);
			mRecyclerView.setLayoutManager(mLayoutManager);

			mRecyclerView.setAdapter(mRecyclerAdapter);
			prepareWordsList();

		}


		@Override
		public void itemClicked(View view, int position) {
			// The adapter's position is used unchecked as the list index, so it must come from
			// this same list.
			Word word = wordsList.get(position);
			int titulo = word.getTitulo();
			int cantidad = word.getCantidad();
			int series = word.getSeries();
			String cantidad_a = word.getCantidad_a();
			String series_a = word.getSeries_a();
			String gif = word.getGif();
			String video = word.getVideo();
			int texto = word.getTexto();

			// Each tap rewrites every key, so the stored values always describe the last row
			// tapped, and commit finishes writing before startActivity runs.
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

			// The Intent carries nothing, so the detail screen relies on the preferences written
			// just above.
			Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
			startActivity(intent);

		}

		private void prepareWordsList(){

			// Reps are passed as text, so a per-set sequence such as "15-12-12" fits in the same
			// field as a plain "15".
			Word word = new Word("MqFVcLfKbnI", R.string.z57, R.string.Desc_z57, "z57.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
			wordsList.add(word);

			word = new Word("8bOE-awwvdc", R.string.z62,R.string.Desc_z62,"z62.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"2");
			wordsList.add(word);

			word = new Word("ZCYXlIwMCVw", R.string.z50,R.string.Desc_z50,"z50.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"2");
			wordsList.add(word);

			word = new Word("E0H8ps7zvb8", R.string.z52,R.string.Desc_z52,"z52.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"2");
			wordsList.add(word);

			word = new Word("D7rwphgy1kY", R.string.z47,R.string.Desc_z47,"z47.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"2");
			wordsList.add(word);

			word = new Word("KM56YRZ-RJ8", R.string.z42,R.string.Desc_z42,"z42.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
			wordsList.add(word);

			word = new Word("Mg-fZKe2OuA", R.string.z40,R.string.Desc_z40,"z40.gif",R.string.hint_reps,"18",R.string.hint_series,"3");
			wordsList.add(word);


		}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.menu_share,menu);
			// Returning true shows the menu inflated from menu_share.
			return true;
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Handle item selection
			int id = item.getItemId();
			if (id == R.id.action_share) {

				Intent intent_share = new Intent(Intent.ACTION_SEND);
				intent_share.setType("text/plain");
				intent_share.putExtra(Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
				startActivity(Intent.createChooser(intent_share, "Share with"));
				return true;
			}
			// This branch and the next do not return, so after starting the view Intent control
			// continues to the superclass call.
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
				// Ends this activity so the user goes back to the previous screen.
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
			mBottomBanner.loadAd(adRequest);
			// Both callbacks are empty, so load and close events are received but not acted on.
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
			// Resumes the banner with the activity, skipped if the view was never assigned.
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
			if (null != mBottomBanner){
				// Releases the banner after the activity's own teardown has run.
				mBottomBanner.destroy();
			}

		}


}
