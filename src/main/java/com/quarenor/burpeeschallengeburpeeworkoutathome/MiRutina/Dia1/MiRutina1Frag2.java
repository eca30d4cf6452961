/*
 * Shows the second day-1 group of exercises in one column. On a tap, it writes the chosen
 * exercise's six fields into the "spWords" preferences and then opens WordActivity. Its fields,
 * call order and preference keys match MiRutina1Frag1, so a tap in either fragment replaces the
 * values left by the other.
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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia1.Adapter.RecyclerAdapter2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same flow as MiRutina1Frag1, with the second exercise group for day 1 and RecyclerAdapter2.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    //SharedPreferences
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    private List<Word> wordsList;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    // ID unico para los teléfonos de pruebas
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private AdView mBottomBanner;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the same layout as MiRutina1Frag1, so the banner and recycler ids resolve to
        // the same kinds of views.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Anuncio
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // This is the same "spWords" file that MiRutina1Frag1 opens. The keys written in
        // itemClicked are identical in both fragments.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);

        // RecyclerAdapter2 is built over the still-empty wordsList, and this fragment is set as
        // its listener just below.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Fills positions 0 through 6 after the adapter is attached.
        prepareWordsList();

        return view;
    }


    @Override
    public void itemClicked(View view, int position) {
        // Position p maps to the p-th call in prepareWordsList, so position 0 is the z18 entry
        // with musculo_2.
        Word _word = wordsList.get(position);

        int word = _word.getWord();
        int partOfSpeech = _word.getPartOfSpeech();
        String gif = _word.getGif();
        int texto = _word.getTexto();
        String editText = _word.getEditText();
        String video = _word.getVideo();

        // All six values go through one editor and are stored by commit() before the activity
        // starts. A later tap overwrites every key.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        mEditor.commit();

        // The intent carries no extras. The selection is passed only through the preferences.
        startActivity(new Intent(getContext(), WordActivity.class));
    }



    /**
     * Entries reuse several exercises from group 1 but pair them with musculo_2 and their own last
     * argument, Dia1Ejer_2_12 through Dia1Ejer_2_18. Order here is the tap position.
     */
    private void prepareWordsList() {
        // The video id, title, GIF and description repeat MiRutina1Frag1's z18 entry. Only the
        // third and last arguments differ.
        Word words = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "Dia1Ejer_2_12");
        wordsList.add(words);

        words = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "Dia1Ejer_2_13");
        wordsList.add(words);

        words = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56, "Dia1Ejer_2_14");
        wordsList.add(words);

        words = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "Dia1Ejer_2_15");
        wordsList.add(words);

        // z86, z100 and z101 do not appear in MiRutina1Frag1's list. These three rows are unique
        // to this group.
        words = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "Dia1Ejer_2_16");
        wordsList.add(words);

        words = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100, "Dia1Ejer_2_17");
        wordsList.add(words);

        words = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "Dia1Ejer_2_18");
        wordsList.add(words);
    }


    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The request, built with DEVICE_ID as a test device, is loaded before the empty-bodied
        // listener is attached.
        mBottomBanner.loadAd(request);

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
        // The null checks here and in onPause and onDestroy cover the case where onCreateView
        // never ran and mBottomBanner stayed unset.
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
