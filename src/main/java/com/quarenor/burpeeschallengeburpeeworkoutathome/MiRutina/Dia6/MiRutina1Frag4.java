/*
 * Shows a single-column list of 32 exercise entries, each tagged with R.string.musculo_5, above a
 * bottom banner ad. Tapping a row stores that entry in the "spWords" preferences and opens
 * WordActivity. onCreateView starts the banner, opens the preferences, attaches a RecyclerAdapter1
 * over an empty list with this fragment as listener, and then fills the list. itemClicked turns
 * the adapter position back into an entry from that list before it saves and navigates. The
 * banner's resume, pause and destroy follow the fragment lifecycle.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia6;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia6.adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener, so taps arrive in itemClicked as row positions.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {


    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Built in onCreateView over wordsList, with this fragment registered as its listener.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Created empty in onCreateView and filled by prepareWordsList. Its order has to match the
     * adapter's rows, because itemClicked reads it by position.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Taken again from mSharedPreferences on each click.
     */
    private SharedPreferences.Editor mEditor;

    //---------------------ADMOB---------------------------------
    // Device registered to receive AdMob test ads
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Set only in onCreateView, which is why the lifecycle methods guard it against null.
     */
    private AdView mBottomBanner;

    /**
     * The banner lookup has to come before setUpBottomBanner, and the preferences and list have to
     * be ready before any tap can arrive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        //Bottom Banner
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Mode 0 is Context.MODE_PRIVATE. The "spWords" name has to match wherever the selection
        // is read.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);


        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds the entries after setAdapter, but still inside view creation.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // get throws IndexOutOfBoundsException for positions outside 0 to 31, the range of the 32
        // entries built here.
        Word word = wordsList.get(position);
        int w = word.getWord();
        int p = word.getPartOfSpeech();
        String g = word.getGif();
        int t = word.getTexto();
        String e = word.getEditText();
        String v = word.getVideo();

        // Each click writes the same six keys, replacing the previous selection.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", w);
        mEditor.putInt("pos", p);
        mEditor.putString("gif", g);
        mEditor.putInt("texto", t);
        mEditor.putString("editText", e);
        mEditor.putString("video", v);
        // commit returns only after the write, so the values are saved before the activity starts.
        mEditor.commit();
        // Nothing is put in the intent. The selection is handed over through the preferences file
        // alone.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds 32 entries whose last argument runs from "Dia6Ejer_4_15" to "Dia6Ejer_4_46" by list
     * position. No word9 is created, so position 8 holds word8 with "_23" and position 9 holds
     * word10 with "_24", leaving no gap in the suffixes.
     */
    private void prepareWordsList() {
        // The second, fourth and fifth arguments of each entry share one z number, here z04.
        Word word = new Word("Y7G1Vp_f314", R.string.z04, R.string.musculo_5, "z04.gif",R.string.Desc_z04,"Dia6Ejer_4_15");
        wordsList.add(word);

        Word word1 = new Word("nRtDrd__ibI", R.string.z05, R.string.musculo_5, "z05.gif", R.string.Desc_z05,"Dia6Ejer_4_16");
        wordsList.add(word1);
        Word word2 = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_5, "z06.gif", R.string.Desc_z06,"Dia6Ejer_4_17");
        wordsList.add(word2);
        Word word3 = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_5, "z08.gif", R.string.Desc_z08,"Dia6Ejer_4_18");
        wordsList.add(word3);
        Word word4 = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_5, "z09.gif", R.string.Desc_z09,"Dia6Ejer_4_19");
        wordsList.add(word4);
        Word word5 = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_5, "z10.gif", R.string.Desc_z10,"Dia6Ejer_4_20");
        wordsList.add(word5);
        Word word6 = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_5, "z12.gif", R.string.Desc_z12,"Dia6Ejer_4_21");
        wordsList.add(word6);
        Word word7 = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_5, "z13.gif", R.string.Desc_z13,"Dia6Ejer_4_22");
        wordsList.add(word7);
        Word word8 = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_5, "z14.gif", R.string.Desc_z14,"Dia6Ejer_4_23");
        wordsList.add(word8);
        Word word10 = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_5, "z16.gif", R.string.Desc_z16,"Dia6Ejer_4_24");
        wordsList.add(word10);
        Word word11 = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_5, "z20.gif", R.string.Desc_z20,"Dia6Ejer_4_25");
        wordsList.add(word11);
        Word word12 = new Word("Dimhm8K_8T0", R.string.z24, R.string.musculo_5, "z24.gif", R.string.Desc_z24,"Dia6Ejer_4_26");
        wordsList.add(word12);
        Word word13 = new Word("5aByLdI89G0", R.string.z25, R.string.musculo_5, "z25.gif", R.string.Desc_z25,"Dia6Ejer_4_27");
        wordsList.add(word13);
        Word word14 = new Word("G0eYxz1su6s", R.string.z26, R.string.musculo_5, "z26.gif", R.string.Desc_z26,"Dia6Ejer_4_28");
        wordsList.add(word14);
        Word word15 = new Word("kR7dpUDUtXc", R.string.z27, R.string.musculo_5, "z27.gif", R.string.Desc_z27,"Dia6Ejer_4_29");
        wordsList.add(word15);
        Word word16 = new Word("YQVcMTwQ0Jw", R.string.z29, R.string.musculo_5, "z29.gif", R.string.Desc_z29,"Dia6Ejer_4_30");
        wordsList.add(word16);
        Word word17 = new Word("uFcrpTqOOzQ", R.string.z30, R.string.musculo_5, "z30.gif", R.string.Desc_z30,"Dia6Ejer_4_31");
        wordsList.add(word17);
        Word word18 = new Word("DXePV3AtvkU", R.string.z31, R.string.musculo_5, "z31.gif", R.string.Desc_z31,"Dia6Ejer_4_32");
        wordsList.add(word18);
        Word word19 = new Word("BOc-AiqYbpA", R.string.z35, R.string.musculo_5, "z35.gif", R.string.Desc_z35,"Dia6Ejer_4_33");
        wordsList.add(word19);
        Word word20 = new Word("eeswH9_hBGk", R.string.z36, R.string.musculo_5, "z36.gif", R.string.Desc_z36,"Dia6Ejer_4_34");
        wordsList.add(word20);
        Word word21 = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_5, "z39.gif", R.string.Desc_z39,"Dia6Ejer_4_35");
        wordsList.add(word21);
        Word word22 = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_5, "z45.gif", R.string.Desc_z45,"Dia6Ejer_4_36");
        wordsList.add(word22);
        Word word23 = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_5, "z46.gif", R.string.Desc_z46,"Dia6Ejer_4_37");
        wordsList.add(word23);
        Word word24 = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_5, "z47.gif", R.string.Desc_z47,"Dia6Ejer_4_38");
        wordsList.add(word24);
        Word word25 = new Word("OSR8Vqetjc8", R.string.z58, R.string.musculo_5, "z58.gif", R.string.Desc_z58,"Dia6Ejer_4_39");
        wordsList.add(word25);
        Word word26 = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_5, "z66.gif", R.string.Desc_z66,"Dia6Ejer_4_40");
        wordsList.add(word26);
        Word word27 = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_5, "z67.gif", R.string.Desc_z67,"Dia6Ejer_4_41");
        wordsList.add(word27);
        Word word28 = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_5, "z68.gif", R.string.Desc_z68,"Dia6Ejer_4_42");
        wordsList.add(word28);
        Word word29 = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_5, "z69.gif", R.string.Desc_z69,"Dia6Ejer_4_43");
        wordsList.add(word29);
        Word word30 = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_5, "z78.gif", R.string.Desc_z78,"Dia6Ejer_4_44");
        wordsList.add(word30);
        Word word31 = new Word("RGWa4Ae7KJc", R.string.z81, R.string.musculo_5, "z81.gif", R.string.Desc_z81,"Dia6Ejer_4_45");
        wordsList.add(word31);
        Word word32 = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_5, "z82.gif", R.string.Desc_z82,"Dia6Ejer_4_46");
        wordsList.add(word32);

    }
    //---------------------ADMOB---------------------------------

    // Bottom banner
    private void setUpBottomBanner() {
        // Created on every view creation, because onCreateView is its only caller.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd. Its two callbacks are empty, so load and close events
        // cause no action.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }

        });
    }


    /**
     * Passes the fragment's resume on to the banner, which pairs with pause in onPause and destroy
     * in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The call is skipped when the banner was never assigned or the layout held no view with
        // that id.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Frees the banner after super.onDestroy, and the field keeps its reference afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
