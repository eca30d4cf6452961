/*
 * Shows a fixed list of exercise entries in one column with a banner ad at the bottom. Tapping an
 * entry writes that entry's fields into the "spWords" preferences file and then opens
 * WordActivity. The Intent carries no extras, so the preferences file is the only thing in this
 * code that carries the choice to WordActivity. The list is built once per view in
 * prepareWordsList, and its indexes are the click positions that itemClicked resolves. The ad view
 * is loaded while the view is created, and the fragment's resume, pause and destroy callbacks are
 * passed on to it.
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

public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner so that requests from that device are marked as
     * test requests. MiRutina1Frag6 declares the same value.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * The adapter is given this same list object in onCreateView. Click positions from the adapter
     * are used as indexes into it, so its order is the display order.
     */
    private List<Word> wordsList;
    private Context mContext;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * The "spWords" file is opened in private mode. MiRutina1Frag6 writes the same keys to the
     * same file, so whichever entry was tapped last, in either fragment, overwrites the one
     * before.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container. Passing true would attach it twice.
        View rootView=inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Google AdMob
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner calls methods on mBottomBanner, so this call must come after the
        // findViewById above. If the layout has no av_bottom_banner view, it throws a
        // NullPointerException here.
        setUpBottomBanner();
        // getActivity() is non-null during onCreateView because the fragment is attached by then.
        // The preferences must be open before any click can reach itemClicked.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList =new ArrayList<>();
        mRecyclerView= (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The list is still empty when the adapter receives it. Entries are added later by
        // prepareWordsList, and no notify call follows that.
        mRecyclerAdapter =new RecyclerAdapter1(getContext(), wordsList);
        // Declares that changes to the adapter's items do not change the RecyclerView's own size,
        // so it can skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single vertical column, the same
        // as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // This runs after setAdapter. It fills the list before onCreateView returns, which is
        // before the first layout pass.
        prepareWordsList();
        return rootView;

    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must lie in 0..41 for this list. A value outside
        // that range throws IndexOutOfBoundsException.
        Word wordSelected = wordsList.get(position);

        int wordString = wordSelected.getWord();
        int pos = wordSelected.getPartOfSpeech();
        String gif = wordSelected.getGif();
        int texto = wordSelected.getTexto();
        String editText = wordSelected.getEditText();
        String video = wordSelected.getVideo();

        // store button info in SharedPreferences
        mEditor = mSharedPreferences.edit();
        // Keys "word", "pos" and "texto" hold ints, while "gif", "editText" and "video" hold
        // strings. Whatever reads them must use the matching getInt or getString, or it gets a
        // ClassCastException.
        mEditor.putInt("word" , wordString);
        mEditor.putInt("pos" , pos);
        mEditor.putString("gif" , gif);
        mEditor.putInt("texto" , texto);
        mEditor.putString("editText" , editText);
        mEditor.putString("video" , video);
        // commit() writes synchronously on the main thread before startActivity runs, so the new
        // values are already stored when WordActivity is launched.
        mEditor.commit();

        // No extras are attached. The selection travels only through the preferences written
        // above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * Builds 42 entries, all with R.string.musculo_6. Their edit-text keys run from Dia5Ejer_5_5
     * to Dia5Ejer_5_46, so position n gets key Dia5Ejer_5_(n+5). For example, position 0 is z01
     * with Dia5Ejer_5_5, and position 41 is z106 with Dia5Ejer_5_46. Calling this a second time on
     * the same view would append duplicates rather than replace the entries.
     */
    private void prepareWordsList()
    {
        Word word = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01, "Dia5Ejer_5_5" );
        wordsList.add(word);
        word = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07, "Dia5Ejer_5_6" );
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15, "Dia5Ejer_5_7" );
        wordsList.add(word);
        word = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19, "Dia5Ejer_5_8" );
        wordsList.add(word);
        word = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22, "Dia5Ejer_5_9" );
        wordsList.add(word);
        word = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32, "Dia5Ejer_5_10" );
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34, "Dia5Ejer_5_11" );
        wordsList.add(word);
        word = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41, "Dia5Ejer_5_12" );
        wordsList.add(word);
        word = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42, "Dia5Ejer_5_13" );
        wordsList.add(word);
        word = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43, "Dia5Ejer_5_14" );
        wordsList.add(word);
        word = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44, "Dia5Ejer_5_15" );
        wordsList.add(word);
        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48, "Dia5Ejer_5_16" );
        wordsList.add(word);
        word = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49, "Dia5Ejer_5_17" );
        wordsList.add(word);
        word = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52, "Dia5Ejer_5_18" );
        wordsList.add(word);
        word = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53, "Dia5Ejer_5_19" );
        wordsList.add(word);
        word = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54, "Dia5Ejer_5_20" );
        wordsList.add(word);
        word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56, "Dia5Ejer_5_21" );
        wordsList.add(word);
        word = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57, "Dia5Ejer_5_22" );
        wordsList.add(word);
        word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59, "Dia5Ejer_5_23" );
        wordsList.add(word);
        word = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60, "Dia5Ejer_5_24" );
        wordsList.add(word);
        word = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61, "Dia5Ejer_5_25" );
        wordsList.add(word);
        word = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63, "Dia5Ejer_5_26" );
        wordsList.add(word);
        word = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64, "Dia5Ejer_5_27" );
        wordsList.add(word);
        word = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73, "Dia5Ejer_5_28" );
        wordsList.add(word);
        word = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75, "Dia5Ejer_5_29" );
        wordsList.add(word);
        word = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79, "Dia5Ejer_5_30" );
        wordsList.add(word);
        word = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83, "Dia5Ejer_5_31" );
        wordsList.add(word);
        word = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92, "Dia5Ejer_5_32" );
        wordsList.add(word);
        word = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93, "Dia5Ejer_5_33" );
        wordsList.add(word);
        word = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94, "Dia5Ejer_5_34" );
        wordsList.add(word);
        word = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95, "Dia5Ejer_5_35" );
        wordsList.add(word);
        word = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96, "Dia5Ejer_5_36" );
        wordsList.add(word);
        word = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97, "Dia5Ejer_5_37" );
        wordsList.add(word);
        word = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98, "Dia5Ejer_5_38" );
        wordsList.add(word);
        word = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99, "Dia5Ejer_5_39" );
        wordsList.add(word);
        word = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100, "Dia5Ejer_5_40" );
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101, "Dia5Ejer_5_41" );
        wordsList.add(word);
        word = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102, "Dia5Ejer_5_42" );
        wordsList.add(word);
        word = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103, "Dia5Ejer_5_43" );
        wordsList.add(word);
        word = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104, "Dia5Ejer_5_44" );
        wordsList.add(word);
        word = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105, "Dia5Ejer_5_45" );
        wordsList.add(word);
        word = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106, "Dia5Ejer_5_46" );
        wordsList.add(word);



    }

    // Bottom banner ad
    private void setUpBottomBanner() {

        // The builder registers DEVICE_ID as a test device before build() produces the request
        // that is loaded below.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The load starts before the listener is attached on the next line. Both listener
        // callbacks are empty, so that order changes nothing.
        mBottomBanner.loadAd(adRequest);

        // Both overridden callbacks are empty, so loading or closing an ad runs no code in this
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
        // Resume and pause are passed on to the AdView so that its work follows the fragment's
        // visible lifecycle. The null check covers the case where no view was ever created.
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
        // The AdView is destroyed in onDestroy rather than onDestroyView. Once the view has been
        // torn down, the field still refers to the last view that was created.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }



}
