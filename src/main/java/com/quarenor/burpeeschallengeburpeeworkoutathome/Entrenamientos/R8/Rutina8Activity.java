/*
 * Shows the detail screen of a 30-day workout plan. It fills the header, wires 30 day rows to
 * per-day screens, and keeps one completion checkbox per day in the "spWords" preferences file
 * under keys "R8dia1" through "R8dia30". Rows for days 4, 8, 12, 16, 20, 24 and 28 open
 * DescansoActivity, and every other row opens its own R8Dia screen. Advertising runs on one shared
 * field: prepareAd builds and loads an interstitial, a timer shows it every 180 seconds and then
 * rebuilds it, and row clicks show it too. onDestroy stops the timer, and the options menu handles
 * sharing, two store pages and back navigation.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.DescansoActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia10Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia11Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia13Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia14Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia15Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia17Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia18Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia19Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia21Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia22Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia23Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia25Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia26Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia27Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia29Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia2Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia30Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia5Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias.R8Dia9Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;
import com.uniquestudio.library.CircleCheckBox;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener for all 30 rows. Views, the ad and the timer are fields because
 * onCreate sets them and the click, menu and destroy callbacks read them later.
 */
public class Rutina8Activity extends AppCompatActivity implements View.OnClickListener {
    private Toolbar mToolBar;

    /**
     * Row N is the view with id ButtonN. onClick tells the rows apart only by that id, so renaming
     * an id in the layout breaks both the lookup in onCreate and the matching case.
     */
    LinearLayout Button1,Button2,Button3,Button4,Button5,Button6,Button7,Button8,
            Button9,Button10,Button11,Button12,Button13,Button14,Button15,Button16,
            Button17,Button18,Button19,Button20,Button21,Button22,Button23,Button24,
            Button25,Button26,Button27,Button28,Button29,Button30;

    /**
     * Header texts. onCreate sets each one once and nothing changes them afterwards.
     */
    TextView t_Titulo,t_nEjercicios,t_level;

    /**
     * The checkbox for day 1 uses id circle_check_box and the others use circle_check_box_N. Each
     * one mirrors the boolean preference "R8diaN" and writes it back when toggled.
     */
    CircleCheckBox checkBox,checkBox2,checkBox3,checkBox4,checkBox5,checkBox6,
            checkBox7,checkBox8,checkBox9,checkBox10,checkBox11,checkBox12,checkBox13,checkBox14,checkBox15,
            checkBox16,checkBox17,checkBox18,checkBox19,checkBox20,checkBox21,checkBox22,checkBox23,
            checkBox24,checkBox25,checkBox26,checkBox27,checkBox28,checkBox29,checkBox30;


