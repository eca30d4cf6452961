/*
 * Shows a one-column list of nineteen Word entries and loads a banner ad in the same layout.
 * onCreateView builds an empty list, hands it to RecyclerAdapter1, registers this fragment as the
 * adapter's click listener, and then prepareWordsList fills it. itemClicked is the
 * RecyclerAdapter1.ClickListener callback: it takes a row position, copies that entry's six values
 * into the "spWords" preferences and starts WordActivity. The banner's resume, pause and destroy
 * calls follow the fragment's own lifecycle.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia4;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia4.adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter's click listener, so row taps come back to itemClicked with an index
 * into wordsList.
 */
public class MiRutina1Frag1 extends  Fragment implements  RecyclerAdapter1.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice for every banner request this fragment builds.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private Context mContext;
    /**
     * Holds the rows in display order, and a position given to itemClicked is an index into it, so
     * index 0 is the first entry added in prepareWordsList.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * Opened on the "spWords" file in private mode; itemClicked overwrites the same six keys on
     * every tap, so only the last tapped row's values stay there.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;

    RecyclerAdapter1 mRecyclerAdapter;


    /**
     * Runs each time the fragment's view is created. The order matters: setUpBottomBanner needs
     * mBottomBanner found first, and itemClicked later needs both mSharedPreferences and a filled
     * wordsList.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Create SharedPreferences object to hold short term word data
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A new list on every call, so a recreated view starts empty and prepareWordsList does not
        // append a second set of nineteen rows.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; prepareWordsList adds to this
        // same object further down.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single-column grid, one row per Word.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        //LLenado de array de ejercicios
        prepareWordsList();


        return v;
    }

    /*PARTE DEL RECYCLERVIEW*/
    //Utilizando el metodo "itemClicked" del recycleadapter1, cuando se toca un item de la lista, obtenemos información del mismo
    //y enviamos  a nuestro wordActivity dicha información
    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 18 because the list holds nineteen entries; anything outside
        // that makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordResource = word.getWord();
        int posResource = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // A fresh editor per tap writes all six keys. For example, tapping row 2 and then row 5
        // leaves only row 5's values in the file.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordResource);
        mEditor.putInt("pos", posResource);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        mEditor.commit(); // Commit the values to SharedPreferences object

        // Open the word activity for the required word
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        // commit() has already written synchronously, so the values are stored before the activity
        // starts; the Intent itself carries no extras.
        startActivity(wordIntent);
    }


