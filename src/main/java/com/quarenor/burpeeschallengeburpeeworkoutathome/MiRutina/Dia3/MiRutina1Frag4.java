/*
 * Shows a fixed, single-column list of 32 exercise entries with a banner ad below, built the same
 * way as MiRutina1Frag3 but with a different set of entries. onCreateView wires the views, adapter
 * and listener, then fills wordsList. itemClicked takes the tapped entry by position, writes its
 * fields to the private "spWords" preferences, and opens WordActivity with no extras. The
 * lifecycle callbacks forward resume, pause and destroy to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Registers itself as the adapter's ClickListener, so each tap comes back through itemClicked with
 * the row index.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener{

    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Holds the entries in insertion order, and itemClicked uses that order to turn a row position
     * back into an entry.
     */
    private List<Word> wordsList;

    private AdView mBottomBanner;

    /**
     * Uses the same "spWords" file and keys as MiRutina1Frag3, so a tap in either fragment
     * replaces whatever the other one stored.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * Given to addTestDevice when the banner request is built, so that this device gets test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Runs after the banner view is looked up, because setUpBottomBanner dereferences
        // mBottomBanner right away.
        setUpBottomBanner();

        // getActivity() is available during onCreateView because the fragment is attached at that
        // point.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);


        // Lets RecyclerView skip a full relayout when items change, since the list's own size does
        // not depend on its content.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is set, with no notify call, so the entries must exist
        // before the first layout pass, which comes after this method returns.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int pos) {
        // Valid positions are 0 to 31; any other value throws IndexOutOfBoundsException, so the
        // adapter's rows must match this list.
        final Word word = wordsList.get(pos);

        int texto = word.getWord();
        int pos2 = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto2 = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each click takes a new editor and overwrites all six keys, so the stored selection
        // always describes exactly one entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", texto);
        mEditor.putInt("pos", pos2);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto2);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // The write finishes synchronously before the next screen starts and reads these keys.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds 32 entries, each with R.string.musculo_5, and the final argument runs from
     * "Dia3Ejer_4_15" upward. For example, the 32nd entry gets 15 + 31 = 46, which is
     * "Dia3Ejer_4_46". The order of the adds sets both the display order and the indexes
     * itemClicked resolves.
     */
    private void prepareWordsList() {

        Word word = new Word("Y7G1Vp_f314", R.string.z04 , R.string.musculo_5, "z04.gif", R.string.Desc_z04, "Dia3Ejer_4_15");
        wordsList.add(word);

        word = new Word("nRtDrd__ibI", R.string.z05 , R.string.musculo_5, "z05.gif", R.string.Desc_z05, "Dia3Ejer_4_16");
        wordsList.add(word);

        word  = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_5, "z06.gif", R.string.Desc_z06, "Dia3Ejer_4_17");
        wordsList.add(word);

        word  = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_5, "z08.gif", R.string.Desc_z08, "Dia3Ejer_4_18");
        wordsList.add(word);

        word  = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_5, "z09.gif", R.string.Desc_z09, "Dia3Ejer_4_19");
        wordsList.add(word);

        word  = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_5, "z10.gif", R.string.Desc_z10, "Dia3Ejer_4_20");
        wordsList.add(word);

        word  = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_5, "z12.gif", R.string.Desc_z12, "Dia3Ejer_4_21");
        wordsList.add(word);

        word  = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_5, "z13.gif", R.string.Desc_z13, "Dia3Ejer_4_22");
        wordsList.add(word);

        word  = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_5, "z14.gif", R.string.Desc_z14, "Dia3Ejer_4_23");
        wordsList.add(word);

        word  = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_5, "z16.gif", R.string.Desc_z16, "Dia3Ejer_4_24");
        wordsList.add(word);

        word  = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_5, "z20.gif", R.string.Desc_z20, "Dia3Ejer_4_25");
        wordsList.add(word);

        word  = new Word("Dimhm8K_8T0", R.string.z24, R.string.musculo_5, "z24.gif", R.string.Desc_z24, "Dia3Ejer_4_26");
        wordsList.add(word);

        word  = new Word("5aByLdI89G0", R.string.z25, R.string.musculo_5, "z25.gif", R.string.Desc_z25, "Dia3Ejer_4_27");
        wordsList.add(word);

        word  = new Word("G0eYxz1su6s", R.string.z26, R.string.musculo_5, "z26.gif", R.string.Desc_z26, "Dia3Ejer_4_28");
        wordsList.add(word);

        word  = new Word("kR7dpUDUtXc", R.string.z27, R.string.musculo_5, "z27.gif", R.string.Desc_z27, "Dia3Ejer_4_29");
        wordsList.add(word);

        word  = new Word("YQVcMTwQ0Jw", R.string.z29, R.string.musculo_5, "z29.gif", R.string.Desc_z29, "Dia3Ejer_4_30");
        wordsList.add(word);

        word  = new Word("uFcrpTqOOzQ", R.string.z30, R.string.musculo_5, "z30.gif", R.string.Desc_z30, "Dia3Ejer_4_31");
        wordsList.add(word);

        word  = new Word("DXePV3AtvkU", R.string.z31, R.string.musculo_5, "z31.gif", R.string.Desc_z31, "Dia3Ejer_4_32");
        wordsList.add(word);

        word  = new Word("BOc-AiqYbpA", R.string.z35, R.string.musculo_5, "z35.gif", R.string.Desc_z35, "Dia3Ejer_4_33");
        wordsList.add(word);

        word  = new Word("eeswH9_hBGk", R.string.z36, R.string.musculo_5, "z36.gif", R.string.Desc_z36, "Dia3Ejer_4_34");
        wordsList.add(word);

        word  = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_5, "z39.gif", R.string.Desc_z39, "Dia3Ejer_4_35");
        wordsList.add(word);

        word  = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_5, "z45.gif", R.string.Desc_z45, "Dia3Ejer_4_36");
        wordsList.add(word);

        word  = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_5, "z46.gif", R.string.Desc_z46, "Dia3Ejer_4_37");
        wordsList.add(word);

        word  = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_5, "z47.gif", R.string.Desc_z47, "Dia3Ejer_4_38");
        wordsList.add(word);

        word  = new Word("OSR8Vqetjc8", R.string.z58, R.string.musculo_5, "z58.gif", R.string.Desc_z58, "Dia3Ejer_4_39");
        wordsList.add(word);

        word  = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_5, "z66.gif", R.string.Desc_z66, "Dia3Ejer_4_40");
        wordsList.add(word);

        word  = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_5, "z67.gif", R.string.Desc_z67, "Dia3Ejer_4_41");
        wordsList.add(word);

        word  = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_5, "z68.gif", R.string.Desc_z68, "Dia3Ejer_4_42");
        wordsList.add(word);

        word  = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_5, "z69.gif", R.string.Desc_z69, "Dia3Ejer_4_43");
        wordsList.add(word);

        word  = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_5, "z78.gif", R.string.Desc_z78, "Dia3Ejer_4_44");
        wordsList.add(word);

        word  = new Word("RGWa4Ae7KJc", R.string.z81, R.string.musculo_5, "z81.gif", R.string.Desc_z81, "Dia3Ejer_4_45");
        wordsList.add(word);

        word  = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_5, "z82.gif", R.string.Desc_z82, "Dia3Ejer_4_46");
        wordsList.add(word);

    }

    //BOTTOM BANNER
    private void setUpBottomBanner() {

        // Builds an ad request that marks DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Attached after loadAd; both callbacks have empty bodies, so ad events leave the fragment
        // unchanged.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    //BOTTOM BANNER
    @Override
    public void onResume() {
        super.onResume();
        // The banner exists only once onCreateView has run, so the null check guards against
        // earlier lifecycle calls.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the fragment is in the background; onResume restarts it.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner's resources when the fragment is destroyed.
            mBottomBanner.destroy();
        }
    }

}
