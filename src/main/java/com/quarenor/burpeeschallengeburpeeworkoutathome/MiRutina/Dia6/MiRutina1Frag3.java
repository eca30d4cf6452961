/*
 * Shows a single-column list of 41 exercise entries above a bottom banner ad, and when a row is
 * tapped it saves that entry to shared preferences and opens WordActivity. onCreateView inflates
 * the layout and starts the banner request. It then opens the "spWords" preferences, attaches a
 * RecyclerAdapter1 over a new list with this fragment as its click listener, and finally fills the
 * list. itemClicked uses the tapped position to read an entry from that same list, writes its six
 * fields under fixed keys, commits them and starts the activity. The overrides at the end pass the
 * fragment's resume, pause and destroy on to the banner.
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
 * Registers itself as the adapter's click listener, so the adapter calls itemClicked with the
 * position of the tapped row.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {


    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Created in onCreateView over wordsList, with this fragment set as its listener.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Starts empty in onCreateView and is filled by prepareWordsList. itemClicked reads it by
     * adapter position, so its order must match the order of the rows the adapter shows.
     */
    private List<Word> wordsList;
    /**
     * Points at the "spWords" file that itemClicked writes the selected entry into.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Taken again from mSharedPreferences on every click rather than kept between clicks.
     */
    private SharedPreferences.Editor mEditor;

    //---------------------ADMOB---------------------------------
    // Device registered to receive AdMob test ads
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Assigned only in onCreateView, so the lifecycle overrides check it for null before using it.
     */
    private AdView mBottomBanner;

    /**
     * The banner must be looked up before setUpBottomBanner uses it. The preferences and the list
     * must exist before any row can be tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        //Bottom Banner
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Mode 0 is Context.MODE_PRIVATE. Any code that reads the selection back must open the
        // file under the same "spWords" name.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);


        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty. The list is filled at the end of
        // this method.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // Declares that the RecyclerView's own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 places every row in one column, just like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills wordsList after the adapter is attached, but still before this method returns the
        // view.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0 to size-1 makes get throw IndexOutOfBoundsException. With the 41
        // entries built here, the valid positions are 0 to 40.
        Word word = wordsList.get(position);
        int w = word.getWord();
        int p = word.getPartOfSpeech();
        String g = word.getGif();
        int t = word.getTexto();
        String e = word.getEditText();
        String v = word.getVideo();

        // Every click overwrites the same six keys, so only the latest selection is kept.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", w);
        mEditor.putInt("pos", p);
        mEditor.putString("gif", g);
        mEditor.putInt("texto", t);
        mEditor.putString("editText", e);
        mEditor.putString("video", v);
        // commit writes synchronously before it returns, so the values are stored before
        // WordActivity is started on the next line.
        mEditor.commit();
        // The intent carries no extras, so the selection is passed on only through the "spWords"
        // preferences.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Builds 41 entries, word through word40, each with the same R.string.musculo_12 resource. The
     * last argument rises by one with list position: position 0 gets "Dia6Ejer_3_15" and position
     * 40 gets "Dia6Ejer_3_55".
     */
    private void prepareWordsList() {
        // In each entry the second, fourth and fifth arguments share one z number, here z04 in
        // R.string.z04, "z04.gif" and R.string.Desc_z04.
        Word word = new Word("Y7G1Vp_f314", R.string.z04, R.string.musculo_12, "z04.gif",R.string.Desc_z04,"Dia6Ejer_3_15");
        wordsList.add(word);

        Word word1 = new Word("nRtDrd__ibI", R.string.z05, R.string.musculo_12, "z05.gif", R.string.Desc_z05,"Dia6Ejer_3_16");
        wordsList.add(word1);
        Word word2 = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_12, "z06.gif", R.string.Desc_z06,"Dia6Ejer_3_17");
        wordsList.add(word2);
        Word word3 = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_12, "z08.gif", R.string.Desc_z08,"Dia6Ejer_3_18");
        wordsList.add(word3);
        Word word4 = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_12, "z09.gif", R.string.Desc_z09,"Dia6Ejer_3_19");
        wordsList.add(word4);
        Word word5 = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_12, "z10.gif", R.string.Desc_z10,"Dia6Ejer_3_20");
        wordsList.add(word5);
        Word word6 = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_12, "z12.gif", R.string.Desc_z12,"Dia6Ejer_3_21");
        wordsList.add(word6);
        Word word7 = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_12, "z13.gif", R.string.Desc_z13,"Dia6Ejer_3_22");
        wordsList.add(word7);
        Word word8 = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_12, "z14.gif", R.string.Desc_z14,"Dia6Ejer_3_23");
        wordsList.add(word8);
        Word word9 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_12, "z15.gif", R.string.Desc_z15,"Dia6Ejer_3_24");
        wordsList.add(word9);
        Word word10 = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_12, "z16.gif", R.string.Desc_z16,"Dia6Ejer_3_25");
        wordsList.add(word10);
        Word word11 = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_12, "z20.gif", R.string.Desc_z20,"Dia6Ejer_3_26");
        wordsList.add(word11);
        Word word12 = new Word("R4repvKqAmw", R.string.z33, R.string.musculo_12, "z33.gif", R.string.Desc_z33,"Dia6Ejer_3_27");
        wordsList.add(word12);
        Word word13 = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_12, "z39.gif", R.string.Desc_z39,"Dia6Ejer_3_28");
        wordsList.add(word13);
        Word word14 = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_12, "z45.gif", R.string.Desc_z45,"Dia6Ejer_3_29");
        wordsList.add(word14);
        Word word15 = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_12, "z46.gif", R.string.Desc_z46,"Dia6Ejer_3_30");
        wordsList.add(word15);
        Word word16 = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_12, "z47.gif", R.string.Desc_z47,"Dia6Ejer_3_31");
        wordsList.add(word16);
        Word word17 = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_12, "z48.gif", R.string.Desc_z48,"Dia6Ejer_3_32");
        wordsList.add(word17);
        Word word18 = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_12, "z49.gif", R.string.Desc_z49,"Dia6Ejer_3_33");
        wordsList.add(word18);
        Word word19 = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_12, "z50.gif", R.string.Desc_z50,"Dia6Ejer_3_34");
        wordsList.add(word19);
        Word word20 = new Word("_GCwqq-gKc4", R.string.z51, R.string.musculo_12, "z51.gif", R.string.Desc_z51,"Dia6Ejer_3_35");
        wordsList.add(word20);
        Word word21 = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_12, "z53.gif", R.string.Desc_z53,"Dia6Ejer_3_36");
        wordsList.add(word21);
        Word word22 = new Word("8bOE-awwvdc", R.string.z62, R.string.musculo_12, "z62.gif", R.string.Desc_z62,"Dia6Ejer_3_37");
        wordsList.add(word22);
        Word word23 = new Word("BCW8kgr8D9c", R.string.z65, R.string.musculo_12, "z65.gif", R.string.Desc_z65,"Dia6Ejer_3_38");
        wordsList.add(word23);
        Word word24 = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_12, "z66.gif", R.string.Desc_z66,"Dia6Ejer_3_39");
        wordsList.add(word24);
        Word word25 = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_12, "z67.gif", R.string.Desc_z67,"Dia6Ejer_3_40");
        wordsList.add(word25);
        Word word26 = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_12, "z68.gif", R.string.Desc_z68,"Dia6Ejer_3_41");
        wordsList.add(word26);
        Word word27 = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_12, "z69.gif", R.string.Desc_z69,"Dia6Ejer_3_42");
        wordsList.add(word27);
        Word word28 = new Word("loYlX3awwt0", R.string.z70, R.string.musculo_12, "z70.gif", R.string.Desc_z70,"Dia6Ejer_3_43");
        wordsList.add(word28);
        Word word29 = new Word("oJr-W97tVWc", R.string.z71, R.string.musculo_12, "z71.gif", R.string.Desc_z71,"Dia6Ejer_3_44");
        wordsList.add(word29);
        Word word30 = new Word("WG-n88Uwyls", R.string.z72, R.string.musculo_12, "z72.gif", R.string.Desc_z72,"Dia6Ejer_3_45");
        wordsList.add(word30);
        Word word31 = new Word("RbeZLKiAk50", R.string.z74, R.string.musculo_12, "z74.gif", R.string.Desc_z74,"Dia6Ejer_3_46");
        wordsList.add(word31);
        Word word32 = new Word("5P_54Ds7-D4", R.string.z76, R.string.musculo_12, "z76.gif", R.string.Desc_z76,"Dia6Ejer_3_47");
        wordsList.add(word32);
        Word word33 = new Word("1uZfCPPS5Hk", R.string.z77, R.string.musculo_12, "z77.gif", R.string.Desc_z77,"Dia6Ejer_3_48");
        wordsList.add(word33);
        Word word34 = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_12, "z78.gif", R.string.Desc_z78,"Dia6Ejer_3_49");
        wordsList.add(word34);
        Word word35 = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_12, "z79.gif", R.string.Desc_z79,"Dia6Ejer_3_50");
        wordsList.add(word35);
        Word word36 = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_12, "z82.gif", R.string.Desc_z82,"Dia6Ejer_3_51");
        wordsList.add(word36);
        Word word37 = new Word("e84sxfF4Uv0", R.string.z84, R.string.musculo_12, "z84.gif", R.string.Desc_z84,"Dia6Ejer_3_52");
        wordsList.add(word37);
        Word word38 = new Word("zVGzY3E61rs", R.string.z85, R.string.musculo_12, "z85.gif", R.string.Desc_z85,"Dia6Ejer_3_53");
        wordsList.add(word38);
        Word word39 = new Word("C3TrNDt-qIY", R.string.z87, R.string.musculo_12, "z87.gif", R.string.Desc_z87,"Dia6Ejer_3_54");
        wordsList.add(word39);
        Word word40 = new Word("1N6IO0p89mQ", R.string.z90, R.string.musculo_12, "z90.gif", R.string.Desc_z90,"Dia6Ejer_3_55");
        wordsList.add(word40);

    }
    //---------------------ADMOB---------------------------------

    // Bottom banner
    private void setUpBottomBanner() {
        // Built anew each time the view is created, since onCreateView is the only caller.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd has been called. Both callbacks are empty, so load
        // and close events trigger nothing here.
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
     * Keeps the banner in step with the fragment: it resumes here, pauses in onPause and is
     * released in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The field is null if onCreateView never ran or the layout lookup found no banner, and in
        // that case the call is skipped.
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
     * Releases the banner after super.onDestroy. The field is not cleared afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
