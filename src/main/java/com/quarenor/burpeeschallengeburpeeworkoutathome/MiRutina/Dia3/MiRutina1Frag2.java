/*
 * Lists seven exercise entries in a single column through RecyclerAdapter2. On a tap, it stores
 * the chosen Word's fields in the "spWords" preferences and then opens WordActivity. It writes the
 * same keys as MiRutina1Frag1, so whichever fragment was tapped last decides what WordActivity
 * finds there. The bottom banner ad is loaded when the view is created and follows the fragment
 * through resume, pause and destroy.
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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia3.adapter.RecyclerAdapter2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter through setListener(this), so taps on rows arrive in itemClicked.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    public static final String DEVICE_ID ="946BFE33D8DB70B5DC913567BC2473F3";
    private RecyclerView mRecyclerView;
    RecyclerAdapter2 mRecyclerAdapter;

    private Context mContext;
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Contexto, nombre del SharePreferences y Modo. MODE_PRIVATE Permitir el acceso al mismo solo a nuestra App.

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The list is still empty here; prepareWordsList fills it before the view is returned, so
        // all seven rows are present at the first layout.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        // Animar las cards con otras animaciones. Default animator da opacidad con Fadein
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // With seven entries, valid positions run from 0 to 6; any other value makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordPos = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        mEditor = mSharedPreferences.edit();
        // These are the same keys MiRutina1Frag1 uses, so a tap here replaces whatever that
        // fragment stored last.
        mEditor.putInt("word", wordPos);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // Sin el commit no guarda nada
        mEditor.commit();

        // The activity is launched after the synchronous commit, so the values are already saved
        // when WordActivity reads them.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // The add order fixes each row's position, and that position is the index itemClicked
        // later reads back.
        Word word = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "Dia3Ejer_2_12");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "Dia3Ejer_2_13");
        wordsList.add(word);

        word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56, "Dia3Ejer_2_14");
        wordsList.add(word);

        word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "Dia3Ejer_2_15");
        wordsList.add(word);

        word = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "Dia3Ejer_2_16");
        wordsList.add(word);

        word = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100, "Dia3Ejer_2_17");
        wordsList.add(word);

        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "Dia3Ejer_2_18");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {

        // Requests from the device with this ID are flagged as test requests; other devices are
        // unaffected.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // The listener overrides both callbacks with empty bodies, so ad events cause no action
        // here.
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

        // The null check covers the case where onCreateView never assigned the banner.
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
            mBottomBanner.destroy();
        }
    }

}
