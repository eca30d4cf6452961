/*
 * Lists twelve hard-coded exercise entries in one column. A tap on a row, reported by the adapter
 * through itemClicked, stores that entry's fields in the "spWords" preferences and opens
 * WordActivity. onCreateView wires the banner, the preferences and the adapter before filling the
 * list. The lifecycle overrides pass resume, pause and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia3;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia3.adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same behaviour as MiRutina1Frag5 but with RecyclerAdapter1 and a shorter exercise list.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener{

    // TESTS ADS
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    //SharedPreferences
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    //Reciclador
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;


    private Context mContext;

    // ADS
    private AdView mBottomBanner;

    public MiRutina1Frag6() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View layoutVista = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container,
                false);
        // ADS
        mBottomBanner = layoutVista.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // These are the same "spWords" preferences and keys that MiRutina1Frag5 writes, so
        // whichever screen was tapped last decides what is stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) layoutVista.findViewById(R.id.reciclador);

        // The adapter receives the list while it is still empty; prepareWordsList adds to this
        // same object later in the method.
        mRecyclerAdapter= new RecyclerAdapter1(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(MiRutina1Frag6.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Appends only; it fills the list before the view is returned and before the
        // RecyclerView's first layout.
        prepareWordsList();

        return layoutVista;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..11, the range of the twelve
        // entries added below.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int posid = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editext = word.getEditText();
        String video = word.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", posid);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editext);
        mEditor.putString("video", video);
        // A synchronous write, so the six values are stored before WordActivity is started on the
        // next lines.
        mEditor.commit();

        // Nothing is put on the Intent; the preferences are the only hand-off.
        Intent I = new Intent(getContext(), WordActivity.class);
        startActivity(I);
    }

    /**
     * Prepare the exercises that populate the recycler view
     */
    private void prepareWordsList() {

        // Same argument pattern as in MiRutina1Frag5, but every entry uses musculo_7 and the last
        // argument runs from Dia3Ejer_6_15 to Dia3Ejer_6_26 in list order. The z15, z22, z34, z93,
        // z101 and z105 entries reuse the ID strings those resources have in MiRutina1Frag5.
        Word word = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_7, "z02.gif", R.string.Desc_z02, "Dia3Ejer_6_15");
        wordsList.add(word);

        Word word2 = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7, "z03.gif", R.string.Desc_z03, "Dia3Ejer_6_16");
        wordsList.add(word2);

        Word word3 = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7, "z08.gif", R.string.Desc_z08, "Dia3Ejer_6_17");
        wordsList.add(word3);

        Word word4 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7, "z15.gif", R.string.Desc_z15, "Dia3Ejer_6_18");
        wordsList.add(word4);

        Word word5 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7, "z22.gif", R.string.Desc_z22, "Dia3Ejer_6_19");
        wordsList.add(word5);

        Word word6 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7, "z34.gif", R.string.Desc_z34, "Dia3Ejer_6_20");
        wordsList.add(word6);

        Word word7 = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7, "z88.gif", R.string.Desc_z88, "Dia3Ejer_6_21");
        wordsList.add(word7);

        Word word8 = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7, "z89.gif", R.string.Desc_z89, "Dia3Ejer_6_22");
        wordsList.add(word8);

        Word word9 = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7, "z91.gif", R.string.Desc_z91, "Dia3Ejer_6_23");
        wordsList.add(word9);

        Word word10 = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7, "z93.gif", R.string.Desc_z93, "Dia3Ejer_6_24");
        wordsList.add(word10);

        Word word11 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7, "z101.gif", R.string.Desc_z101, "Dia3Ejer_6_25");
        wordsList.add(word11);

        Word word12 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7, "z105.gif", R.string.Desc_z105, "Dia3Ejer_6_26");
        wordsList.add(word12);

    }

    /**
     * Has to be called after mBottomBanner is found in the inflated layout; it loads a request
     * marked with DEVICE_ID.
     */
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
        // Neither callback does anything, so ad events have no effect on the list.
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
     * Called when the fragment becomes visible again
     */
    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the banner if onCreateView has not assigned it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }


    /**
     * Called when leaving the fragment
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner when the fragment, not only its view, is destroyed.
            mBottomBanner.destroy();
        }
    }
}