    /**
     * Replaced by a new instance on every prepareAd call, so the timer and onClick always use the
     * latest one. It is only read on the main thread, because the timer reaches it through
     * runOnUiThread.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * A single-thread scheduler created in onCreate and shut down in onDestroy. With one thread,
     * two ticks never run at the same time.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Only requestNewInterstitial uses this, passing it to addTestDevice on its ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the AppCompat setup is in place before the layout and
        // toolbar calls below.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any findViewById. Every lookup below returns a view from this
        // layout, or null if the id is missing from it.
        setContentView(R.layout.activity_rutinas_detalle);

        // Called before the timer is scheduled and before any row can be clicked, because both
        // read mInterstitialAd and would fail on a null field.
        prepareAd();
        // Starts a background timer whose first tick comes 180 seconds after creation and then
        // repeats every 180 seconds. onDestroy shuts the executor down, so ticks stop once the
        // screen is destroyed.
        scheduler =
                Executors.newSingleThreadScheduledExecutor();

        // Fixed rate measures each period from the first scheduled start, not from the end of the
        // last run. With a 180-second delay and a 180-second period, ticks come at about 180 s,
        // 360 s, 540 s and so on.
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    // Runs on the scheduler thread. It only logs and posts work to the main
                    // thread, because the ad object and the activity's UI must be used from the
                    // main thread.
                    public void run() {
                        Log.i("hello", "world");
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Shows the ad only if it finished loading. A tick that comes
                                // while the load is still in progress shows nothing and just logs.
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Log.d("TAG", " Interstitial not loaded");
                                }
                                // Rebuilds the ad after every tick, whether it was shown or not. A
                                // shown ad is never shown twice, and an unfinished load is dropped
                                // for a fresh one. Example: the ad loads by 360 s, the 360 s tick
                                // shows it and starts a new load, and the 540 s tick checks that
                                // new instance.
                                prepareAd();
                            }
                        });
                    }
                }, 180, 180, TimeUnit.SECONDS);



        // The toolbar must become the support action bar before getSupportActionBar returns it.
        // The next two calls depend on that order.
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Para que se cree el boton atrás
        // Title from a string resource, the same one used for t_Titulo below.
        getSupportActionBar().setTitle(R.string.rutina8);

        // t_level and t_nEjercicios are both set to the fixed text "30", not to a value computed
        // from the rows.
        t_level=(TextView) findViewById(R.id.t_level);
        t_level.setText("30");
        t_nEjercicios=(TextView) findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("30");
        t_Titulo=(TextView) findViewById(R.id.t_Titulo);
        t_Titulo.setText(R.string.rutina8);

        // The header image is a fixed drawable resource.
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);


        // Every row registers this activity as its listener. A tap on any row ends up in onClick,
        // which picks the target screen from the row's id.
        Button1 = (LinearLayout) findViewById(R.id.Button1);
        Button1.setOnClickListener(this);

        Button2 = (LinearLayout) findViewById(R.id.Button2);
        Button2.setOnClickListener(this);

        Button3= (LinearLayout) findViewById(R.id.Button3);
        Button3.setOnClickListener(this);

        Button4 = (LinearLayout) findViewById(R.id.Button4);
        Button4.setOnClickListener(this);

        // Rows 5 to 30 repeat the same lookup and registration. A row missing from the layout
        // would give a null view and make setOnClickListener throw here.
        Button5 = (LinearLayout) findViewById(R.id.Button5);
        Button5.setOnClickListener(this);

        Button6 = (LinearLayout) findViewById(R.id.Button6);
        Button6.setOnClickListener(this);

        Button7 = (LinearLayout) findViewById(R.id.Button7);
        Button7.setOnClickListener(this);

        Button8 = (LinearLayout) findViewById(R.id.Button8);
        Button8.setOnClickListener(this);

        Button9 = (LinearLayout) findViewById(R.id.Button9);
        Button9.setOnClickListener(this);

        Button10 = (LinearLayout) findViewById(R.id.Button10);
        Button10.setOnClickListener(this);

        Button11 = (LinearLayout) findViewById(R.id.Button11);
        Button11.setOnClickListener(this);

        Button12 = (LinearLayout) findViewById(R.id.Button12);
        Button12.setOnClickListener(this);

        Button13 = (LinearLayout) findViewById(R.id.Button13);
        Button13.setOnClickListener(this);

        Button14 = (LinearLayout) findViewById(R.id.Button14);
        Button14.setOnClickListener(this);

        Button15 = (LinearLayout) findViewById(R.id.Button15);
        Button15.setOnClickListener(this);

        Button16 = (LinearLayout) findViewById(R.id.Button16);
        Button16.setOnClickListener(this);

        // Registration order does not matter to onClick, which only compares ids.
        Button17 = (LinearLayout) findViewById(R.id.Button17);
        Button17.setOnClickListener(this);

        Button18 = (LinearLayout) findViewById(R.id.Button18);
        Button18.setOnClickListener(this);

        Button19 = (LinearLayout) findViewById(R.id.Button19);
        Button19.setOnClickListener(this);

        Button20 = (LinearLayout) findViewById(R.id.Button20);
        Button20.setOnClickListener(this);

        Button21 = (LinearLayout) findViewById(R.id.Button21);
        Button21.setOnClickListener(this);

        Button22 = (LinearLayout) findViewById(R.id.Button22);
        Button22.setOnClickListener(this);

        Button23 = (LinearLayout) findViewById(R.id.Button23);
        Button23.setOnClickListener(this);

        Button24 = (LinearLayout) findViewById(R.id.Button24);
        Button24.setOnClickListener(this);

        Button25 = (LinearLayout) findViewById(R.id.Button25);
        Button25.setOnClickListener(this);

        Button26 = (LinearLayout) findViewById(R.id.Button26);
        Button26.setOnClickListener(this);

        Button27 = (LinearLayout) findViewById(R.id.Button27);
        Button27.setOnClickListener(this);

        Button28 = (LinearLayout) findViewById(R.id.Button28);
        Button28.setOnClickListener(this);

        Button29 = (LinearLayout) findViewById(R.id.Button29);
        Button29.setOnClickListener(this);

        // Last row. The day count of 30 shown in the header matches the number of rows wired here.
        Button30 = (LinearLayout) findViewById(R.id.Button30);
        Button30.setOnClickListener(this);


        // Day 1 checkbox. The restore-then-listen pattern here repeats for all thirty days,
        // changing only the view id, the key and the editor variable.
        checkBox = (CircleCheckBox) findViewById(R.id.circle_check_box);
        // All thirty blocks open the same file name in private mode, so every day flag lives in
        // one preferences file.
        SharedPreferences spWords = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        // One editor per day, created once and captured by that day's listener. Each toggle puts a
        // single key and applies it, so only that key is written.
        final SharedPreferences.Editor editor = spWords.edit();

        // A missing key fails contains, and a stored false fails getBoolean, so both leave the box
        // unchecked. Example: on first launch, "R8dia1" is absent and the box starts unchecked.
        if (spWords.contains("R8dia1") && spWords.getBoolean("R8dia1",false)){
            // The saved state is restored before the listener is attached, so restoring cannot
            // trigger the write in the listener below.
            checkBox.setChecked(true);
        }
        else {
            checkBox.setChecked(false);
        }
        // Attached after restoring, so it only reacts to later changes of the box.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Reads the box's current state instead of the callback's argument. Whatever the
                // box shows after the change is what gets saved.
                if(checkBox.isChecked())
                {
                    // apply saves asynchronously and returns at once. Example: ticking day 1
                    // stores "R8dia1" = true, and the next onCreate finds it and restores the
                    // tick.
                    editor.putBoolean("R8dia1",true);
                    editor.apply();
                }
                else
                {
                    // Unticking stores an explicit false instead of removing the key. From then on
                    // contains succeeds but getBoolean returns false, so the box still starts
                    // unchecked.
                    editor.putBoolean("R8dia1",false);
                    editor.apply();
                }
            }
        });

        // Day 2 flag, key "R8dia2". Its row opens R8Dia2Activity. editor2 is a separate editor on
        // the same file, so its writes never touch the day 1 key.
        checkBox2 = (CircleCheckBox) findViewById(R.id.circle_check_box_2);
        SharedPreferences spWords2 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = spWords2.edit();

        if (spWords2.contains("R8dia2") && spWords2.getBoolean("R8dia2",false)){
            checkBox2.setChecked(true);
        }
        else {
            checkBox2.setChecked(false);
        }
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox2.isChecked())
                {
                    editor2.putBoolean("R8dia2",true);
                    editor2.apply();
                }
                else
                {
                    editor2.putBoolean("R8dia2",false);
                    editor2.apply();
                }
            }
        });

        // Day 3 flag, key "R8dia3". Its row opens R8Dia3Activity.
        checkBox3 = (CircleCheckBox) findViewById(R.id.circle_check_box_3);
        SharedPreferences spWords3 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = spWords3.edit();

        if (spWords3.contains("R8dia3") && spWords3.getBoolean("R8dia3",false)){
            checkBox3.setChecked(true);
        }
        else {
            checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox3.isChecked())
                {
                    editor3.putBoolean("R8dia3",true);
                    editor3.apply();
                }
                else
                {
                    editor3.putBoolean("R8dia3",false);
                    editor3.apply();
                }
            }
        });

        // Day 4 is a rest row in onClick and opens DescansoActivity, yet it still keeps its own
        // completion flag, "R8dia4".
        checkBox4 = (CircleCheckBox) findViewById(R.id.circle_check_box_4);
        SharedPreferences spWords4 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = spWords4.edit();

        if (spWords4.contains("R8dia4") && spWords4.getBoolean("R8dia4",false)){
            checkBox4.setChecked(true);
        }
        else {
            checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox4.isChecked())
                {
                    editor4.putBoolean("R8dia4",true);
                    editor4.apply();
                }
                else
                {
                    editor4.putBoolean("R8dia4",false);
                    editor4.apply();
                }
            }
        });

        // Day 5 flag, key "R8dia5". Its row opens R8Dia5Activity.
        checkBox5 = (CircleCheckBox) findViewById(R.id.circle_check_box_5);
        SharedPreferences spWords5 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = spWords5.edit();

        if (spWords5.contains("R8dia5") && spWords5.getBoolean("R8dia5",false)){
            checkBox5.setChecked(true);
        }
        else {
            checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox5.isChecked())
                {
                    editor5.putBoolean("R8dia5",true);
                    editor5.apply();
                }
                else
                {
                    editor5.putBoolean("R8dia5",false);
                    editor5.apply();
                }
            }
        });

        // Day 6 flag, key "R8dia6", with the same restore-then-listen order as day 1.
        checkBox6= (CircleCheckBox) findViewById(R.id.circle_check_box_6);
        SharedPreferences spWords6 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = spWords6.edit();

        if (spWords6.contains("R8dia6") && spWords6.getBoolean("R8dia6",false)){
            checkBox6.setChecked(true);
        }
        else {
            checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox6.isChecked())
                {
                    editor6.putBoolean("R8dia6",true);
                    editor6.apply();
                }
                else
                {
                    editor6.putBoolean("R8dia6",false);
                    editor6.apply();
                }
            }
        });

        // Day 7 flag, key "R8dia7". Its row opens R8Dia7Activity.
        checkBox7= (CircleCheckBox) findViewById(R.id.circle_check_box_7);
        SharedPreferences spWords7 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = spWords7.edit();

        if (spWords7.contains("R8dia7") && spWords7.getBoolean("R8dia7",false)){
            checkBox7.setChecked(true);
        }
        else {
            checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox7.isChecked())
                {
                    editor7.putBoolean("R8dia7",true);
                    editor7.apply();
                }
                else
                {
                    editor7.putBoolean("R8dia7",false);
                    editor7.apply();
                }
            }
        });

        // Day 8 is the second rest row. Its flag "R8dia8" is stored like the training days.
        checkBox8= (CircleCheckBox) findViewById(R.id.circle_check_box_8);
        SharedPreferences spWords8 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor8 = spWords8.edit();

        if (spWords8.contains("R8dia8") && spWords8.getBoolean("R8dia8",false)){
            checkBox8.setChecked(true);
        }
        else {
            checkBox8.setChecked(false);
        }
        checkBox8.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox8.isChecked())
                {
                    editor8.putBoolean("R8dia8",true);
                    editor8.apply();
                }
                else
                {
                    editor8.putBoolean("R8dia8",false);
                    editor8.apply();
                }
            }
        });

        // Day 9 flag, key "R8dia9". Its row opens R8Dia9Activity.
        checkBox9= (CircleCheckBox) findViewById(R.id.circle_check_box_9);
        SharedPreferences spWords9 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor9 = spWords9.edit();

        if (spWords9.contains("R8dia9") && spWords9.getBoolean("R8dia9",false)){
            checkBox9.setChecked(true);
        }
        else {
            checkBox9.setChecked(false);
        }
        checkBox9.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox9.isChecked())
                {
                    editor9.putBoolean("R8dia9",true);
                    editor9.apply();
                }
                else
                {
                    editor9.putBoolean("R8dia9",false);
                    editor9.apply();
                }
            }
        });

        // Day 10 flag, key "R8dia10". The keys use the plain day number without padding, so
        // "R8dia1" and "R8dia10" are different keys.
        checkBox10 = (CircleCheckBox) findViewById(R.id.circle_check_box_10);
        SharedPreferences spWords10 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor10 = spWords10.edit();

        if (spWords10.contains("R8dia10") && spWords10.getBoolean("R8dia10",false)){
            checkBox10.setChecked(true);
        }
        else {
            checkBox10.setChecked(false);
        }
        checkBox10.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox10.isChecked())
                {
                    editor10.putBoolean("R8dia10",true);
                    editor10.apply();
                }
                else
                {
                    editor10.putBoolean("R8dia10",false);
                    editor10.apply();
                }
            }
        });

        // Day 11 flag, key "R8dia11". Its row opens R8Dia11Activity.
        checkBox11 = (CircleCheckBox) findViewById(R.id.circle_check_box_11);
        SharedPreferences spWords11 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor11 = spWords11.edit();

        if (spWords11.contains("R8dia11") && spWords11.getBoolean("R8dia11",false)){
            checkBox11.setChecked(true);
        }
        else {
            checkBox11.setChecked(false);
        }
        checkBox11.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox11.isChecked())
                {
                    editor11.putBoolean("R8dia11",true);
                    editor11.apply();
                }
                else
                {
                    editor11.putBoolean("R8dia11",false);
                    editor11.apply();
                }
            }
        });

        // Day 12 is a rest row. Its checkbox still saves "R8dia12".
        checkBox12 = (CircleCheckBox) findViewById(R.id.circle_check_box_12);
        SharedPreferences spWords12 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor12 = spWords12.edit();

        if (spWords12.contains("R8dia12") && spWords12.getBoolean("R8dia12",false)){
            checkBox12.setChecked(true);
        }
        else {
            checkBox12.setChecked(false);
        }
        checkBox12.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox12.isChecked())
                {
                    editor12.putBoolean("R8dia12",true);
                    editor12.apply();
                }
                else
                {
                    editor12.putBoolean("R8dia12",false);
                    editor12.apply();
                }
            }
        });

        // Day 13 flag, key "R8dia13". Its row opens R8Dia13Activity.
        checkBox13 = (CircleCheckBox) findViewById(R.id.circle_check_box_13);
        SharedPreferences spWords13 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor13 = spWords13.edit();

        if (spWords13.contains("R8dia13") && spWords13.getBoolean("R8dia13",false)){
            checkBox13.setChecked(true);
        }
        else {
            checkBox13.setChecked(false);
        }
        checkBox13.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox13.isChecked())
                {
                    editor13.putBoolean("R8dia13",true);
                    editor13.apply();
                }
                else
                {
                    editor13.putBoolean("R8dia13",false);
                    editor13.apply();
                }
            }
        });

        // Day 14 flag, key "R8dia14", with the same restore-then-listen order as day 1.
        checkBox14 = (CircleCheckBox) findViewById(R.id.circle_check_box_14);
        SharedPreferences spWords14 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor14 = spWords14.edit();

        if (spWords14.contains("R8dia14") && spWords14.getBoolean("R8dia14",false)){
            checkBox14.setChecked(true);
        }
        else {
            checkBox14.setChecked(false);
        }
        checkBox14.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox14.isChecked())
                {
                    editor14.putBoolean("R8dia14",true);
                    editor14.apply();
                }
                else
                {
                    editor14.putBoolean("R8dia14",false);
                    editor14.apply();
                }
            }
        });

        // Day 15 flag, key "R8dia15". Its row opens R8Dia15Activity.
        checkBox15 = (CircleCheckBox) findViewById(R.id.circle_check_box_15);
        SharedPreferences spWords15 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor15 = spWords15.edit();

        if (spWords15.contains("R8dia15") && spWords15.getBoolean("R8dia15",false)){
            checkBox15.setChecked(true);
        }
        else {
            checkBox15.setChecked(false);
        }
        checkBox15.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox15.isChecked())
                {
                    editor15.putBoolean("R8dia15",true);
                    editor15.apply();
                }
                else
                {
                    editor15.putBoolean("R8dia15",false);
                    editor15.apply();
                }
            }
        });

        // Day 16 is a rest row. Its flag is "R8dia16".
        checkBox16 = (CircleCheckBox) findViewById(R.id.circle_check_box_16);
        SharedPreferences spWords16 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor16 = spWords16.edit();

        if (spWords16.contains("R8dia16") && spWords16.getBoolean("R8dia16",false)){
            checkBox16.setChecked(true);
        }
        else {
            checkBox16.setChecked(false);
        }
        checkBox16.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox16.isChecked())
                {
                    editor16.putBoolean("R8dia16",true);
                    editor16.apply();
                }
                else
                {
                    editor16.putBoolean("R8dia16",false);
                    editor16.apply();
                }
            }
        });

        // Day 17 flag, key "R8dia17". Its row opens R8Dia17Activity.
        checkBox17= (CircleCheckBox) findViewById(R.id.circle_check_box_17);
        SharedPreferences spWords17 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor17 = spWords17.edit();

        if (spWords17.contains("R8dia17") && spWords17.getBoolean("R8dia17",false)){
            checkBox17.setChecked(true);
        }
        else {
            checkBox17.setChecked(false);
        }
        checkBox17.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox17.isChecked())
                {
                    editor17.putBoolean("R8dia17",true);
                    editor17.apply();
                }
                else
                {
                    editor17.putBoolean("R8dia17",false);
                    editor17.apply();
                }
            }
        });

        // Day 18 flag, key "R8dia18". Its row opens R8Dia18Activity.
        checkBox18= (CircleCheckBox) findViewById(R.id.circle_check_box_18);
        SharedPreferences spWords18 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor18 = spWords18.edit();

        if (spWords18.contains("R8dia18") && spWords18.getBoolean("R8dia18",false)){
            checkBox18.setChecked(true);
        }
        else {
            checkBox18.setChecked(false);
        }
        checkBox18.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox18.isChecked())
                {
                    editor18.putBoolean("R8dia18",true);
                    editor18.apply();
                }
                else
                {
                    editor18.putBoolean("R8dia18",false);
                    editor18.apply();
                }
            }
        });

        // Day 19 flag, key "R8dia19". Its row opens R8Dia19Activity.
        checkBox19 = (CircleCheckBox) findViewById(R.id.circle_check_box_19);
        SharedPreferences spWords19 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor19 = spWords19.edit();

        if (spWords19.contains("R8dia19") && spWords19.getBoolean("R8dia19",false)){
            checkBox19.setChecked(true);
        }
        else {
            checkBox19.setChecked(false);
        }
        checkBox19.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox19.isChecked())
                {
                    editor19.putBoolean("R8dia19",true);
                    editor19.apply();
                }
                else
                {
                    editor19.putBoolean("R8dia19",false);
                    editor19.apply();
                }
            }
        });

        // Day 20 is a rest row. Its flag is "R8dia20".
        checkBox20 = (CircleCheckBox) findViewById(R.id.circle_check_box_20);
        SharedPreferences spWords20 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor20 = spWords20.edit();

        if (spWords20.contains("R8dia20") && spWords20.getBoolean("R8dia20",false)){
            checkBox20.setChecked(true);
        }
        else {
            checkBox20.setChecked(false);
        }
        checkBox20.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox20.isChecked())
                {
                    editor20.putBoolean("R8dia20",true);
                    editor20.apply();
                }
                else
                {
                    editor20.putBoolean("R8dia20",false);
                    editor20.apply();
                }
            }
        });

        // Day 21 flag, key "R8dia21". Its row opens R8Dia21Activity.
        checkBox21 = (CircleCheckBox) findViewById(R.id.circle_check_box_21);
        SharedPreferences spWords21 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor21 = spWords21.edit();

        if (spWords21.contains("R8dia21") && spWords21.getBoolean("R8dia21",false)){
            checkBox21.setChecked(true);
        }
        else {
            checkBox21.setChecked(false);
        }
        checkBox21.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox21.isChecked())
                {
                    editor21.putBoolean("R8dia21",true);
                    editor21.apply();
                }
                else
                {
                    editor21.putBoolean("R8dia21",false);
                    editor21.apply();
                }
            }
        });

        // Day 22 flag, key "R8dia22". Its row opens R8Dia22Activity.
        checkBox22 = (CircleCheckBox) findViewById(R.id.circle_check_box_22);
        SharedPreferences spWords22 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor22 = spWords22.edit();

        if (spWords22.contains("R8dia22") && spWords22.getBoolean("R8dia22",false)){
            checkBox22.setChecked(true);
        }
        else {
            checkBox22.setChecked(false);
        }
        checkBox22.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox22.isChecked())
                {
                    editor22.putBoolean("R8dia22",true);
                    editor22.apply();
                }
                else
                {
                    editor22.putBoolean("R8dia22",false);
                    editor22.apply();
                }
            }
        });

        // Day 23 flag, key "R8dia23". Its row opens R8Dia23Activity.
        checkBox23 = (CircleCheckBox) findViewById(R.id.circle_check_box_23);
        SharedPreferences spWords23 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor23 = spWords23.edit();

        if (spWords23.contains("R8dia23") && spWords23.getBoolean("R8dia23",false)){
            checkBox23.setChecked(true);
        }
        else {
            checkBox23.setChecked(false);
        }
        checkBox23.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox23.isChecked())
                {
                    editor23.putBoolean("R8dia23",true);
                    editor23.apply();
                }
                else
                {
                    editor23.putBoolean("R8dia23",false);
                    editor23.apply();
                }
            }
        });

        // Day 24 is a rest row. Its flag is "R8dia24".
        checkBox24 = (CircleCheckBox) findViewById(R.id.circle_check_box_24);
        SharedPreferences spWords24 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor24 = spWords24.edit();

        if (spWords24.contains("R8dia24") && spWords24.getBoolean("R8dia24",false)){
            checkBox24.setChecked(true);
        }
        else {
            checkBox24.setChecked(false);
        }
        checkBox24.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox24.isChecked())
                {
                    editor24.putBoolean("R8dia24",true);
                    editor24.apply();
                }
                else
                {
                    editor24.putBoolean("R8dia24",false);
                    editor24.apply();
                }
            }
        });

        // Day 25 flag, key "R8dia25". Its row opens R8Dia25Activity.
        checkBox25 = (CircleCheckBox) findViewById(R.id.circle_check_box_25);
        SharedPreferences spWords25 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor25 = spWords25.edit();

        if (spWords25.contains("R8dia25") && spWords25.getBoolean("R8dia25",false)){
            checkBox25.setChecked(true);
        }
        else {
            checkBox25.setChecked(false);
        }
        checkBox25.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox25.isChecked())
                {
                    editor25.putBoolean("R8dia25",true);
                    editor25.apply();
                }
                else
                {
                    editor25.putBoolean("R8dia25",false);
                    editor25.apply();
                }
            }
        });

        // Day 26 flag, key "R8dia26". Its row opens R8Dia26Activity.
        checkBox26 = (CircleCheckBox) findViewById(R.id.circle_check_box_26);
        SharedPreferences spWords26 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor26 = spWords26.edit();

        if (spWords26.contains("R8dia26") && spWords26.getBoolean("R8dia26",false)){
            checkBox26.setChecked(true);
        }
        else {
            checkBox26.setChecked(false);
        }
        checkBox26.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox26.isChecked())
                {
                    editor26.putBoolean("R8dia26",true);
                    editor26.apply();
                }
                else
                {
                    editor26.putBoolean("R8dia26",false);
                    editor26.apply();
                }
            }
        });

        // Day 27 flag, key "R8dia27". Its row opens R8Dia27Activity.
        checkBox27 = (CircleCheckBox) findViewById(R.id.circle_check_box_27);
        SharedPreferences spWords27 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor27 = spWords27.edit();

        if (spWords27.contains("R8dia27") && spWords27.getBoolean("R8dia27",false)){
            checkBox27.setChecked(true);
        }
        else {
            checkBox27.setChecked(false);
        }
        checkBox27.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox27.isChecked())
                {
                    editor27.putBoolean("R8dia27",true);
                    editor27.apply();
                }
                else
                {
                    editor27.putBoolean("R8dia27",false);
                    editor27.apply();
                }
            }
        });

        // Day 28 is the last rest row. Its flag is "R8dia28".
        checkBox28 = (CircleCheckBox) findViewById(R.id.circle_check_box_28);
        SharedPreferences spWords28 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor28 = spWords28.edit();

        if (spWords28.contains("R8dia28") && spWords28.getBoolean("R8dia28",false)){
            checkBox28.setChecked(true);
        }
        else {
            checkBox28.setChecked(false);
        }
        checkBox28.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox28.isChecked())
                {
                    editor28.putBoolean("R8dia28",true);
                    editor28.apply();
                }
                else
                {
                    editor28.putBoolean("R8dia28",false);
                    editor28.apply();
                }
            }
        });

        // Day 29 flag, key "R8dia29". Its row opens R8Dia29Activity.
        checkBox29 = (CircleCheckBox) findViewById(R.id.circle_check_box_29);
        SharedPreferences spWords29 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor29 = spWords29.edit();

        if (spWords29.contains("R8dia29") && spWords29.getBoolean("R8dia29",false)){
            checkBox29.setChecked(true);
        }
        else {
            checkBox29.setChecked(false);
        }
        checkBox29.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if(checkBox29.isChecked())
                {
                    editor29.putBoolean("R8dia29",true);
                    editor29.apply();
                }
                else
                {
                    editor29.putBoolean("R8dia29",false);
                    editor29.apply();
                }
            }
        });

        // Day 30 flag, key "R8dia30". This is the last checkbox wired and the last key of the
        // series.
        checkBox30 = (CircleCheckBox) findViewById(R.id.circle_check_box_30);
        SharedPreferences spWords30 = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor30 = spWords30.edit();

        if (spWords30.contains("R8dia30") && spWords30.getBoolean("R8dia30",false)){
            checkBox30.setChecked(true);
        }
        else {
            checkBox30.setChecked(false);
        }
        checkBox30.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Same rule as every other day: the box's current state becomes the stored value
                // for "R8dia30".
                if(checkBox30.isChecked())
                {
                    editor30.putBoolean("R8dia30",true);
                    editor30.apply();
                }
                else
                {
                    editor30.putBoolean("R8dia30",false);
                    editor30.apply();
                }
            }
        });

    }

    /**
     * Ends the timer that onCreate started.
     */
    @Override
    protected void onDestroy() {
        // shutdownNow cancels pending ticks and interrupts a running one. It is called before
        // super.onDestroy so the timer stops before the activity is torn down.
        scheduler.shutdownNow();
        super.onDestroy();
    }

