/*
 * Shows one workout routine as a single-column list of exercises, with a header, a bottom banner
 * ad and a toolbar menu. onCreate fills the header views and loads the banner. It then sets up the
 * toolbar and opens the "spWords" preferences. Last, it builds the adapter over wordsList and
 * fills that list with five Word entries. The adapter reports a tap to itemClicked, which copies
 * that Word's fields into spWords and starts DetailRutinasActivity without any Intent extras. The
 * banner is paused, resumed and destroyed along with the activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas;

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

//Clase que muestra el contenido del Adapter

public class R3M7Activity extends AppCompatActivity  implements AdapterRutina.ClickListener{
    /**
     * Passed to addTestDevice in setUpBottomBanner, so every banner request built here marks this
     * device id as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    AdapterRutina mRecyclerAdapter;
    /**
     * Obtained fresh from mSharedPreferences on each itemClicked call, so no edit state carries
     * over from one tap to the next.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * Header views: t_level receives the muscle label and t_nEjercicios the exercise count.
     */
    TextView t_level, t_nEjercicios;
    //Bottom Banner
    private AdView mBottomBanner;

    //Creamos nuestra lista de palabras y el RecyclerView
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    //Agregamos nuestro Toolbar
    private Toolbar mToolBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the t_level, t_nEjercicios, image, av_bottom_banner, toolbar
        // and reciclador views, because each one is looked up by id below.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //RUTINA
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_13);

        //nº ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is fixed text matching the five entries prepareWordsList adds, so adding or
        // removing an exercise means changing this string too.
        t_nEjercicios.setText("5");

        //imagen
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_1);

        //Bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //App Bar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns the toolbar installed on the line above; the up arrow
        // enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);

        //Shared Preferences fichero de datos para los marcadores
        mSharedPreferences = getSharedPreferences("spWords", 0);


        //Inicializar RecyclerView
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        //Inicializar el Adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        //Configurar el RecyclerView
        mRecyclerView.setHasFixedSize(true);


        //Clase listener para el click de los items(callback del adaptador)
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one full-width column, so row order is exactly list order.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));//1 column

        // wordsList is still empty at this point; prepareWordsList fills that same list object on
        // the next step.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds entries at positions 0 to 4 in order, and itemClicked uses adapter positions
        // directly as indexes into this list.
        prepareWordsList();


    }


    //Listener del click en los items
    @Override
    public void itemClicked(View view, int position) {

        // The adapter position is used as the list index, so it must lie between 0 and size-1 (0
        // to 4 here). For example, tapping the third row gives position 2, the Word built with
        // R.string.z34.
        Word word = wordsList.get(position);

        //Creo las variables para obtener el contenido de el titulo, series y cantidad
        //son int
        int titulo = word.getTitulo();
        // titulo, cantidad, series and texto are stored with putInt and the rest with putString,
        // so anything reading spWords must use the matching getter for each key.
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        //son string
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //Guardamos en las PRF el nuevo marcador con sus parametros
        mEditor = mSharedPreferences.edit();
        // spWords was opened with mode 0, which is Context.MODE_PRIVATE. Every key is overwritten
        // on each tap, so the file only ever holds the most recently chosen exercise.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before startActivity runs below.
        mEditor.commit();

        //Creamos la interfaz de DetailRutinasActivity
        Intent startActivityIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        // The Intent carries no extras; the chosen exercise reaches the next screen only through
        // the spWords keys written above.
        startActivity(startActivityIntent);
    }

    /**
     * Builds the routine's five exercises from literal data. Each one pairs R.string.hint_reps
     * with "15" and R.string.hint_series with "2".
     */
    private void prepareWordsList() {

        //EJERCICIO
        Word word = new Word("hovRGLJPQtU", R.string.z23, R.string.Desc_z23, "z23.gif", R.string.hint_reps,"15",R.string.hint_series,"2");
        // The order of these add calls sets the row order and the position-to-Word mapping that
        // itemClicked uses.
        wordsList.add(word);
        //EJERCICIO
        Word wordMM = new Word("RpBphrBnkzM", R.string.z28, R.string.Desc_z28, "z28.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(wordMM);
        //EJERCICIO
        Word wordOO = new Word("3HQdnyGzHEU", R.string.z34, R.string.Desc_z34, "z34.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(wordOO);
        //EJERCICIO
        Word wordQQ = new Word("rOmAC7jScvU", R.string.z37, R.string.Desc_z37, "z37.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(wordQQ);
        //EJERCICIO
        Word wordRR = new Word("Mg-fZKe2OuA", R.string.z40, R.string.Desc_z40, "z40.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(wordRR);

    }
    //Metodo que me inicializa el menu avanzado
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies the share, gold-version and other-apps items handled below;
        // returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    //Metodo que me muestra los itemos  y dependiendo de la opcion seleccionada accedre a otro activity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Compartir
        int id = item.getItemId();

        // Sends the app's store address as plain text through a chooser, then returns true so the
        // event is consumed.
        if (id == R.id.action_share){
            Intent sharingIntend = new Intent(Intent.ACTION_SEND);
            sharingIntend.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome";
            sharingIntend.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntend, "Share with"));
            return true;
        }
        //Version Gold
        if(id ==R.id.action_versiongold) {
            // Opens a store page with ACTION_VIEW. This branch has no return, so control goes on
            // to the switch and ends at super.onOptionsItemSelected.
            Intent startActivityApps = new Intent(Intent.ACTION_VIEW);
            startActivityApps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(startActivityApps);
        }
        //Otras apps
        if(id ==R.id.otrasapps) {
            final Intent startActivityOtrasApps = new Intent(Intent.ACTION_VIEW);
            startActivityOtrasApps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(startActivityOtrasApps);
        }


        // Only the home (up) item returns true here; finish closes this screen and reveals the one
        // beneath it in the back stack.
        switch (item.getItemId()){
            case android.R.id.home:
                Log.i("ActionBar","Atrás!");
                finish();
                return true;
        }

        // Reached by the two store-page items and by any other item, which get the framework's
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both callbacks are empty, so ad events
        // trigger no action in this activity.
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
        // The AdView's resume, pause and destroy calls follow the activity's own lifecycle
        // callbacks, so the banner stops work while the screen is hidden and releases its
        // resources when the activity ends.
        if (mBottomBanner != null){
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
