/*
 * Shows a one-column RecyclerView of seven fixed Word entries, all tagged with R.string.musculo_2,
 * next to a banner ad. onCreateView starts the ad load, opens the "spWords" preferences, wires a
 * RecyclerAdapter2 to this fragment as its click listener, and then fills the list. Tapping a row
 * stores the entry's six fields under fixed keys in "spWords" and then starts WordActivity with a
 * plain Intent. The lifecycle callbacks pass pause, resume and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia5;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia5.adapter.RecyclerAdapter2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener{

    private RecyclerView mRecyclerView;
    /**
     * Built in onCreateView around wordsList, and told to report row taps back to itemClicked.
     */
    RecyclerAdapter2 mRecyclerAdapter;
    /**
     * Row positions reported by the adapter are used as indexes into this list.
     */
    private List<Word> wordsList;

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    /**
     * Given to addTestDevice so that this device receives test ads rather than live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina,container,false);

        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Same file name as other screens that use "spWords", so a tap here replaces whatever
        // entry was stored before.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)rootView. findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // Item changes will not resize the RecyclerView itself, so it can avoid relayout.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so each exercise takes a full-width row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs before the view is returned and laid out, while still inside onCreateView.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 6; anything else makes get() throw. Tapping row 4, for example,
        // reads the entry built from R.string.z86 and "z86.gif".
        Word word = wordsList.get(position);

        int word1 = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // A fresh editor is obtained per tap; the six puts below replace the previous values.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // The synchronous commit finishes writing before startActivity runs; the Intent adds no
        // data of its own.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }
    /**
     * Fill the list with the exercises of this routine
     * */
    private void prepareWordsList(){

        // Insertion order is display order: this entry is row 0 and the one built from
        // R.string.z101 is row 6.
        Word word = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2,"z18.gif", R.string.Desc_z18,"Dia5Ejer_2_12");
        wordsList.add(word);
        Word word1 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2,"z34.gif", R.string.Desc_z34,"Dia5Ejer_2_13");
        wordsList.add(word1);
        Word word2 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2,"z56.gif", R.string.Desc_z56,"Dia5Ejer_2_14");
        wordsList.add(word2);
        Word word3 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2,"z59.gif", R.string.Desc_z59,"Dia5Ejer_2_15");
        wordsList.add(word3);
        Word word4 = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2,"z86.gif", R.string.Desc_z86,"Dia5Ejer_2_16");
        wordsList.add(word4);
        Word word5 = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2,"z100.gif", R.string.Desc_z100,"Dia5Ejer_2_17");
        wordsList.add(word5);
        Word word6 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2,"z101.gif", R.string.Desc_z101,"Dia5Ejer_2_18");
        wordsList.add(word6);
    }

    /**
     * loadAd is called before the listener is set, and the listener's onAdLoaded and onAdClosed do
     * nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }

    /**
     * Called when leaving the fragment
     */
    @Override
    public void onPause() {
        super.onPause();
        // The banner is only assigned in onCreateView, so it can still be null here.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Called when returning to the fragment
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Called when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the ad view's resources once the fragment is destroyed.
            mBottomBanner.destroy();
        }
    }

}
