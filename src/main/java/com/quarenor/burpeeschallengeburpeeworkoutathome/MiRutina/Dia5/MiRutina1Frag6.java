/*
 * Behaves like MiRutina1Frag5 in the same package, using the same layout, adapter, preferences
 * file, keys and ad setup, but with a shorter fixed list of 12 entries. A tap copies the entry's
 * fields into "spWords" and opens WordActivity with no extras. Because both fragments write the
 * same keys, WordActivity sees whichever entry was tapped last in either fragment.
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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia5.adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Used only by setUpBottomBanner to mark requests from this device as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private List<Word> wordsList;
    private Context mContext;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * This is the same "spWords" file that MiRutina1Frag5 writes, so the last tap in either
     * fragment replaces the stored selection.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Google AdMob
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // This must follow the findViewById above, because setUpBottomBanner calls methods on
        // mBottomBanner.
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList =new ArrayList<>();
        mRecyclerView= (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty. prepareWordsList fills it before
        // onCreateView returns, and no notify call follows.
        mRecyclerAdapter =new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // This runs after setAdapter but before the view's first layout pass.
        prepareWordsList();
        return rootView;

    }

    @Override
    public void itemClicked(View view, int position) {
        // For this list, position must lie in 0..11. Any other value throws
        // IndexOutOfBoundsException.
        Word wordSelected = wordsList.get(position);

        int wordString = wordSelected.getWord();
        int pos = wordSelected.getPartOfSpeech();
        String gif = wordSelected.getGif();
        int texto = wordSelected.getTexto();
        String editText = wordSelected.getEditText();
        String video = wordSelected.getVideo();

        // store button info in SharedPreferences
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word" , wordString);
        mEditor.putInt("pos" , pos);
        mEditor.putString("gif" , gif);
        mEditor.putInt("texto" , texto);
        mEditor.putString("editText" , editText);
        mEditor.putString("video" , video);
        // commit() writes synchronously, so the values are stored before startActivity launches
        // WordActivity.
        mEditor.commit();

        // The Intent carries no extras. WordActivity can learn the selection only from the
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * Index order is click order: position n opens the nth entry added. Every entry uses
     * musculo_7, and the edit-text keys carry the prefix "Dia5Ejer_6_" although this class is in
     * the Dia5 package. The keys are kept as written because other code may look them up by value.
     */
    private void prepareWordsList()
    {
        // The 12 keys run from Dia5Ejer_6_15 to Dia5Ejer_6_26, so position n gets key
        // Dia5Ejer_6_(n+15). For example, position 0 is z02 with Dia5Ejer_6_15, and position 11 is
        // z105 with Dia5Ejer_6_26.
        Word word = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_7, "z02.gif", R.string.Desc_z02, "Dia5Ejer_6_15" );
        wordsList.add(word);
        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7, "z03.gif", R.string.Desc_z03, "Dia5Ejer_6_16" );
        wordsList.add(word);
        word = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7, "z08.gif", R.string.Desc_z08, "Dia5Ejer_6_17" );
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7, "z15.gif", R.string.Desc_z15, "Dia5Ejer_6_18" );
        wordsList.add(word);
        word = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7, "z22.gif", R.string.Desc_z22, "Dia5Ejer_6_19" );
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7, "z34.gif", R.string.Desc_z34, "Dia5Ejer_6_20" );
        wordsList.add(word);
        word = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7, "z88.gif", R.string.Desc_z88, "Dia5Ejer_6_21" );
        wordsList.add(word);
        word = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7, "z89.gif", R.string.Desc_z89, "Dia5Ejer_6_22" );
        wordsList.add(word);
        word = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7, "z91.gif", R.string.Desc_z91, "Dia5Ejer_6_23" );
        wordsList.add(word);
        word = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7, "z93.gif", R.string.Desc_z93, "Dia5Ejer_6_24" );
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7, "z101.gif", R.string.Desc_z101, "Dia5Ejer_6_25" );
        wordsList.add(word);
        word = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7, "z105.gif", R.string.Desc_z105, "Dia5Ejer_6_26" );
        wordsList.add(word);


    }

    // Bottom banner ad
    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The ad load starts before the listener is set. Both callbacks are empty, so the order
        // has no effect.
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
        // Resume and pause are passed on so the AdView's work follows the fragment's lifecycle.
        // The check skips the calls if no view was created.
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
        // Destroyed in onDestroy, so the AdView outlives the fragment's view until the fragment
        // itself is destroyed.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }



}
