/*
 * Shows a single-column scrolling list of 41 fixed exercise entries with a banner ad beneath it,
 * and passes the tapped entry to WordActivity. onCreateView inflates the layout, starts the banner
 * load, opens the "spWords" preferences file, wires a RecyclerAdapter1 over wordsList with this
 * fragment as its click listener, and then fills the list. When a row is tapped, itemClicked
 * copies that entry's six fields into "spWords" under fixed keys and starts WordActivity, so the
 * selection travels through shared preferences rather than Intent extras. The banner's pause,
 * resume and destroy follow the fragment lifecycle through the overridden callbacks.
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
 * Implements RecyclerAdapter1.ClickListener so the adapter can report taps back through
 * itemClicked with the row position.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {

    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Backing list for the adapter, created empty in onCreateView and filled by prepareWordsList;
     * itemClicked indexes it with the adapter position, so its order is the on-screen order.
     */
    private List<Word> wordsList;
    /**
     * Opened in onCreateView on the "spWords" file in private mode; itemClicked writes the tapped
     * entry into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned from mSharedPreferences.edit() on every click, so it carries no state from one
     * click to the next.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";


    /**
     * Assigned in onCreateView and null before that, which is why the lifecycle overrides check it
     * before forwarding calls.
     */
    private AdView mBottomBanner;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public MiRutina1Frag3() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);



        mBottomBanner = (AdView)rootView.findViewById(R.id.av_bottom_banner);
        // The banner is found and its ad request started before the list is built, so the ad loads
        // while the list is being set up.
        setUpBottomBanner();

        // getActivity() must be non-null here, which holds while an attached fragment is creating
        // its view.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter gets the still-empty list; prepareWordsList appends the entries at the end
        // of this method.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one full-width column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list before the view is returned, so the rows exist by the time the
        // RecyclerView first lays out.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int pos) {

        // pos must be a valid index into wordsList; an out-of-range position throws
        // IndexOutOfBoundsException here.
        Word word = wordsList.get(pos);
        int word1 = word.getWord();
        // The value later saved under the key "pos" comes from getPartOfSpeech(), not from the
        // tapped row index pos.
        int pos1 = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();


        // Each click overwrites the same six keys, so "spWords" keeps only the latest selection;
        // MiRutina1Frag4 writes the same file and keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pos1);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() writes synchronously and returns after the values are persisted, so they are
        // stored before startActivity launches WordActivity.
        mEditor.commit();
        // The Intent carries no extras; the tapped entry reaches WordActivity only through the
        // "spWords" values just written.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }


    /**
     * Appends 41 entries in display order, and a second call would add them again, so it relies on
     * running once per new list, as onCreateView does. Every entry uses R.string.musculo_12, and
     * the last string argument runs from "Dia2Ejer_3_15" to "Dia2Ejer_3_55", one higher per entry.
     * The GIF file name repeats the title resource name, as R.string.z04 with "z04.gif".
     */
    private void prepareWordsList() {
        // One variable is reused for each new Word; the list holds every instance, so reassigning
        // the variable leaves earlier entries unchanged.
        Word words;


        words = new Word("Y7G1Vp_f314", R.string.z04, R.string.musculo_12, "z04.gif", R.string.Desc_z04,"Dia2Ejer_3_15");
        wordsList.add(words);

        words = new Word("nRtDrd__ibI", R.string.z05, R.string.musculo_12, "z05.gif", R.string.Desc_z05,"Dia2Ejer_3_16");
        wordsList.add(words);

        words = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_12, "z06.gif", R.string.Desc_z06,"Dia2Ejer_3_17");
        wordsList.add(words);

        words = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_12, "z08.gif", R.string.Desc_z08,"Dia2Ejer_3_18");
        wordsList.add(words);

        words = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_12, "z09.gif", R.string.Desc_z09,"Dia2Ejer_3_19");
        wordsList.add(words);

        words = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_12, "z10.gif", R.string.Desc_z10,"Dia2Ejer_3_20");
        wordsList.add(words);

        words = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_12, "z12.gif", R.string.Desc_z12,"Dia2Ejer_3_21");
        wordsList.add(words);

        words = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_12, "z13.gif", R.string.Desc_z13,"Dia2Ejer_3_22");
        wordsList.add(words);

        words = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_12, "z14.gif", R.string.Desc_z14,"Dia2Ejer_3_23");
        wordsList.add(words);

        words = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_12, "z15.gif", R.string.Desc_z15,"Dia2Ejer_3_24");
        wordsList.add(words);

        words = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_12, "z16.gif", R.string.Desc_z16,"Dia2Ejer_3_25");
        wordsList.add(words);

        words = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_12, "z20.gif", R.string.Desc_z20,"Dia2Ejer_3_26");
        wordsList.add(words);

        words = new Word("R4repvKqAmw", R.string.z33, R.string.musculo_12, "z33.gif", R.string.Desc_z33,"Dia2Ejer_3_27");
        wordsList.add(words);

        words = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_12, "z39.gif", R.string.Desc_z39,"Dia2Ejer_3_28");
        wordsList.add(words);

        words = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_12, "z45.gif", R.string.Desc_z45,"Dia2Ejer_3_29");
        wordsList.add(words);

        words = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_12, "z46.gif", R.string.Desc_z46,"Dia2Ejer_3_30");
        wordsList.add(words);

        words = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_12, "z47.gif", R.string.Desc_z47,"Dia2Ejer_3_31");
        wordsList.add(words);

        words = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_12, "z48.gif", R.string.Desc_z48,"Dia2Ejer_3_32");
        wordsList.add(words);

        words = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_12, "z49.gif", R.string.Desc_z49,"Dia2Ejer_3_33");
        wordsList.add(words);

        words = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_12, "z50.gif", R.string.Desc_z50,"Dia2Ejer_3_34");
        wordsList.add(words);

        words = new Word("_GCwqq-gKc4", R.string.z51, R.string.musculo_12, "z51.gif", R.string.Desc_z51,"Dia2Ejer_3_35");
        wordsList.add(words);

        words = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_12, "z53.gif", R.string.Desc_z53,"Dia2Ejer_3_36");
        wordsList.add(words);

        words = new Word("8bOE-awwvdc", R.string.z62, R.string.musculo_12, "z62.gif", R.string.Desc_z62,"Dia2Ejer_3_37");
        wordsList.add(words);

        words = new Word("BCW8kgr8D9c", R.string.z65, R.string.musculo_12, "z65.gif", R.string.Desc_z65,"Dia2Ejer_3_38");
        wordsList.add(words);

        words = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_12, "z66.gif", R.string.Desc_z66,"Dia2Ejer_3_39");
        wordsList.add(words);

        words = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_12, "z67.gif", R.string.Desc_z67,"Dia2Ejer_3_40");
        wordsList.add(words);

        words = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_12, "z68.gif", R.string.Desc_z68,"Dia2Ejer_3_41");
        wordsList.add(words);

        words = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_12, "z69.gif", R.string.Desc_z69,"Dia2Ejer_3_42");
        wordsList.add(words);

        words = new Word("loYlX3awwt0", R.string.z70, R.string.musculo_12, "z70.gif", R.string.Desc_z70,"Dia2Ejer_3_43");
        wordsList.add(words);

        words = new Word("oJr-W97tVWc", R.string.z71, R.string.musculo_12, "z71.gif", R.string.Desc_z71,"Dia2Ejer_3_44");
        wordsList.add(words);

        words = new Word("WG-n88Uwyls", R.string.z72, R.string.musculo_12, "z72.gif", R.string.Desc_z72,"Dia2Ejer_3_45");
        wordsList.add(words);

        words = new Word("RbeZLKiAk50", R.string.z74, R.string.musculo_12, "z74.gif", R.string.Desc_z74,"Dia2Ejer_3_46");
        wordsList.add(words);

        words = new Word("5P_54Ds7-D4", R.string.z76, R.string.musculo_12, "z76.gif", R.string.Desc_z76,"Dia2Ejer_3_47");
        wordsList.add(words);

        words = new Word("1uZfCPPS5Hk", R.string.z77, R.string.musculo_12, "z77.gif", R.string.Desc_z77,"Dia2Ejer_3_48");
        wordsList.add(words);

        words = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_12, "z78.gif", R.string.Desc_z78,"Dia2Ejer_3_49");
        wordsList.add(words);

        words = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_12, "z79.gif", R.string.Desc_z79,"Dia2Ejer_3_50");
        wordsList.add(words);

        words = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_12, "z82.gif", R.string.Desc_z82,"Dia2Ejer_3_51");
        wordsList.add(words);

        words = new Word("e84sxfF4Uv0", R.string.z84, R.string.musculo_12, "z84.gif", R.string.Desc_z84,"Dia2Ejer_3_52");
        wordsList.add(words);

        words = new Word("zVGzY3E61rs", R.string.z85, R.string.musculo_12, "z85.gif", R.string.Desc_z85,"Dia2Ejer_3_53");
        wordsList.add(words);

        words = new Word("C3TrNDt-qIY", R.string.z87, R.string.musculo_12, "z87.gif", R.string.Desc_z87,"Dia2Ejer_3_54");
        wordsList.add(words);

        words = new Word("1N6IO0p89mQ", R.string.z90, R.string.musculo_12, "z90.gif", R.string.Desc_z90,"Dia2Ejer_3_55");
        // Final entry; counting from "Dia2Ejer_3_15" to "Dia2Ejer_3_55" gives 55 - 15 + 1 = 41
        // rows.
        wordsList.add(words);


    }



    /**
     * Builds an ad request marked for the DEVICE_ID test device and starts loading it into
     * mBottomBanner, which must already be assigned or this throws NullPointerException.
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
        // Calls super first, then lets the banner resume the work that onPause paused.
        super.onResume();
        // Skips the call when onCreateView has not yet assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override public void onPause() {
        super.onPause();

        // Pauses the banner whenever the fragment leaves the foreground; onResume undoes this.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    /** Called before the fragment is destroyed. */
    @Override public void onDestroy() {
        // Unlike pause, this releases the banner for good, so the AdView must not be used after
        // this point.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();;
        }
    }


}
