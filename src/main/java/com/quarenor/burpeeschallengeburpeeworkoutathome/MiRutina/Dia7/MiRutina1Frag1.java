/*
 * Builds a single-column RecyclerView of 19 hardcoded Word entries and requests a banner ad into
 * the same inflated layout. onCreateView wires the adapter with this fragment as its click
 * listener, then fills the list. A click copies that entry's six fields into the "spWords" shared
 * preferences and starts WordActivity with an Intent that carries no extras, so the selection is
 * handed on only through those preferences. The banner is requested once, at view creation, and is
 * then resumed, paused and destroyed along with the fragment.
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

public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {
    /**
     * Added as a test device to the banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    // Bottom banner AdView
    private AdView mBottomBanner;
    /**
     * Holds the entries in display order; itemClicked uses the adapter's position as a direct
     * index into this list, so both must agree on order and size.
     */
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    /**
     * The private "spWords" file, assigned in onCreateView; itemClicked dereferences it, so clicks
     * are only valid once the view has been created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click, so no pending edits carry over from one click
     * to the next.
     */
    private SharedPreferences.Editor mEditor;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Must run before setUpBottomBanner, which calls loadAd on this field and would throw on
        // null.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Mode private keeps the file to this app; both day-7 fragments open the same name and
        // write the same keys, so the most recent click from either one wins.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Declares that the RecyclerView's size does not depend on adapter contents, letting it
        // skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so the adapter's taps arrive in itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills the same list object that was passed to the adapter's
        // constructor.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Word shown at the clicked position.
        Word word = wordsList.get(position);
        // The four int values are read as stored, without being resolved to text; three are string
        // resource ids in the entries below.
        int wordRes = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int txt = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // The six keys are overwritten on each click, so only the last selection is stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordRes);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", txt);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously and returns only after the values are stored, so they are in
        // place before the activity is started below.
        mEditor.commit();

        /* Open the exercise detail screen */
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        // Nothing is put on the Intent; everything the next screen gets from this click is in
        // "spWords".
        startActivity(wordIntent);
    }

    /**
     * The entries are appended in display order. The last string argument increases by one per
     * entry, from Dia7Ejer_1_5 to Dia7Ejer_1_23, and every entry shares R.string.musculo_1.
     */
    private void prepareWordsList() {
        Word as;

        as = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_1, "z11.gif", R.string.Desc_z11, "Dia7Ejer_1_5");
        wordsList.add(as);
        as = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_1, "z15.gif", R.string.Desc_z15, "Dia7Ejer_1_6");
        wordsList.add(as);
        as = new Word("mDIeogZ8SYQ", R.string.z17, R.string.musculo_1, "z17.gif", R.string.Desc_z17, "Dia7Ejer_1_7");
        wordsList.add(as);
        as = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_1, "z18.gif", R.string.Desc_z18, "Dia7Ejer_1_8");
        wordsList.add(as);
        as = new Word("MXCiTkb6AOU", R.string.z21, R.string.musculo_1, "z21.gif", R.string.Desc_z21, "Dia7Ejer_1_9");
        wordsList.add(as);
        as = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_1, "z23.gif", R.string.Desc_z23, "Dia7Ejer_1_10");
        wordsList.add(as);
        as = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_1, "z34.gif", R.string.Desc_z34, "Dia7Ejer_1_11");
        wordsList.add(as);
        as = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_1, "z37.gif", R.string.Desc_z37, "Dia7Ejer_1_12");
        wordsList.add(as);
        as = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_1, "z40.gif", R.string.Desc_z40, "Dia7Ejer_1_13");
        wordsList.add(as);
        as = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_1, "z50.gif", R.string.Desc_z50, "Dia7Ejer_1_14");
        wordsList.add(as);
        as = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_1, "z55.gif", R.string.Desc_z55, "Dia7Ejer_1_15");
        wordsList.add(as);
        as = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_1, "z56.gif", R.string.Desc_z56, "Dia7Ejer_1_16");
        wordsList.add(as);
        as = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_1, "z59.gif", R.string.Desc_z59, "Dia7Ejer_1_17");
        wordsList.add(as);
        as = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_1, "z75.gif", R.string.Desc_z75, "Dia7Ejer_1_18");
        wordsList.add(as);
        as = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_1, "z80.gif", R.string.Desc_z80, "Dia7Ejer_1_19");
        wordsList.add(as);
        as = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_1, "z88.gif", R.string.Desc_z88, "Dia7Ejer_1_20");
        wordsList.add(as);
        as = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_1, "z89.gif", R.string.Desc_z89, "Dia7Ejer_1_21");
        wordsList.add(as);
        as = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_1, "z91.gif", R.string.Desc_z91, "Dia7Ejer_1_22");
        wordsList.add(as);
        as = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_1, "z105.gif", R.string.Desc_z105, "Dia7Ejer_1_23");
        wordsList.add(as);

    }

    private void setUpBottomBanner() {
        /** Request for Bottom ad*/
        final AdRequest bottomRequest = new AdRequest.Builder()
                .addTestDevice(MiRutina1Frag1.DEVICE_ID)
                .build();
        // The load starts before the listener is attached a few lines below.
        mBottomBanner.loadAd(bottomRequest);

        /** AdListener for bottom ad */
        final AdListener mBottomAdListener = new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        };
        mBottomBanner.setAdListener(mBottomAdListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is assigned only in onCreateView; the null check skips the call if that has
        // not run.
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
        // Releases the banner's resources when the fragment is destroyed; it is not reloaded
        // afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
