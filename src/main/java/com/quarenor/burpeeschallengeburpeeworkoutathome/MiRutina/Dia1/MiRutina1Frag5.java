/*
 * Shows a single-column list of exercise entries with a banner ad below it, and opens WordActivity
 * for the tapped entry. onCreateView inflates the layout, starts the banner request, wires a
 * RecyclerAdapter1 to wordsList, and then fills that list with fixed Word entries. A tap arrives
 * through the adapter's ClickListener as a position; itemClicked reads that Word, writes its six
 * fields into the "spWords" preferences and starts WordActivity. The banner's resume, pause and
 * destroy calls are forwarded from the fragment's own lifecycle callbacks.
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
 * Implements RecyclerAdapter1.ClickListener and registers itself with the adapter, so row taps
 * come back here as an adapter position.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {
    RecyclerAdapter1 mRecyclerAdapter;

    private Context mContext;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Rows handed to the adapter, rebuilt on every onCreateView; itemClicked uses the click
     * position directly as an index here, so the adapter and this list must agree on positions.
     */
    private List<Word> wordsList;

    /**
     * Bound to the "spWords" file in onCreateView and written on each click; it is null until the
     * view has been created.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Marks the matching device as a test device for every banner request built in
     * setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    public MiRutina1Frag5() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null here because view creation only happens while the fragment is
        // attached; MODE_PRIVATE keeps the file to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Initialize the recycler view
        wordsList = new ArrayList<>();
        // A fresh list per view creation means recreating the view does not append a second copy
        // of the entries to an old list.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Declares that the RecyclerView's size does not depend on adapter contents, so item
        // changes do not force a full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached and before the view is returned; no notify call
        // follows, so the rows appear only if the adapter reads wordsList itself when it first
        // lays out.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position is used as-is; a value outside 0 to 41 for this 42-entry list throws
        // IndexOutOfBoundsException.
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
        // commit() writes synchronously before returning, so the values are stored before the next
        // activity is started; its boolean result is ignored.
        mEditor.commit();

        // No extras are attached; the chosen entry reaches the next screen only through the
        // "spWords" preferences.
        startActivity(new Intent(getContext(), WordActivity.class));


    }

    //Prepare the list containing all words
    private void prepareWordsList() {

        // Insertion order sets row order and therefore click positions. The 42 entries all share
        // R.string.musculo_6, and their last argument counts up by one from "Dia1Ejer_5_5" to
        // "Dia1Ejer_5_46"; inserting or removing an entry shifts the positions of every entry
        // after it.
        Word newImage = new Word("qcRAk5ydfu0",R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01, "Dia1Ejer_5_5");
        wordsList.add(newImage);

        newImage = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07, "Dia1Ejer_5_6");
        wordsList.add(newImage);

        newImage = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15, "Dia1Ejer_5_7");
        wordsList.add(newImage);

        newImage = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19, "Dia1Ejer_5_8");
        wordsList.add(newImage);

        newImage = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22, "Dia1Ejer_5_9");
        wordsList.add(newImage);

        newImage = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32, "Dia1Ejer_5_10");
        wordsList.add(newImage);

        newImage = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34, "Dia1Ejer_5_11");
        wordsList.add(newImage);

        newImage = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41, "Dia1Ejer_5_12");
        wordsList.add(newImage);

        newImage = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42, "Dia1Ejer_5_13");
        wordsList.add(newImage);

        newImage = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43, "Dia1Ejer_5_14");
        wordsList.add(newImage);

        newImage = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44, "Dia1Ejer_5_15");
        wordsList.add(newImage);

        newImage = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48, "Dia1Ejer_5_16");
        wordsList.add(newImage);

        newImage = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49, "Dia1Ejer_5_17");
        wordsList.add(newImage);

        newImage = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52, "Dia1Ejer_5_18");
        wordsList.add(newImage);

        newImage = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53, "Dia1Ejer_5_19");
        wordsList.add(newImage);

        newImage = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54, "Dia1Ejer_5_20");
        wordsList.add(newImage);

        newImage = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56, "Dia1Ejer_5_21");
        wordsList.add(newImage);

        newImage = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57, "Dia1Ejer_5_22");
        wordsList.add(newImage);

        newImage = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59, "Dia1Ejer_5_23");
        wordsList.add(newImage);

        newImage = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60, "Dia1Ejer_5_24");
        wordsList.add(newImage);

        newImage = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61, "Dia1Ejer_5_25");
        wordsList.add(newImage);

        newImage = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63, "Dia1Ejer_5_26");
        wordsList.add(newImage);

        newImage = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64, "Dia1Ejer_5_27");
        wordsList.add(newImage);

        newImage = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73, "Dia1Ejer_5_28");
        wordsList.add(newImage);

        newImage = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75, "Dia1Ejer_5_29");
        wordsList.add(newImage);

        newImage = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79, "Dia1Ejer_5_30");
        wordsList.add(newImage);

        newImage = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83, "Dia1Ejer_5_31");
        wordsList.add(newImage);

        newImage = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92, "Dia1Ejer_5_32");
        wordsList.add(newImage);

        newImage = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93, "Dia1Ejer_5_33");
        wordsList.add(newImage);

        newImage = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94, "Dia1Ejer_5_34");
        wordsList.add(newImage);

        newImage = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95, "Dia1Ejer_5_35");
        wordsList.add(newImage);

        newImage = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96, "Dia1Ejer_5_36");
        wordsList.add(newImage);

        newImage = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97, "Dia1Ejer_5_37");
        wordsList.add(newImage);

        newImage = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98, "Dia1Ejer_5_38");
        wordsList.add(newImage);

        newImage = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99, "Dia1Ejer_5_39");
        wordsList.add(newImage);

        newImage = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100, "Dia1Ejer_5_40");
        wordsList.add(newImage);

        newImage = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101, "Dia1Ejer_5_41");
        wordsList.add(newImage);

        newImage = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102, "Dia1Ejer_5_42");
        wordsList.add(newImage);

        newImage = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103, "Dia1Ejer_5_43");
        wordsList.add(newImage);

        newImage = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104, "Dia1Ejer_5_44");
        wordsList.add(newImage);

        newImage = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105, "Dia1Ejer_5_45");
        wordsList.add(newImage);

        newImage = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106, "Dia1Ejer_5_46");
        wordsList.add(newImage);

    }

    //Setting up the bottom banner
    private void setUpBottomBanner() {

        // The request is built fresh on each call, with the device id registered as a test device
        // before build().
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so loading or closing an ad changes nothing else in this
        // fragment.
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
        // mBottomBanner is only assigned in onCreateView, so this guard skips the call when
        // onResume runs for a fragment whose view was never created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing mirrors onResume so the banner only runs while the fragment is resumed.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released here, in the fragment's onDestroy rather than its onDestroyView,
        // with the same null guard for a fragment that never inflated a view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
