/*
 * Shows a one-column list of 42 exercise entries, with a banner ad in the same layout.
 * onCreateView starts the ad load, opens the "spWords" preferences and wires the adapter, with
 * this fragment as its click listener, before it fills the list. A tap copies the tapped entry's
 * fields into "spWords" under fixed keys and then starts WordActivity. The Intent carries no
 * extras, so the selection reaches WordActivity only through those preferences. MiRutina1Frag6
 * writes the same file and keys, so the last tap in either fragment wins. The lifecycle overrides
 * forward resume, pause and destroy to the banner.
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
 * Implements the adapter's ClickListener so that the adapter can report a tapped row's position to
 * itemClicked; onCreateView registers the fragment through setListener.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {
    /**
     * Stays null until onCreateView looks it up in the inflated layout, which is why each
     * lifecycle override checks it before use.
     */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Holds the entries in display order; itemClicked treats an adapter position as a direct index
     * into this list.
     */
    private List<Word> wordsList;

    /**
     * Opened on the "spWords" file, which MiRutina1Frag6 also writes, so both fragments share one
     * stored selection.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every tap; the field keeps only the most recent one.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * Android recreates fragments through a public no-argument constructor when it restores state,
     * so this constructor must stay public and take no arguments.
     */
    public MiRutina1Frag5() {
        // Constructor vacío obligatorio
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add the view twice.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Runs before the list is set up; the ad load itself is asynchronous and does not hold up
        // the inflation.
        setUpBottomBanner();

        // Mode 0 is Context.MODE_PRIVATE. getActivity() is non-null here because onCreateView only
        // runs while the fragment is attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; prepareWordsList fills it a few
        // lines later.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(),wordsList);
        // A span count of 1 gives one item per row, which makes the grid a plain vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),1);
        // Declares that the RecyclerView's own size does not depend on how many items the adapter
        // holds, so data changes need no full relayout of its parent.
        mRecyclerView.setHasFixedSize(true);
        // Without this registration, taps on rows would never reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after setAdapter and no change notification follows. This relies on
        // the first layout pass running after onCreateView returns. Refilling the list at a later
        // time would need a notify call on the adapter.
        prepareWordsList();

        return rootView;
    }

    /**
     * position indexes wordsList directly. A position outside 0..size-1 makes get throw
     * IndexOutOfBoundsException.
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

        // Writes the three int fields and the three String fields of the entry under the keys that
        // the next activity reads.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",wordMeaning);
        mEditor.putInt("pos",partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before startActivity runs and
        // WordActivity sees this entry rather than the previous one.
        mEditor.commit();

        // The Intent has no extras; the chosen entry travels only through the "spWords"
        // preferences.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Builds 42 entries, all with musculo_6, tagged Dia6Ejer_5_5 through Dia6Ejer_5_46 in list
     * order. A tag number is therefore the position plus 5, for example position 0 gives _5 and
     * position 41 gives _46. The wordN variable names skip values and do not match positions.
     */
    private void prepareWordsList() {
        Word word4 = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01, "Dia6Ejer_5_5");
        wordsList.add(word4);
        Word word5 = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07, "Dia6Ejer_5_6");
        wordsList.add(word5);
        Word word6 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15, "Dia6Ejer_5_7");
        wordsList.add(word6);
        Word word7 = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19, "Dia6Ejer_5_8");
        wordsList.add(word7);
        Word word8 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22, "Dia6Ejer_5_9");
        wordsList.add(word8);
        Word word9 = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32, "Dia6Ejer_5_10");
        wordsList.add(word9);
        Word word10 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34, "Dia6Ejer_5_11");
        wordsList.add(word10);
        Word word11 = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41, "Dia6Ejer_5_12");
        wordsList.add(word11);
        Word word12 = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42, "Dia6Ejer_5_13");
        wordsList.add(word12);
        Word word13 = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43, "Dia6Ejer_5_14");
        wordsList.add(word13);
        Word word14 = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44, "Dia6Ejer_5_15");
        wordsList.add(word14);
        Word word15 = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48, "Dia6Ejer_5_16");
        wordsList.add(word15);
        Word word16 = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49, "Dia6Ejer_5_17");
        wordsList.add(word16);
        Word word17 = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52, "Dia6Ejer_5_18");
        wordsList.add(word17);
        Word word18 = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53, "Dia6Ejer_5_19");
        wordsList.add(word18);
        Word word19 = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54, "Dia6Ejer_5_20");
        wordsList.add(word19);
        Word word21 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56, "Dia6Ejer_5_21");
        wordsList.add(word21);
        Word word22 = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57, "Dia6Ejer_5_22");
        wordsList.add(word22);
        Word word24 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59, "Dia6Ejer_5_23");
        wordsList.add(word24);
        Word word25 = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60, "Dia6Ejer_5_24");
        wordsList.add(word25);
        Word word26 = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61, "Dia6Ejer_5_25");
        wordsList.add(word26);
        Word word28 = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63, "Dia6Ejer_5_26");
        wordsList.add(word28);
        Word word29 = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64, "Dia6Ejer_5_27");
        wordsList.add(word29);
        Word word34 = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73, "Dia6Ejer_5_28");
        wordsList.add(word34);
        Word word35 = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75, "Dia6Ejer_5_29");
        wordsList.add(word35);
        Word word38 = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79, "Dia6Ejer_5_30");
        wordsList.add(word38);
        Word word40 = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83, "Dia6Ejer_5_31");
        wordsList.add(word40);
        Word word44 = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92, "Dia6Ejer_5_32");
        wordsList.add(word44);
        Word word45 = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93, "Dia6Ejer_5_33");
        wordsList.add(word45);
        Word word46 = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94, "Dia6Ejer_5_34");
        wordsList.add(word46);
        Word word47 = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95, "Dia6Ejer_5_35");
        wordsList.add(word47);
        Word word48 = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96, "Dia6Ejer_5_36");
        wordsList.add(word48);
        Word word49 = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97, "Dia6Ejer_5_37");
        wordsList.add(word49);
        Word word50 = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98, "Dia6Ejer_5_38");
        wordsList.add(word50);
        Word word51 = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99, "Dia6Ejer_5_39");
        wordsList.add(word51);
        Word word52 = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100, "Dia6Ejer_5_40");
        wordsList.add(word52);
        Word word53 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101, "Dia6Ejer_5_41");
        wordsList.add(word53);
        Word word54 = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102, "Dia6Ejer_5_42");
        wordsList.add(word54);
        Word word56 = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103, "Dia6Ejer_5_43");
        wordsList.add(word56);
        Word word57 = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104, "Dia6Ejer_5_44");
        wordsList.add(word57);
        Word word58 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105, "Dia6Ejer_5_45");
        wordsList.add(word58);
        Word word59 = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106, "Dia6Ejer_5_46");
        wordsList.add(word59);
    }

    /**
     * Builds the request, starts loading it into the banner and attaches a listener. Both
     * callbacks are empty, so the fragment behaves the same whether or not an ad loads.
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

    /**
     * Lets the banner resume its work when the fragment returns to the foreground; the null check
     * covers a fragment whose view was never created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground, mirroring onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the banner when the fragment is destroyed, after which the AdView is not used
     * again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
