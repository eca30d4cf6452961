/*
 * Shows a fixed list of seven exercise entries in a one-column RecyclerView above an ad banner,
 * using the same layout and flow as the first fragment in this package. onCreateView sets up the
 * banner, the "spWords" preferences and the adapter, and then fills wordsList. A tap writes the
 * selected Word's six values into "spWords" and starts WordActivity. Both fragments use the same
 * file and keys, so whichever was tapped last decides what WordActivity can read.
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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia6.adapter.RecyclerAdapter2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls back into itemClicked once this fragment is registered as its listener in
 * onCreateView.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {


    /**
     * Click positions index this list directly. It is rebuilt on each onCreateView call, so it
     * never holds duplicate entries after the view is recreated.
     */
    private List<Word> wordsList;

    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // This is the same file the first fragment writes, so a tap here overwrites any selection
        // stored there.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        //Nuevo para el recycler Propio

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);

        // The adapter starts with an empty list, which prepareWordsList fills only after the
        // adapter is attached.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);




        // No notify call follows this fill, so the rows depend on the list being complete before
        // the view is first laid out.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position must fall within the seven entries, otherwise get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int idWord = word.getWord();
        int pos = word.getPartOfSpeech();

        String gif_i = word.getGif();
        int texto = word.getTexto();
        String edittext = word.getEditText();
        String video = word.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", idWord);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif_i);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText",edittext);
        mEditor.putString("video", video);
        // commit finishes writing before startActivity runs, so the values are already stored when
        // the activity is launched.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private AdView mBottomBanner;

    private  void
    prepareWordsList(){
        // All seven entries use musculo_2, and their labels run from Dia6Ejer_2_12 to
        // Dia6Ejer_2_18. Several of the resources and gif names also appear in the first
        // fragment's list.
        Word word =  new Word("2lynchmmi9k",R.string.z18,R.string.musculo_2,"z18.gif",R.string.Desc_z18,"Dia6Ejer_2_12");
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU",R.string.z34,R.string.musculo_2,"z34.gif",R.string.Desc_z34,"Dia6Ejer_2_13");
        wordsList.add(word);
        word = new Word("PefclAK8zFk",R.string.z56,R.string.musculo_2,"z56.gif",R.string.Desc_z56,"Dia6Ejer_2_14");
        wordsList.add(word);
        word = new Word("diViHOkOZyg",R.string.z59,R.string.musculo_2,"z59.gif",R.string.Desc_z59,"Dia6Ejer_2_15");
        wordsList.add(word);
        word = new Word("ZcEpO65_OdU",R.string.z86,R.string.musculo_2,"z86.gif",R.string.Desc_z86,"Dia6Ejer_2_16");
        wordsList.add(word);
        word = new Word("v_vhmbfQRcE",R.string.z100,R.string.musculo_2,"z100.gif",R.string.Desc_z100,"Dia6Ejer_2_17");
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI",R.string.z101,R.string.musculo_2,"z101.gif",R.string.Desc_z101,"Dia6Ejer_2_18");
        wordsList.add(word);
    }


    /**
     * This is the same DEVICE_ID as in the first fragment, and it is passed only to addTestDevice
     * below.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private void setUpBottomBanner() {
        // The request is built and loaded as soon as the view is inflated, and the listener is
        // attached afterward.
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest1);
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
        // Resume ads
        if (mBottomBanner != null) {
            // The field is null until onCreateView runs, hence the guard before resuming.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause ads
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Close ads
        if (mBottomBanner != null) {
            // The banner is released only in onDestroy, when the fragment itself is destroyed, not
            // when just its view is.
            mBottomBanner.destroy();
        }
    }

}
