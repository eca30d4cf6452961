/*
 * Builds a fixed list of exercise entries in code and shows it as a single-column RecyclerView
 * under a bottom ad banner, then hands the tapped entry to WordActivity. onCreateView sets things
 * up in this order: layout, banner, preferences, adapter, then list. RecyclerAdapter1 calls
 * itemClicked with a row position, and that position indexes the same wordsList that
 * prepareWordsList filled. The selection reaches the next screen through the "spWords" preferences
 * file rather than Intent extras: six values are committed, then WordActivity is started. The
 * banner follows the fragment's lifecycle through onResume, onPause and onDestroy.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia7;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia7.adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself as the adapter's listener in onCreateView, so every row tap ends
 * up in itemClicked below.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Package-private rather than private; it is created in onCreateView and receives wordsList
     * and this fragment as its click listener.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Rebuilt with 41 entries on each onCreateView; its order is the on-screen order and the index
     * space itemClicked depends on.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Opened on the "spWords" file, the same name MiRutina1Frag4 uses, so a tap in either fragment
     * overwrites the same keys.
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * A fresh editor is stored here on every click; nothing reads the field between clicks.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Null until onCreateView finds it in the inflated layout, which is why each lifecycle
     * override checks for null.
     */
    private AdView mBottomBanner;
    /**
     * Used only as the argument to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * A new ArrayList is created on every call, so the entries are rebuilt whenever the view is
     * recreated instead of being kept from the previous view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Must come after mBottomBanner is assigned on the line above, since setUpBottomBanner
        // dereferences it straight away.
        setUpBottomBanner();
        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached; MODE_PRIVATE limits the file to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter gets the list while it is still empty; prepareWordsList fills that same list
        // object at the end of this method.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // can skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays rows out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // This runs before onCreateView returns, so the entries are in place before the
        // RecyclerView's first layout. Filling the list from a later callback would require
        // telling the adapter about the change.
        prepareWordsList();

        return view;
    }

    /**
     * Called by RecyclerAdapter1 with the adapter position; the index is used directly on
     * wordsList, so it must stay within 0 to size - 1, and the list order is the display order.
     */
    @Override
    public void itemClicked(View view, int position) {
        // Example: a tap on the first row (position 0) selects the entry built with "z04.gif" in
        // prepareWordsList.
        Word wordEntry = wordsList.get(position);
        int word = wordEntry.getWord();
        int pos = wordEntry.getPartOfSpeech();
        String gif = wordEntry.getGif();
        int texto = wordEntry.getTexto();
        String editText = wordEntry.getEditText();
        String video = wordEntry.getVideo();

        // Each click writes all six keys, so WordActivity never sees a mix of this selection and
        // an earlier one. putString with a null value removes that key instead of storing null.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously and blocks until the file is saved. Its boolean result is
        // not checked, so WordActivity starts even if the write did not succeed.
        mEditor.commit();
        // The Intent carries no extras; the selection exists only in the preferences written
        // above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Appends 41 entries in display order. Every one passes R.string.musculo_12 as its third
     * argument, and the last argument steps from "Dia7Ejer_3_15" to "Dia7Ejer_3_55", one per
     * entry. Inserting or reordering entries here changes which entry each row position selects.
     */
    private void prepareWordsList() {
        Word word = new Word("Y7G1Vp_f314", R.string.z04, R.string.musculo_12, "z04.gif", R.string.Desc_z04, "Dia7Ejer_3_15");
        wordsList.add(word);
        word = new Word("nRtDrd__ibI", R.string.z05, R.string.musculo_12, "z05.gif", R.string.Desc_z05, "Dia7Ejer_3_16");
        wordsList.add(word);
        word = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_12, "z06.gif", R.string.Desc_z06, "Dia7Ejer_3_17");
        wordsList.add(word);
        word = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_12, "z08.gif", R.string.Desc_z08, "Dia7Ejer_3_18");
        wordsList.add(word);
        word = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_12, "z09.gif", R.string.Desc_z09, "Dia7Ejer_3_19");
        wordsList.add(word);
        word = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_12, "z10.gif", R.string.Desc_z10, "Dia7Ejer_3_20");
        wordsList.add(word);
        word = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_12, "z12.gif", R.string.Desc_z12, "Dia7Ejer_3_21");
        wordsList.add(word);
        word = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_12, "z13.gif", R.string.Desc_z13, "Dia7Ejer_3_22");
        wordsList.add(word);
        word = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_12, "z14.gif", R.string.Desc_z14, "Dia7Ejer_3_23");
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_12, "z15.gif", R.string.Desc_z15, "Dia7Ejer_3_24");
        wordsList.add(word);
        word = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_12, "z16.gif", R.string.Desc_z16, "Dia7Ejer_3_25");
        wordsList.add(word);
        word = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_12, "z20.gif", R.string.Desc_z20, "Dia7Ejer_3_26");
        wordsList.add(word);
        word = new Word("R4repvKqAmw", R.string.z33, R.string.musculo_12, "z33.gif", R.string.Desc_z33, "Dia7Ejer_3_27");
        wordsList.add(word);
        word = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_12, "z39.gif", R.string.Desc_z39, "Dia7Ejer_3_28");
        wordsList.add(word);
        word = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_12, "z45.gif", R.string.Desc_z45, "Dia7Ejer_3_29");
        wordsList.add(word);
        word = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_12, "z46.gif", R.string.Desc_z46, "Dia7Ejer_3_30");
        wordsList.add(word);
        word = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_12, "z47.gif", R.string.Desc_z47, "Dia7Ejer_3_31");
        wordsList.add(word);
        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_12, "z48.gif", R.string.Desc_z48, "Dia7Ejer_3_32");
        wordsList.add(word);
        word = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_12, "z49.gif", R.string.Desc_z49, "Dia7Ejer_3_33");
        wordsList.add(word);
        word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_12, "z50.gif", R.string.Desc_z50, "Dia7Ejer_3_34");
        wordsList.add(word);
        word = new Word("_GCwqq-gKc4", R.string.z51, R.string.musculo_12, "z51.gif", R.string.Desc_z51, "Dia7Ejer_3_35");
        wordsList.add(word);
        word = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_12, "z53.gif", R.string.Desc_z53, "Dia7Ejer_3_36");
        wordsList.add(word);
        word = new Word("8bOE-awwvdc", R.string.z62, R.string.musculo_12, "z62.gif", R.string.Desc_z62, "Dia7Ejer_3_37");
        wordsList.add(word);
        word = new Word("BCW8kgr8D9c", R.string.z65, R.string.musculo_12, "z65.gif", R.string.Desc_z65, "Dia7Ejer_3_38");
        wordsList.add(word);
        word = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_12, "z66.gif", R.string.Desc_z66, "Dia7Ejer_3_39");
        wordsList.add(word);
        word = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_12, "z67.gif", R.string.Desc_z67, "Dia7Ejer_3_40");
        wordsList.add(word);
        word = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_12, "z68.gif", R.string.Desc_z68, "Dia7Ejer_3_41");
        wordsList.add(word);
        word = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_12, "z69.gif", R.string.Desc_z69, "Dia7Ejer_3_42");
        wordsList.add(word);
        word = new Word("loYlX3awwt0", R.string.z70, R.string.musculo_12, "z70.gif", R.string.Desc_z70, "Dia7Ejer_3_43");
        wordsList.add(word);
        word = new Word("oJr-W97tVWc", R.string.z71, R.string.musculo_12, "z71.gif", R.string.Desc_z71, "Dia7Ejer_3_44");
        wordsList.add(word);
        word = new Word("WG-n88Uwyls", R.string.z72, R.string.musculo_12, "z72.gif", R.string.Desc_z72, "Dia7Ejer_3_45");
        wordsList.add(word);
        word = new Word("RbeZLKiAk50", R.string.z74, R.string.musculo_12, "z74.gif", R.string.Desc_z74, "Dia7Ejer_3_46");
        wordsList.add(word);
        word = new Word("5P_54Ds7-D4", R.string.z76, R.string.musculo_12, "z76.gif", R.string.Desc_z76, "Dia7Ejer_3_47");
        wordsList.add(word);
        word = new Word("1uZfCPPS5Hk", R.string.z77, R.string.musculo_12, "z77.gif", R.string.Desc_z77, "Dia7Ejer_3_48");
        wordsList.add(word);
        word = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_12, "z78.gif", R.string.Desc_z78, "Dia7Ejer_3_49");
        wordsList.add(word);
        word = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_12, "z79.gif", R.string.Desc_z79, "Dia7Ejer_3_50");
        wordsList.add(word);
        word = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_12, "z82.gif", R.string.Desc_z82, "Dia7Ejer_3_51");
        wordsList.add(word);
        word = new Word("e84sxfF4Uv0", R.string.z84, R.string.musculo_12, "z84.gif", R.string.Desc_z84, "Dia7Ejer_3_52");
        wordsList.add(word);
        word = new Word("zVGzY3E61rs", R.string.z85, R.string.musculo_12, "z85.gif", R.string.Desc_z85, "Dia7Ejer_3_53");
        wordsList.add(word);
        word = new Word("C3TrNDt-qIY", R.string.z87, R.string.musculo_12, "z87.gif", R.string.Desc_z87, "Dia7Ejer_3_54");
        wordsList.add(word);
        word = new Word("1N6IO0p89mQ", R.string.z90, R.string.musculo_12, "z90.gif", R.string.Desc_z90, "Dia7Ejer_3_55");
        wordsList.add(word);
    }

    /**
     * Passes in test device information and sets a listener for the ad status.
     * Test devices can be added through {@code AdRequest.Builder's addTestDevice(String)} method.
     */
    private void setUpBottomBanner() {
        // The built request flags DEVICE_ID as a test device; build() must finish before the
        // request is passed to loadAd.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // loadAd returns immediately and loads in the background. The listener is attached
        // afterwards, and both of its callbacks are empty, so a finished load or a closed ad has
        // no effect on this fragment.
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

    /**
     * Resumes the banner when the fragment returns to the foreground, undoing the pause in
     * onPause.
     */
    @Override public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is no longer in the foreground.
     */
    @Override public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner when the fragment is destroyed; the null check skips this if
     * onCreateView never ran.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
