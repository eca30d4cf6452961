/*
 * Works the same way as MiRutina1Frag5: a single-column list plus banner ad, where a tap stores
 * the chosen Word's six fields in "spWords" and opens WordActivity. It differs in its 12 entries,
 * which use R.string.musculo_7. The list is rebuilt in each onCreateView after the adapter is
 * attached, and the banner follows the fragment's resume, pause and destroy callbacks.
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

public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {
    RecyclerAdapter1 mRecyclerAdapter;

    private Context mContext;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Same test device id as MiRutina1Frag5, so both fragments' ad requests treat that device
     * alike.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    public MiRutina1Frag6() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Same file and keys that MiRutina1Frag5 writes, so the last tap in either fragment
        // decides what WordActivity is started after.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Initialize the recycler view
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Must run after wordsList is created above, and it adds to that same list object that was
        // passed to the adapter.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Positions 0 to 11 are valid here; anything else throws IndexOutOfBoundsException.
        Word wordInfo = wordsList.get(position);
        int wordImage = wordInfo.getWord();
        int posImage = wordInfo.getPartOfSpeech();
        String wordpagImage = wordInfo.getGif();
        int wordLabel = wordInfo.getTexto();
        String wordTitle = wordInfo.getEditText();
        String wordVideo = wordInfo.getVideo();

        //setup shared preferences
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordImage);
        mEditor.putInt("pos", posImage);
        mEditor.putString("gif", wordpagImage);
        mEditor.putInt("texto", wordLabel);
        mEditor.putString("editText", wordTitle);
        mEditor.putString("video", wordVideo);
        // A synchronous write, finished before startActivity below launches the next screen.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));


    }

    //Prepare the list containing all words
    private void prepareWordsList() {

        // Twelve entries, with last arguments running from "Dia1Ejer_6_15" to "Dia1Ejer_6_26";
        // their order here is the order of click positions.
        Word newImage = new Word("sNKyT22Drak",R.string.z02, R.string.musculo_7, "z02.gif", R.string.Desc_z02, "Dia1Ejer_6_15");
        wordsList.add(newImage);

        newImage = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7, "z03.gif", R.string.Desc_z03, "Dia1Ejer_6_16");
        wordsList.add(newImage);

        newImage = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7, "z08.gif", R.string.Desc_z08, "Dia1Ejer_6_17");
        wordsList.add(newImage);

        newImage = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7, "z15.gif", R.string.Desc_z15, "Dia1Ejer_6_18");
        wordsList.add(newImage);

        newImage = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7, "z22.gif", R.string.Desc_z22, "Dia1Ejer_6_19");
        wordsList.add(newImage);

        newImage = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7, "z34.gif", R.string.Desc_z34, "Dia1Ejer_6_20");
        wordsList.add(newImage);

        newImage = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7, "z88.gif", R.string.Desc_z88, "Dia1Ejer_6_21");
        wordsList.add(newImage);

        newImage = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7, "z89.gif", R.string.Desc_z89, "Dia1Ejer_6_22");
        wordsList.add(newImage);

        newImage = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7, "z91.gif", R.string.Desc_z91, "Dia1Ejer_6_23");
        wordsList.add(newImage);

        newImage = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7, "z93.gif", R.string.Desc_z93, "Dia1Ejer_6_24");
        wordsList.add(newImage);

        newImage = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7, "z101.gif", R.string.Desc_z101, "Dia1Ejer_6_25");
        wordsList.add(newImage);

        newImage = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7, "z105.gif", R.string.Desc_z105, "Dia1Ejer_6_26");
        wordsList.add(newImage);

    }
    // Configurando el banner
    private void setUpBottomBanner() {

        // Identical to the request in MiRutina1Frag5, including the test device registration.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();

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
    public void onResume() {
        super.onResume();
        // Guard needed because mBottomBanner stays null if onCreateView never ran.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner once the fragment itself is destroyed; the null check covers a
            // fragment that never created its view.
            mBottomBanner.destroy();
        }
    }

}
