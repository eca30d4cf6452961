/*
 * Shows a single-column list of twelve Word entries. When a row is tapped, it saves that entry's
 * six values in the "spWords" preferences and starts WordActivity. onCreateView loads the bottom
 * banner ad, connects a RecyclerAdapter1 to wordsList with this fragment as click listener, and
 * then fills the list; itemClicked maps the tapped position back to that list. The banner follows
 * the fragment's resume, pause and destroy callbacks. Apart from the entries it adds, its code
 * matches MiRutina1Frag5 line for line.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Registered as a test device on each banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Null until onCreateView runs; the lifecycle callbacks check for that before touching it.
     */
    private AdView mBottomBanner;

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contextV = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Ad banner
        mBottomBanner = contextV.findViewById(R.id.av_bottom_banner);

        // Must follow the findViewById above, since setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();

        // Any code in the app that opens "spWords" with MODE_PRIVATE reads and writes the same
        // stored values that itemClicked writes here.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = contextV.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Taps on rows are delivered to itemClicked together with the row's position.
        mRecyclerAdapter.setListener(MiRutina1Frag6.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs before the view is returned, so the list is complete before the first layout pass.
        prepareWordsList();

        return contextV;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 11 for the twelve entries, and anything else throws
        // IndexOutOfBoundsException; for example, position 3 selects the fourth entry added,
        // vomitar's neighbour pajaro.
        Word currentWord = wordsList.get(position);
        int intValue = currentWord.getWord();
        int posValue = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int textoValue = currentWord.getTexto();
        String mEditText = currentWord.getEditText();
        String video = currentWord.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", intValue);
        mEditor.putInt("pos", posValue);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", textoValue);
        mEditor.putString("editText", mEditText);
        mEditor.putString("video", video);
        // commit stores the six keys synchronously, so they are written before WordActivity
        // starts; each click overwrites the previous click's values.
        mEditor.commit();

        // The Intent carries no extras; the selected entry's values are saved only in the
        // preferences written above.
        Intent mIntent = new Intent(getContext(), WordActivity.class);
        startActivity(mIntent);
    }

    /**
     * Twelve entries, whose last arguments run from "Dia4Ejer_6_15" to "Dia4Ejer_6_26", in display
     * order. Inserting or reordering entries shifts the position every later row maps to.
     */
    private void prepareWordsList() {
        // Every entry passes R.string.musculo_7 as its third argument. Six entries reuse the same
        // first argument and resources as entries in MiRutina1Frag5 (z15, z22, z34, z93, z101,
        // z105), but each carries its own last argument.
        Word limpio = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_7, "z02.gif", R.string.Desc_z02, "Dia4Ejer_6_15");
        wordsList.add(limpio);
        Word hielo = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7, "z03.gif", R.string.Desc_z03, "Dia4Ejer_6_16");
        wordsList.add(hielo);
        Word vomitar = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7, "z08.gif", R.string.Desc_z08, "Dia4Ejer_6_17");
        wordsList.add(vomitar);
        Word pajaro = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7, "z15.gif", R.string.Desc_z15, "Dia4Ejer_6_18");
        wordsList.add(pajaro);
        Word montana = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7, "z22.gif", R.string.Desc_z22, "Dia4Ejer_6_19");
        wordsList.add(montana);
        Word plancha = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7, "z34.gif", R.string.Desc_z34, "Dia4Ejer_6_20");
        wordsList.add(plancha);
        Word cinturon = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7, "z88.gif", R.string.Desc_z88, "Dia4Ejer_6_21");
        wordsList.add(cinturon);
        Word silla = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7, "z89.gif", R.string.Desc_z89, "Dia4Ejer_6_22");
        wordsList.add(silla);
        Word nunca = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7, "z91.gif", R.string.Desc_z91, "Dia4Ejer_6_23");
        wordsList.add(nunca);
        Word bicep = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7, "z93.gif", R.string.Desc_z93, "Dia4Ejer_6_24");
        wordsList.add(bicep);
        Word grasa = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7, "z101.gif", R.string.Desc_z101, "Dia4Ejer_6_25");
        wordsList.add(grasa);
        Word gluteos = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7, "z105.gif", R.string.Desc_z105, "Dia4Ejer_6_26");
        wordsList.add(gluteos);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing.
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
        // Skips the resume when onCreateView never assigned the banner.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner when the fragment is destroyed, guarded by the same null check.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
