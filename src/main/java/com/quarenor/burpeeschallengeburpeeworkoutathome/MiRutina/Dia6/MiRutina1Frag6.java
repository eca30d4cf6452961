/*
 * Lists twelve exercises in one column, with a banner ad in the same layout. A tap stores the
 * entry's fields in the "spWords" preferences and opens WordActivity. onCreateView sets up the ad,
 * the preferences, the adapter and the click callback, and only then fills the list. Because
 * MiRutina1Frag5 writes the same file and keys, the fragment tapped last decides what WordActivity
 * shows.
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
 * Same structure as MiRutina1Frag5, but with RecyclerAdapter1 and a different exercise set. The
 * "spWords" keys written here must match what WordActivity reads.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {
    /**
     * Stays null until onCreateView assigns it; the lifecycle overrides check for that before use.
     */
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Adapter positions index this list directly in itemClicked.
     */
    private List<Word> wordsList;

    /**
     * Shares the "spWords" file with MiRutina1Frag5, so a tap here overwrites that fragment's
     * stored selection.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * Must stay public and take no arguments so that Android can recreate the fragment when it
     * restores state.
     */
    public MiRutina1Frag6() {
        // Constructor vacío obligatorio
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Mode 0 is Context.MODE_PRIVATE; the fragment is attached here, so getActivity() is
        // non-null.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(),wordsList);
        // One span gives one entry per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),1);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached and without a notify call; the rows
        // show because the first layout pass comes after onCreateView returns.
        prepareWordsList();

        return rootView;
    }

    /**
     * A position outside the list's range makes wordsList.get throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int wordMeaning = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        int texto = word.getTexto();
        String gif = word.getGif();
        String editText = word.getEditText();
        String video = word.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",wordMeaning);
        mEditor.putInt("pos",partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // The write completes synchronously before WordActivity starts, so WordActivity reads this
        // tap's values.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }


    /**
     * Each entry passes video id, name, muscle (musculo_7 for all), gif, description and tag.
     * The tags carry the Dia6Ejer_6 prefix, numbered 15 to 26 in list order.
     */
    private void prepareWordsList() {
        // Six entries here (z15, z22, z34, z93, z101, z105) also appear in MiRutina1Frag5 with the
        // same video id and gif. Here they carry musculo_7 and a Dia6Ejer_6 tag instead, so the
        // stored values differ by which list was tapped.
        Word word = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_7, "z02.gif", R.string.Desc_z02, "Dia6Ejer_6_15");
        wordsList.add(word);
        Word word1 = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7, "z03.gif", R.string.Desc_z03, "Dia6Ejer_6_16");
        wordsList.add(word1);
        Word word2 = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7, "z08.gif", R.string.Desc_z08, "Dia6Ejer_6_17");
        wordsList.add(word2);
        Word word3 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7, "z15.gif", R.string.Desc_z15, "Dia6Ejer_6_18");
        wordsList.add(word3);
        Word word4 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7, "z22.gif", R.string.Desc_z22, "Dia6Ejer_6_19");
        wordsList.add(word4);
        Word word5 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7, "z34.gif", R.string.Desc_z34, "Dia6Ejer_6_20");
        wordsList.add(word5);
        Word word6 = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7, "z88.gif", R.string.Desc_z88, "Dia6Ejer_6_21");
        wordsList.add(word6);
        Word word7 = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7, "z89.gif", R.string.Desc_z89, "Dia6Ejer_6_22");
        wordsList.add(word7);
        Word word8 = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7, "z91.gif", R.string.Desc_z91, "Dia6Ejer_6_23");
        wordsList.add(word8);
        Word word9 = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7, "z93.gif", R.string.Desc_z93, "Dia6Ejer_6_24");
        wordsList.add(word9);
        Word word10 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7, "z101.gif", R.string.Desc_z101, "Dia6Ejer_6_25");
        wordsList.add(word10);
        Word word11 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7, "z105.gif", R.string.Desc_z105, "Dia6Ejer_6_26");
        wordsList.add(word11);
    }

    /**
     * Marks DEVICE_ID as a test device, loads the request into the banner and attaches a listener
     * whose callbacks do nothing.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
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
     * Releases the banner when the fragment is destroyed; onResume and onPause above forward the
     * same way, each guarded against a view that was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