    /**
     * Adds the items from the menu_share resource to the action bar. Returning true tells the
     * framework to show the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    /**
     * Handles the share action, two store links and the back arrow. Only share and home return
     * true here. The two link items fall through to the home check and then to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Tomar el id del elemento seleccionado
        int id = item.getItemId();

        // Builds a plain-text send intent carrying the app's store address and wraps it in a
        // system chooser. The user picks the target app.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            // Returns at once, so the share item never reaches the later checks or the superclass.
            return true;
        }
        // Opens a store page with a view intent. It has no return, so control goes on to the
        // checks below and ends in the superclass call.
        if (id == R.id.action_versiongold) {
            Intent intent2=new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro"));
            startActivity(intent2);
        }

        // Same view-intent pattern as above, opening a second store page, and it does not return
        // early either.
        if (id == R.id.otrasapps) {
            Intent intent2=new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("https://play.google.com/store/apps/dev?id=8259563491158815907"));
            startActivity(intent2);
        }

        // Handles the up arrow enabled on the action bar in onCreate.
        switch (item.getItemId())
        {
            // The home id is what the action bar sends for the up arrow. finish closes this screen
            // and returns to the one below it in the back stack.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        // Hands any item not handled above to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called for every tap on a row. It first calls show on the current interstitial, then starts
     * the screen for the tapped day. All rows except 7, 10, 12, 15 and 17 call show again after
     * starting that screen.
     */
    @Override
    public void onClick(View v) {
        // Runs before the switch, so every row tap, rest days included, reaches show on the
        // current instance.
        mInterstitialAd.show();

        switch (v.getId()) {
            // Row N maps to R8DiaNActivity for training days. Example: Button1 starts
            // R8Dia1Activity and Button4 starts DescansoActivity.
            case R.id.Button1:
                startActivity(new Intent(this, R8Dia1Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button2:
                startActivity(new Intent(this, R8Dia2Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button3:
                startActivity(new Intent(this, R8Dia3Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button4:
                // Day 4 opens the shared rest screen instead of a day-specific one.
                startActivity(new Intent(this, DescansoActivity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button5:
                startActivity(new Intent(this, R8Dia5Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button6:
                startActivity(new Intent(this, R8Dia6Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button7:
                startActivity(new Intent(this, R8Dia7Activity.class));
                break;
            case R.id.Button8:
                // Day 8, rest screen.
                startActivity(new Intent(this, DescansoActivity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button9:
                startActivity(new Intent(this, R8Dia9Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button10:
                startActivity(new Intent(this, R8Dia10Activity.class));
                break;
            case R.id.Button11:
                startActivity(new Intent(this, R8Dia11Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button12:
                // Day 12, rest screen, with no extra show call after starting it.
                startActivity(new Intent(this, DescansoActivity.class));
                break;
            case R.id.Button13:
                startActivity(new Intent(this, R8Dia13Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button14:
                startActivity(new Intent(this, R8Dia14Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button15:
                startActivity(new Intent(this, R8Dia15Activity.class));
                break;
            case R.id.Button16:
                // Day 16, rest screen.
                startActivity(new Intent(this, DescansoActivity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button17:
                startActivity(new Intent(this, R8Dia17Activity.class));
                break;
            case R.id.Button18:
                startActivity(new Intent(this, R8Dia18Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button19:
                startActivity(new Intent(this, R8Dia19Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button20:
                // Day 20, rest screen.
                startActivity(new Intent(this, DescansoActivity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button21:
                startActivity(new Intent(this, R8Dia21Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button22:
                startActivity(new Intent(this, R8Dia22Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button23:
                startActivity(new Intent(this, R8Dia23Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button24:
                // Day 24, rest screen.
                startActivity(new Intent(this, DescansoActivity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button25:
                startActivity(new Intent(this, R8Dia25Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button26:
                startActivity(new Intent(this, R8Dia26Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button27:
                startActivity(new Intent(this, R8Dia27Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button28:
                // Day 28, the last rest screen in the plan.
                startActivity(new Intent(this, DescansoActivity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button29:
                startActivity(new Intent(this, R8Dia29Activity.class));
                mInterstitialAd.show();
                break;
            case R.id.Button30:
                // Day 30, the final training day.
                startActivity(new Intent(this, R8Dia30Activity.class));
                mInterstitialAd.show();
                break;
            // A click from any view whose id is not one of the 30 rows does nothing beyond the
            // show call made before the switch.
            default:
                break;
        }
    }

    /**
     * Builds a fresh interstitial and starts loading it. onCreate calls it first, and each timer
     * tick calls it again after its show check. Each call drops the previous instance, including
     * any ad it had loaded.
     */
    public void prepareAd(){

        // The ad is created with this activity as its context, so its life is tied to this screen.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called on the instance.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // First load, with a plain request. requestNewInterstitial then calls loadAd again on this
        // same instance with a test-device request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        requestNewInterstitial();
    }

    /**
     * Loads the current mInterstitialAd using a request that marks DEVICE_ID as a test device. It
     * assumes prepareAd has already created the instance.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Starts an asynchronous load. isLoaded in the timer tick only reports true once a load
        // has completed.
        mInterstitialAd.loadAd(adRequest);
    }

}
