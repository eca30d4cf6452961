/*
 * Shows a single-column list of 32 fixed exercise entries with a banner ad, and passes the tapped
 * entry to WordActivity through shared preferences. onCreateView starts the banner load, opens
 * "spWords", attaches a RecyclerAdapter1 over wordsList with this fragment as its click listener,
 * and fills the list. itemClicked stores the tapped entry's six fields under fixed keys and then
 * starts WordActivity. Lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
 * Receives row taps from RecyclerAdapter1 through itemClicked, with the position as an index into
 * wordsList.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {

    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Created empty in onCreateView and filled by prepareWordsList; list order equals on-screen
     * order and click positions index it directly.
     */
    private List<Word> wordsList;
    /**
     * Backed by the "spWords" file, which MiRutina1Frag3 writes with the same keys, so a tap in
     * either fragment replaces the other's selection.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Freshly obtained on each click; no state is kept between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Passed to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";


    /**
     * Null until onCreateView finds it, which the lifecycle overrides check.
     */
    private AdView mBottomBanner;

    /**
     * Public no-argument constructor so the framework can re-create the fragment.
     */
    public MiRutina1Frag4() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);



        mBottomBanner = (AdView)rootView.findViewById(R.id.av_bottom_banner);
        // The ad request starts before the list is set up.
        setUpBottomBanner();

        // Requires an attached activity, which holds during onCreateView.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter starts with an empty list; prepareWordsList fills it at the end of this
        // method.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single full-width column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs before the view is returned, so the entries are present for the first layout.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int pos) {

        // An out-of-range pos throws IndexOutOfBoundsException.
        Word word = wordsList.get(pos);
        int word1 = word.getWord();
        // Stored under key "pos", but taken from getPartOfSpeech() rather than from the row index.
        int pos1 = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();


        // The six keys are overwritten on every click, so only the last tap remains.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pos1);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() blocks until the write is persisted, so the values are saved before
        // WordActivity is started.
        mEditor.commit();
        // No extras are added; the entry is passed only through "spWords".
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }


    /**
     * Appends 32 entries, each with R.string.musculo_5 and a last string argument counting from
     * "Dia2Ejer_4_15" to "Dia2Ejer_4_46". The GIF file name matches the title resource name, as
     * R.string.z24 with "z24.gif". Calling it twice would duplicate every row.
     */
    private void prepareWordsList() {
        // Reused for each new Word; earlier entries stay in the list unchanged.
        Word words;


        words = new Word("Y7G1Vp_f314", R.string.z04, R.string.musculo_5, "z04.gif", R.string.Desc_z04,"Dia2Ejer_4_15");
        wordsList.add(words);

        words = new Word("nRtDrd__ibI", R.string.z05, R.string.musculo_5, "z05.gif", R.string.Desc_z05,"Dia2Ejer_4_16");
        wordsList.add(words);

        words = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_5, "z06.gif", R.string.Desc_z06,"Dia2Ejer_4_17");
        wordsList.add(words);

        words = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_5, "z08.gif", R.string.Desc_z08,"Dia2Ejer_4_18");
        wordsList.add(words);

        words = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_5, "z09.gif", R.string.Desc_z09,"Dia2Ejer_4_19");
        wordsList.add(words);

        words = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_5, "z10.gif", R.string.Desc_z10,"Dia2Ejer_4_20");
        wordsList.add(words);

        words = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_5, "z12.gif", R.string.Desc_z12,"Dia2Ejer_4_21");
        wordsList.add(words);

        words = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_5, "z13.gif", R.string.Desc_z13,"Dia2Ejer_4_22");
        wordsList.add(words);

        words = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_5, "z14.gif", R.string.Desc_z14,"Dia2Ejer_4_23");
        wordsList.add(words);

        words = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_5, "z16.gif", R.string.Desc_z16,"Dia2Ejer_4_24");
        wordsList.add(words);

        words = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_5, "z20.gif", R.string.Desc_z20,"Dia2Ejer_4_25");
        wordsList.add(words);

        words = new Word("Dimhm8K_8T0", R.string.z24, R.string.musculo_5, "z24.gif", R.string.Desc_z24,"Dia2Ejer_4_26");
        wordsList.add(words);

        words = new Word("5aByLdI89G0", R.string.z25, R.string.musculo_5, "z25.gif", R.string.Desc_z25,"Dia2Ejer_4_27");
        wordsList.add(words);

        words = new Word("G0eYxz1su6s", R.string.z26, R.string.musculo_5, "z26.gif", R.string.Desc_z26,"Dia2Ejer_4_28");
        wordsList.add(words);

        words = new Word("kR7dpUDUtXc", R.string.z27, R.string.musculo_5, "z27.gif", R.string.Desc_z27,"Dia2Ejer_4_29");
        wordsList.add(words);

        words = new Word("YQVcMTwQ0Jw", R.string.z29, R.string.musculo_5, "z29.gif", R.string.Desc_z29,"Dia2Ejer_4_30");
        wordsList.add(words);

        words = new Word("uFcrpTqOOzQ", R.string.z30, R.string.musculo_5, "z30.gif", R.string.Desc_z30,"Dia2Ejer_4_31");
        wordsList.add(words);

        words = new Word("DXePV3AtvkU", R.string.z31, R.string.musculo_5, "z31.gif", R.string.Desc_z31,"Dia2Ejer_4_32");
        wordsList.add(words);

        words = new Word("BOc-AiqYbpA", R.string.z35, R.string.musculo_5, "z35.gif", R.string.Desc_z35,"Dia2Ejer_4_33");
        wordsList.add(words);

        words = new Word("eeswH9_hBGk", R.string.z36, R.string.musculo_5, "z36.gif", R.string.Desc_z36,"Dia2Ejer_4_34");
        wordsList.add(words);

        words = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_5, "z39.gif", R.string.Desc_z39,"Dia2Ejer_4_35");
        wordsList.add(words);

        words = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_5, "z45.gif", R.string.Desc_z45,"Dia2Ejer_4_36");
        wordsList.add(words);

        words = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_5, "z46.gif", R.string.Desc_z46,"Dia2Ejer_4_37");
        wordsList.add(words);

        words = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_5, "z47.gif", R.string.Desc_z47,"Dia2Ejer_4_38");
        wordsList.add(words);

        words = new Word("OSR8Vqetjc8", R.string.z58, R.string.musculo_5, "z58.gif", R.string.Desc_z58,"Dia2Ejer_4_39");
        wordsList.add(words);

        words = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_5, "z66.gif", R.string.Desc_z66,"Dia2Ejer_4_40");
        wordsList.add(words);

        words = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_5, "z67.gif", R.string.Desc_z67,"Dia2Ejer_4_41");
        wordsList.add(words);

        words = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_5, "z68.gif", R.string.Desc_z68,"Dia2Ejer_4_42");
        wordsList.add(words);

        words = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_5, "z69.gif", R.string.Desc_z69,"Dia2Ejer_4_43");
        wordsList.add(words);

        words = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_5, "z78.gif", R.string.Desc_z78,"Dia2Ejer_4_44");
        wordsList.add(words);

        words = new Word("RGWa4Ae7KJc", R.string.z81, R.string.musculo_5, "z81.gif", R.string.Desc_z81,"Dia2Ejer_4_45");
        wordsList.add(words);

        // Final entry; 46 - 15 + 1 = 32 rows in all.
        words = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_5, "z82.gif", R.string.Desc_z82,"Dia2Ejer_4_46");
        wordsList.add(words);


    }



    /**
     * Loads a test-device ad request into mBottomBanner, which must already be assigned or this
     * throws NullPointerException.
     */
    private void setUpBottomBanner() {
        final AdRequest bottomAdRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(bottomAdRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override public void onResume() {
        // super runs first, then the banner resumes what onPause paused.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override public void onPause() {
        super.onPause();

        // Pauses the banner while the fragment is not in the foreground; skipped if the banner was
        // never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    /** Called before the fragment is destroyed. */
    @Override public void onDestroy() {
        // Releases the banner permanently; the AdView must not be used after this point.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();;
        }
    }


}
