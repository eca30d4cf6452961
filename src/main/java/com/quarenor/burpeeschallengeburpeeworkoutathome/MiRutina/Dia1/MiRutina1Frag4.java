/*
 * Shows a single-column list of 32 fixed exercise entries with a bottom AdMob banner. Tapping a
 * row writes that entry's fields to the "spWords" shared preferences and then starts WordActivity.
 * onCreateView must run first, because it sets the banner, the preferences and the list that
 * itemClicked relies on. The banner follows the fragment's pause, resume and destroy callbacks.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia1;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia1.Adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * itemClicked is reached only through the adapter, because onCreateView registers this fragment
 * with setListener.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {

    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Row order matches list order, and itemClicked reads the tapped entry by its adapter
     * position.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    /**
     * Given to addTestDevice so that the device with this ID receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Null until onCreateView assigns it; itemClicked dereferences it without a check.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * Kept public and argument-free so the framework can re-instantiate the fragment when
     * restoring state.
     */
    public MiRutina1Frag4() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Looked up before setUpBottomBanner, which uses the banner without a null check.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //SharedPreferences.Editor en el mismo método de cada fila
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on every onCreateView keeps a recreated view from showing each entry twice.
        wordsList = new ArrayList<>();

        mRecyclerView = rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 produces one column, so each entry takes a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs before rootView is returned, so all entries are in the list before the view is
        // displayed.
        prepareWordsList();


        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {

        // Positions outside 0..31 make get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // The same six keys as in MiRutina1Frag3, in the same "spWords" file, so each tap replaces
        // what the previous tap in either fragment stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",id);
        mEditor.putInt("pos",pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);

        // commit blocks until the values are written, so they are stored before WordActivity
        // starts; the Intent has no extras, so the preferences carry the selection.
        mEditor.commit();
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds 32 entries, each with R.string.musculo_5 as its third argument and a last argument of
     * "Dia1Ejer_4_" plus 15 + its index: index 0 gives "Dia1Ejer_4_15" and index 31 gives
     * "Dia1Ejer_4_46". Changing the order changes which entry a tapped position selects.
     */
    private void prepareWordsList() {

        Word word = new Word("Y7G1Vp_f314",R.string.z04,R.string.musculo_5,"z04.gif",R.string.Desc_z04, "Dia1Ejer_4_15");
        wordsList.add(word);

        word = new Word("nRtDrd__ibI",R.string.z05,R.string.musculo_5,"z05.gif",R.string.Desc_z05, "Dia1Ejer_4_16");
        wordsList.add(word);

        word = new Word("setxD5B4_Sk",R.string.z06,R.string.musculo_5,"z06.gif",R.string.Desc_z06, "Dia1Ejer_4_17");
        wordsList.add(word);

        word = new Word("OzBfHyk3uvc",R.string.z08,R.string.musculo_5,"z08.gif",R.string.Desc_z08, "Dia1Ejer_4_18");
        wordsList.add(word);

        word = new Word("L-LGD9r77wg",R.string.z09,R.string.musculo_5,"z09.gif",R.string.Desc_z09, "Dia1Ejer_4_19");
        wordsList.add(word);

        word = new Word("dCf5YExPDwE",R.string.z10,R.string.musculo_5,"z10.gif",R.string.Desc_z10, "Dia1Ejer_4_20");
        wordsList.add(word);

        word = new Word("voRLqCVuFsA",R.string.z12,R.string.musculo_5,"z12.gif",R.string.Desc_z12, "Dia1Ejer_4_21");
        wordsList.add(word);

        word = new Word("GdptS7IsEnQ",R.string.z13,R.string.musculo_5,"z13.gif",R.string.Desc_z13, "Dia1Ejer_4_22");
        wordsList.add(word);

        word = new Word("mb20Un3wPSY",R.string.z14,R.string.musculo_5,"z14.gif",R.string.Desc_z14, "Dia1Ejer_4_23");
        wordsList.add(word);

        word = new Word("Nevs3w-r_bs",R.string.z16,R.string.musculo_5,"z16.gif",R.string.Desc_z16, "Dia1Ejer_4_24");
        wordsList.add(word);

        word = new Word("cGd6TOb4q1I",R.string.z20,R.string.musculo_5,"z20.gif",R.string.Desc_z20, "Dia1Ejer_4_25");
        wordsList.add(word);

        word = new Word("Dimhm8K_8T0",R.string.z24,R.string.musculo_5,"z24.gif",R.string.Desc_z24, "Dia1Ejer_4_26");
        wordsList.add(word);

        word = new Word("5aByLdI89G0",R.string.z25,R.string.musculo_5,"z25.gif",R.string.Desc_z25, "Dia1Ejer_4_27");
        wordsList.add(word);

        word = new Word("G0eYxz1su6s",R.string.z26,R.string.musculo_5,"z26.gif",R.string.Desc_z26, "Dia1Ejer_4_28");
        wordsList.add(word);

        word = new Word("kR7dpUDUtXc",R.string.z27,R.string.musculo_5,"z27.gif",R.string.Desc_z27, "Dia1Ejer_4_29");
        wordsList.add(word);

        word = new Word("YQVcMTwQ0Jw",R.string.z29,R.string.musculo_5,"z29.gif",R.string.Desc_z29, "Dia1Ejer_4_30");
        wordsList.add(word);

        word = new Word("uFcrpTqOOzQ",R.string.z30,R.string.musculo_5,"z30.gif",R.string.Desc_z30, "Dia1Ejer_4_31");
        wordsList.add(word);

        word = new Word("DXePV3AtvkU",R.string.z31,R.string.musculo_5,"z31.gif",R.string.Desc_z31, "Dia1Ejer_4_32");
        wordsList.add(word);

        word = new Word("BOc-AiqYbpA",R.string.z35,R.string.musculo_5,"z35.gif",R.string.Desc_z35, "Dia1Ejer_4_33");
        wordsList.add(word);

        word = new Word("eeswH9_hBGk",R.string.z36,R.string.musculo_5,"z36.gif",R.string.Desc_z36, "Dia1Ejer_4_34");
        wordsList.add(word);

        word = new Word("GzjEFH4ioqY",R.string.z39,R.string.musculo_5,"z39.gif",R.string.Desc_z39, "Dia1Ejer_4_35");
        wordsList.add(word);

        word = new Word("Gd_n6VHpwJQ",R.string.z45,R.string.musculo_5,"z45.gif",R.string.Desc_z45, "Dia1Ejer_4_36");
        wordsList.add(word);

        word = new Word("udBYUk9Hyro",R.string.z46,R.string.musculo_5,"z46.gif",R.string.Desc_z46, "Dia1Ejer_4_37");
        wordsList.add(word);

        word = new Word("D7rwphgy1kY",R.string.z47,R.string.musculo_5,"z47.gif",R.string.Desc_z47, "Dia1Ejer_4_38");
        wordsList.add(word);

        word = new Word("OSR8Vqetjc8",R.string.z58,R.string.musculo_5,"z58.gif",R.string.Desc_z58, "Dia1Ejer_4_39");
        wordsList.add(word);

        word = new Word("DAgKBDxyKpc",R.string.z66,R.string.musculo_5,"z66.gif",R.string.Desc_z66, "Dia1Ejer_4_40");
        wordsList.add(word);

        word = new Word("mW9Pqq1JOgg",R.string.z67,R.string.musculo_5,"z67.gif",R.string.Desc_z67, "Dia1Ejer_4_41");
        wordsList.add(word);

        word = new Word("ZOJA0dN1yUw",R.string.z68,R.string.musculo_5,"z68.gif",R.string.Desc_z68, "Dia1Ejer_4_42");
        wordsList.add(word);

        word = new Word("KgbXYG50FC0",R.string.z69,R.string.musculo_5,"z69.gif",R.string.Desc_z69, "Dia1Ejer_4_43");
        wordsList.add(word);

        word = new Word("P4JLDGwpY1w",R.string.z78,R.string.musculo_5,"z78.gif",R.string.Desc_z78, "Dia1Ejer_4_44");
        wordsList.add(word);

        word = new Word("RGWa4Ae7KJc",R.string.z81,R.string.musculo_5,"z81.gif",R.string.Desc_z81, "Dia1Ejer_4_45");
        wordsList.add(word);

        word = new Word("4uAg63GuC1I",R.string.z82,R.string.musculo_5,"z82.gif",R.string.Desc_z82, "Dia1Ejer_4_46");
        wordsList.add(word);

    }


    //ADMOB METHODS
    //Método para cargar anuncios en pantalla
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener's two callbacks are empty, so ad events cause no action.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
            }
        });
    }

    //ADMOB METHODS
    private void pauseBanner(){
        // Skips the call when the field was never assigned because no view was created.
        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    private void resumeBanner(){
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    private void destroyBanner(){
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }

    //ADMOB METHODS
    @Override
    public void onResume() {
        // After the superclass call, the banner resumes whenever the fragment returns to the
        // foreground.
        super.onResume();
        resumeBanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops the banner while the fragment is not in the foreground.
        pauseBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed when the fragment itself is destroyed, after the superclass
        // call.
        destroyBanner();
    }


}
