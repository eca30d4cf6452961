/*
 * Shows a fixed list of 42 exercise entries in a single-column RecyclerView under an ad banner,
 * and on a tap hands the chosen entry to WordActivity through shared preferences. onCreateView
 * inflates the layout, starts the banner load, opens the "spWords" preferences, wires
 * RecyclerAdapter1 to wordsList with this fragment as click listener, and then fills wordsList.
 * itemClicked reads the tapped Word from wordsList by position, writes its six fields under fixed
 * keys, commits them and starts WordActivity. The lifecycle overrides pass resume, pause and
 * destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia2;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia2.adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own RecyclerAdapter1.ClickListener, registered in onCreateView, so taps arrive at
 * itemClicked with the adapter position.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener{
    // This is the Adapter being used to display the list's data.
    RecyclerAdapter1 mRecyclerAdapter;

    /**
     * Passed to AdRequest.Builder.addTestDevice for every banner request this fragment makes;
     * MiRutina1Frag6 holds the same value.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Assigned only in onCreateView, so it is null if a lifecycle callback runs before the view
     * exists; every callback that uses it checks for null first.
     */
    private AdView mBottomBanner;

    //SHARED PREFERENCES
    private Context mContext;
    /**
     * Opened on the "spWords" file in private mode; MiRutina1Frag6 writes the same file and the
     * same six keys, so the item tapped last in either fragment decides the stored values.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * An entry's index in this list is the click position used by itemClicked, so the add order in
     * prepareWordsList fixes which entry each row opens.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view= inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The banner must be found before setUpBottomBanner runs, since that method calls loadAd
        // on it without a null check.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null here because onCreateView runs while the fragment is attached;
        // itemClicked relies on this field being set before any tap can happen.
        mSharedPreferences=getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)view.findViewById(R.id.reciclador);

        // The adapter receives wordsList while it is still empty; prepareWordsList fills it just
        // before the view is returned.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs once per view creation on a newly allocated list, so recreating the view does not
        // duplicate entries.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        //What to do when a list item is clicked
        Word word = wordsList.get(position);

        // Example: a tap at position 3 reads the Word built with R.string.z19, "z19.gif",
        // R.string.Desc_z19 and "Dia2Ejer_5_8". Positions outside 0 to 41 would make List.get
        // above throw.
        int word_id = word.getWord();
        int pos_id = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText= word.getEditText();
        String video= word.getVideo();

        // A new editor is taken on each tap, and the six puts replace the previous tap's values
        // under the same keys.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("word", word_id);
        mEditor.putInt("pos", pos_id);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);

        // commit writes synchronously, so all six values are stored before WordActivity starts.
        mEditor.commit();

        // The Intent carries no extras; the selected entry travels only through the "spWords"
        // preferences.
        startActivity(new Intent(getContext(), WordActivity.class));
    }
    /**
     * Builds the 42 entries in display order. Each uses R.string.musculo_6, a gif named after its
     * zNN string and the matching Desc_zNN text. Its last argument is "Dia2Ejer_5_" followed by
     * the position plus 5, so position 0 gives "Dia2Ejer_5_5" and position 41 gives
     * "Dia2Ejer_5_46".
     */
    private void prepareWordsList() {
        // One Word variable is reassigned for each entry; each add stores the object the variable
        // holds at that moment, so later reassignments leave earlier entries unchanged.
        Word word = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01,"Dia2Ejer_5_5");
        wordsList.add(word);

        word = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07,"Dia2Ejer_5_6");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15,"Dia2Ejer_5_7");
        wordsList.add(word);

        word = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19,"Dia2Ejer_5_8");
        wordsList.add(word);

        word = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22,"Dia2Ejer_5_9");
        wordsList.add(word);

        word = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32,"Dia2Ejer_5_10");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34,"Dia2Ejer_5_11");
        wordsList.add(word);

        word = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41,"Dia2Ejer_5_12");
        wordsList.add(word);

        word = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42,"Dia2Ejer_5_13");
        wordsList.add(word);

        word = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43,"Dia2Ejer_5_14");
        wordsList.add(word);

        word = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44,"Dia2Ejer_5_15");
        wordsList.add(word);

        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48,"Dia2Ejer_5_16");
        wordsList.add(word);

        word = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49,"Dia2Ejer_5_17");
        wordsList.add(word);

        word = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52,"Dia2Ejer_5_18");
        wordsList.add(word);

        word = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53,"Dia2Ejer_5_19");
        wordsList.add(word);

        word = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54,"Dia2Ejer_5_20");
        wordsList.add(word);

        word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56,"Dia2Ejer_5_21");
        wordsList.add(word);

        word = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57,"Dia2Ejer_5_22");
        wordsList.add(word);

        word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59,"Dia2Ejer_5_23");
        wordsList.add(word);

        word = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60,"Dia2Ejer_5_24");
        wordsList.add(word);

        word = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61,"Dia2Ejer_5_25");
        wordsList.add(word);

        word = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63,"Dia2Ejer_5_26");
        wordsList.add(word);

        word = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64,"Dia2Ejer_5_27");
        wordsList.add(word);

        word = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73,"Dia2Ejer_5_28");
        wordsList.add(word);

        word = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75,"Dia2Ejer_5_29");
        wordsList.add(word);

        word = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79,"Dia2Ejer_5_30");
        wordsList.add(word);

        word = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83,"Dia2Ejer_5_31");
        wordsList.add(word);

        word = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92,"Dia2Ejer_5_32");
        wordsList.add(word);

        word = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93,"Dia2Ejer_5_33");
        wordsList.add(word);

        word = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94,"Dia2Ejer_5_34");
        wordsList.add(word);

        word = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95,"Dia2Ejer_5_35");
        wordsList.add(word);

        word = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96,"Dia2Ejer_5_36");
        wordsList.add(word);

        word = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97,"Dia2Ejer_5_37");
        wordsList.add(word);

        word = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98,"Dia2Ejer_5_38");
        wordsList.add(word);

        word = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99,"Dia2Ejer_5_39");
        wordsList.add(word);

        word = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100,"Dia2Ejer_5_40");
        wordsList.add(word);

        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101,"Dia2Ejer_5_41");
        wordsList.add(word);

        word = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102,"Dia2Ejer_5_42");
        wordsList.add(word);

        word = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103,"Dia2Ejer_5_43");
        wordsList.add(word);

        word = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104,"Dia2Ejer_5_44");
        wordsList.add(word);

        word = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105,"Dia2Ejer_5_45");
        wordsList.add(word);

        word = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106,"Dia2Ejer_5_46");
        wordsList.add(word);
    }
    /**
     * Builds a request that registers DEVICE_ID as a test device and starts loading into the
     * banner. The listener is attached after loadAd, and both of its callbacks are empty, so the
     * result of the load changes nothing in this fragment.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Covers a resume that happens before onCreateView has assigned the banner.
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
        // Releases the banner's ad resources when the fragment is destroyed; the null check covers
        // a fragment whose view was never created.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