/*
    Tendremos 19 ejercicios -> grupo1
 */
    private void prepareWordsList(){
        //1

        Word d4e1 = new Word(   "FgA3zq0ygXE",
                                R.string.z11,
                                R.string.musculo_1,
                                "z11.gif",
                                R.string.Desc_z11,
                                "Dia4Ejer_1_5" );
        // Rows appear in the order added here. Every entry uses R.string.musculo_1, and the last
        // argument counts up from Dia4Ejer_1_5 on the first row to Dia4Ejer_1_23 on the
        // nineteenth, so that string is different on each row.
        wordsList.add(d4e1);

        //2

        Word d4e2 = new Word(   "SzlE8B9SV6U",
                                R.string.z15,
                                R.string.musculo_1,
                                "z15.gif",
                                R.string.Desc_z15,
                                "Dia4Ejer_1_6" );
        wordsList.add(d4e2);


        //3

        Word d4e3 = new Word(   "mDIeogZ8SYQ",
                                R.string.z17,
                                R.string.musculo_1,
                                "z17.gif",
                                R.string.Desc_z17,
                                "Dia4Ejer_1_7" );
        wordsList.add(d4e3);

        //4

        Word d4e4 = new Word(   "2lynchmmi9k",
                                R.string.z18,
                                R.string.musculo_1,
                                "z18.gif",
                                R.string.Desc_z18,
                                "Dia4Ejer_1_8" );
        wordsList.add(d4e4);


        //5

        Word d4e5 = new Word(   "MXCiTkb6AOU",
                                R.string.z21,
                                R.string.musculo_1,
                                "z21.gif",
                                R.string.Desc_z21,
                                "Dia4Ejer_1_9" );
        wordsList.add(d4e5);


        //6

        Word d4e6 = new Word(   "hovRGLJPQtU",
                                R.string.z23,
                                R.string.musculo_1,
                                "z23.gif",
                                R.string.Desc_z23,
                                "Dia4Ejer_1_10" );
        wordsList.add(d4e6);


        //7

        Word d4e7 = new Word(   "3HQdnyGzHEU",
                                R.string.z34,
                                R.string.musculo_1,
                                "z34.gif",
                                R.string.Desc_z34,
                                "Dia4Ejer_1_11" );
        wordsList.add(d4e7);

        //8

        Word d4e8 = new Word(   "rOmAC7jScvU",
                                R.string.z37,
                                R.string.musculo_1,
                                "z37.gif",
                                R.string.Desc_z37,
                                "Dia4Ejer_1_12" );
        wordsList.add(d4e8);

        //9

        Word d4e9 = new Word(   "Mg-fZKe2OuA",
                                R.string.z40,
                                R.string.musculo_1,
                                "z40.gif",
                                R.string.Desc_z40,
                                "Dia4Ejer_1_13" );
        wordsList.add(d4e9);

        //10

        Word d4e10 = new Word(  "ZCYXlIwMCVw",
                                R.string.z50,
                                R.string.musculo_1,
                                "z50.gif",
                                R.string.Desc_z50,
                                "Dia4Ejer_1_14" );
        wordsList.add(d4e10);

        //11

        Word d4e11 = new Word(  "yadSyxuu0DA",
                                R.string.z55,
                                R.string.musculo_1,
                                "z55.gif",
                                R.string.Desc_z55,
                                "Dia4Ejer_1_15" );
        wordsList.add(d4e11);

        //12

        Word d4e12 = new Word(  "PefclAK8zFk",
                                R.string.z56,
                                R.string.musculo_1,
                                "z56.gif",
                                R.string.Desc_z56,
                                "Dia4Ejer_1_16" );
        wordsList.add(d4e12);

        //13

        Word d4e13 = new Word(  "diViHOkOZyg",
                                R.string.z59,
                                R.string.musculo_1,
                                "z59.gif",
                                R.string.Desc_z59,
                                "Dia4Ejer_1_17" );
        wordsList.add(d4e13);

        //14

        Word d4e14 = new Word(  "sFNgGBd9M7w",
                                R.string.z75,
                                R.string.musculo_1,
                                "z75.gif",
                                R.string.Desc_z75,
                                "Dia4Ejer_1_18" );
        wordsList.add(d4e14);

        //15

        Word d4e15 = new Word(  "ua4CCDebjy0",
                                R.string.z80,
                                R.string.musculo_1,
                                "z80.gif",
                                R.string.Desc_z80,
                                "Dia4Ejer_1_19" );
        wordsList.add(d4e15);

        //16

        Word d4e16 = new Word(  "rOk4p4_Rjdc",
                                R.string.z88,
                                R.string.musculo_1,
                                "z88.gif",
                                R.string.Desc_z88,
                                "Dia4Ejer_1_20" );
        wordsList.add(d4e16);

        //17

        Word d4e17 = new Word(  "io7QFa_4zgk",
                                R.string.z89,
                                R.string.musculo_1,
                                "z89.gif",
                                R.string.Desc_z89,
                                "Dia4Ejer_1_21" );
        wordsList.add(d4e17);

        //18

        Word d4e18 = new Word(  "z53Hkzkpvic",
                                R.string.z91,
                                R.string.musculo_1,
                                "z91.gif",
                                R.string.Desc_z91,
                                "Dia4Ejer_1_22" );
        wordsList.add(d4e18);

        //19

        Word d4e19 = new Word(  "Yas0kF33MVE",
                                R.string.z105,
                                R.string.musculo_1,
                                "z105.gif",
                                R.string.Desc_z105,
                                "Dia4Ejer_1_23" );
        // Nineteenth and last add, which becomes position 18 in itemClicked.
        wordsList.add(d4e19);

    }


    // Initialize the bottom banner ad.
    private void setUpBottomBanner() {
        // The request is built with DEVICE_ID registered as a test device before it is handed to
        // loadAd.
        AdRequest adRequestLeaf = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequestLeaf);
        // Both callbacks are empty, so this listener adds no behaviour on load or close; it is
        // attached after loadAd has already been called.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }

        });
    }

    /**
     * Resumes the banner along with the fragment; the null check covers a resume when no view has
     * been created yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ( mBottomBanner != null ) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner when the fragment pauses, after the superclass call.
     */
    @Override
    public void onPause() {
        super.onPause();
        if ( mBottomBanner != null ) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner when the fragment is destroyed. mBottomBanner keeps the reference from
     * the last onCreateView, so that AdView is the one destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( mBottomBanner != null ) {
            mBottomBanner.destroy();
        }
    }

}
