/*
 * Builds a scrollable single-column list of 42 hard-coded exercise entries, with an ad banner tied
 * to the fragment lifecycle. onCreateView inflates the layout, starts the banner load, opens the
 * "spWords" preferences and attaches a RecyclerAdapter1 to an empty list, which prepareWordsList
 * then fills in display order. When the adapter reports a tap through the ClickListener callback,
 * itemClicked copies that entry's fields into the shared preferences and only then opens
 * WordActivity. The preferences are the only channel between the two screens. onResume, onPause
 * and onDestroy pass the fragment lifecycle on to the banner.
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
 * Registers itself as the adapter's click listener in onCreateView, so taps on list rows arrive at
 * itemClicked with the row position.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener{

    // TESTS ADS
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    //SharedPreferences
    private SharedPreferences mSharedPreferences;
    /**
     * Created afresh on every click from mSharedPreferences and used for a single batch of writes.
     */
    private SharedPreferences.Editor mEditor;

    //Reciclador
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;


    private Context mContext;

    // ADS
    private AdView mBottomBanner;

    /**
     * The framework re-creates fragments through this no-argument constructor, for example after a
     * configuration change, so all setup lives in onCreateView instead.
     */
    public MiRutina1Frag5() {
        // Required empty public constructor
    }

    /**
     * Order matters here: prepareWordsList fills the list object that has already been handed to
     * the adapter and sends no change notification. It runs before the view is returned, ahead of
     * the RecyclerView's first layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View layoutVista = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container,
                false);
        // ADS
        mBottomBanner = layoutVista.findViewById(R.id.av_bottom_banner);
        // The ad request starts while the view is still being built; afterwards the banner is only
        // paused, resumed and destroyed by the lifecycle methods below.
        setUpBottomBanner();

        // Opened private to the app under the name "spWords"; itemClicked writes the selected
        // exercise here before it opens WordActivity.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Starts empty; after prepareWordsList its order is both the row order and the index space
        // for click positions.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) layoutVista.findViewById(R.id.reciclador);

        mRecyclerAdapter= new RecyclerAdapter1(getContext(), wordsList);

        // Declares that the RecyclerView's own size does not depend on how many items the adapter
        // holds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(MiRutina1Frag5.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column, with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Must run after wordsList exists. The method only appends, so a second call would add
        // every entry again.
        prepareWordsList();

        return layoutVista;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and indexes wordsList directly. It must lie in
        // 0..size-1, or the list throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int posid = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editext = word.getEditText();
        String video = word.getVideo();

        // Each click overwrites the same six keys, so only the latest selection is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", posid);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editext);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before the activity below starts;
        // its boolean result is ignored.
        mEditor.commit();

        // The Intent carries no extras; the selection travels only through the preferences written
        // above.
        Intent I = new Intent(getContext(), WordActivity.class);
        startActivity(I);
    }

    /**
     * Prepare the exercises that populate the recycler view
     */
    private void prepareWordsList() {

        // Every entry follows one pattern: an ID string, a zNN string resource, the shared
        // musculo_6 resource, a GIF named zNN.gif, the Desc_zNN resource for the same NN, and a
        // final Dia3Ejer_5_N string. N runs from 5 to 46 in list order, one value per entry.
        Word word = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01, "Dia3Ejer_5_5");
        wordsList.add(word);

        Word word2 = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07, "Dia3Ejer_5_6");
        wordsList.add(word2);

        Word word3 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15, "Dia3Ejer_5_7");
        wordsList.add(word3);

        Word word4 = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19, "Dia3Ejer_5_8");
        wordsList.add(word4);

        Word word5 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22, "Dia3Ejer_5_9");
        wordsList.add(word5);

        Word word6 = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32, "Dia3Ejer_5_10");
        wordsList.add(word6);

        Word word7 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34, "Dia3Ejer_5_11");
        wordsList.add(word7);

        Word word8 = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41, "Dia3Ejer_5_12");
        wordsList.add(word8);

        Word word9 = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42, "Dia3Ejer_5_13");
        wordsList.add(word9);

        Word word10 = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43, "Dia3Ejer_5_14");
        wordsList.add(word10);

        Word word11 = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44, "Dia3Ejer_5_15");
        wordsList.add(word11);

        Word word12 = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48, "Dia3Ejer_5_16");
        wordsList.add(word12);

        Word word13 = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49, "Dia3Ejer_5_17");
        wordsList.add(word13);

        Word word14 = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52, "Dia3Ejer_5_18");
        wordsList.add(word14);

        Word word15 = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53, "Dia3Ejer_5_19");
        wordsList.add(word15);

        Word word16 = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54, "Dia3Ejer_5_20");
        wordsList.add(word16);

        Word word17 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56, "Dia3Ejer_5_21");
        wordsList.add(word17);

        Word word18 = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57, "Dia3Ejer_5_22");
        wordsList.add(word18);

        Word word19 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59, "Dia3Ejer_5_23");
        wordsList.add(word19);

        // The ID strings in this entry and the next repeat those of the z41 and z42 entries but
        // are paired with different zNN resources. Clicks resolve by position, so each row still
        // hands over its own fields.
        Word word20 = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60, "Dia3Ejer_5_24");
        wordsList.add(word20);

        Word word21 = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61, "Dia3Ejer_5_25");
        wordsList.add(word21);

        Word word22 = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63, "Dia3Ejer_5_26");
        wordsList.add(word22);

        Word word23 = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64, "Dia3Ejer_5_27");
        wordsList.add(word23);

        Word word24 = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73, "Dia3Ejer_5_28");
        wordsList.add(word24);

        Word word25 = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75, "Dia3Ejer_5_29");
        wordsList.add(word25);

        Word word26 = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79, "Dia3Ejer_5_30");
        wordsList.add(word26);

        Word word27 = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83, "Dia3Ejer_5_31");
        wordsList.add(word27);

        Word word28 = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92, "Dia3Ejer_5_32");
        wordsList.add(word28);

        Word word29 = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93, "Dia3Ejer_5_33");
        wordsList.add(word29);

        Word word30 = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94, "Dia3Ejer_5_34");
        wordsList.add(word30);

        Word word31 = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95, "Dia3Ejer_5_35");
        wordsList.add(word31);

        Word word32 = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96, "Dia3Ejer_5_36");
        wordsList.add(word32);

        Word word33 = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97, "Dia3Ejer_5_37");
        wordsList.add(word33);

        Word word34 = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98, "Dia3Ejer_5_38");
        wordsList.add(word34);

        Word word35 = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99, "Dia3Ejer_5_39");
        wordsList.add(word35);

        Word word36 = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100, "Dia3Ejer_5_40");
        wordsList.add(word36);

        Word word37 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101, "Dia3Ejer_5_41");
        wordsList.add(word37);

        Word word38 = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102, "Dia3Ejer_5_42");
        wordsList.add(word38);

        Word word39 = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103, "Dia3Ejer_5_43");
        wordsList.add(word39);

        Word word40 = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104, "Dia3Ejer_5_44");
        wordsList.add(word40);

        Word word41 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105, "Dia3Ejer_5_45");
        wordsList.add(word41);

        Word word42 = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106, "Dia3Ejer_5_46");
        wordsList.add(word42);


    }

    /**
     * Builds a request marked for the test device DEVICE_ID and loads it into the banner. It must
     * run after mBottomBanner is assigned in onCreateView, or loadAd would be called on null.
     */
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
        // Both callbacks are empty, so a loaded or closed ad changes nothing in this fragment. The
        // listener is attached after loadAd has already been called.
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
        // mBottomBanner is assigned only in onCreateView, so this check skips the banner when no
        // view has been built.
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
            // Releases the banner when the fragment itself is destroyed; it is not used again
            // after this.
            mBottomBanner.destroy();
        }
    }
}
