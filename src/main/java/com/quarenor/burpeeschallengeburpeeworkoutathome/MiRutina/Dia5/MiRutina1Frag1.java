/*
 * Shows a one-column RecyclerView of nineteen fixed Word entries and loads a banner ad into the
 * same layout. onCreateView inflates the layout, starts the ad request, opens the "spWords"
 * preferences, attaches a RecyclerAdapter1 with this fragment as its click listener, and then
 * fills the list. A row tap copies that entry's six fields into "spWords" and then launches
 * WordActivity with an Intent that carries no extras. itemClicked depends on onCreateView having
 * run first, because both the preferences and the list are only assigned there. The pause, resume
 * and destroy callbacks are forwarded to the banner.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener{

    private RecyclerView mRecyclerView;
    /**
     * Package-private, unlike the other fields; it is created in onCreateView and gets this
     * fragment as its click listener.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Handed to the adapter and indexed directly by itemClicked, so list index and row position
     * must stay in the same order.
     */
    private List<Word> wordsList;

    private Context mContext;
    /**
     * Opened on the "spWords" file in private mode; each tap overwrites the same six keys in it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice, so requests from the device with this ID are served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina,container,false);

        // The banner is found and its load started before the list is built, so the ad request
        // runs while the rows are prepared.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is usable here because onCreateView only runs while the fragment is
        // attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)rootView. findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip a full relayout on item updates.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after setAdapter but still inside onCreateView, before the view is first laid
        // out.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must be within 0 to 18 or get() throws
        // IndexOutOfBoundsException. For example, tapping the first row reads the entry built from
        // R.string.z11 and "z11.gif".
        Word word = wordsList.get(position);

        int word1 = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Only the most recently tapped entry is kept, because every tap writes the same keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before WordActivity is started.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }
    /**
     * Fill the list with the exercises of this routine
     * */
    private void prepareWordsList(){

        // The add order sets the row order. This entry is position 0 and the one built from
        // R.string.z105 is position 18. Every entry shares R.string.musculo_1 as its third
        // argument.
        Word word = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_1,"z11.gif", R.string.Desc_z11,"Dia5Ejer_1_5");
        wordsList.add(word);
        Word word1 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_1,"z15.gif", R.string.Desc_z15,"Dia5Ejer_1_6");
        wordsList.add(word1);
        Word word2 = new Word("mDIeogZ8SYQ", R.string.z17, R.string.musculo_1,"z17.gif", R.string.Desc_z17,"Dia5Ejer_1_7");
        wordsList.add(word2);
        Word word3 = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_1,"z18.gif", R.string.Desc_z18,"Dia5Ejer_1_8");
        wordsList.add(word3);
        Word word4 = new Word("MXCiTkb6AOU", R.string.z21, R.string.musculo_1,"z21.gif", R.string.Desc_z21,"Dia5Ejer_1_9");
        wordsList.add(word4);
        Word word5 = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_1,"z23.gif", R.string.Desc_z23,"Dia5Ejer_1_10");
        wordsList.add(word5);
        Word word6 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_1,"z34.gif", R.string.Desc_z34,"Dia5Ejer_1_11");
        wordsList.add(word6);
        Word word7 = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_1,"z37.gif", R.string.Desc_z37,"Dia5Ejer_1_12");
        wordsList.add(word7);
        Word word8 = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_1,"z40.gif", R.string.Desc_z40,"Dia5Ejer_1_13");
        wordsList.add(word8);
        Word word9 = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_1,"z50.gif", R.string.Desc_z50,"Dia5Ejer_1_14");
        wordsList.add(word9);

        Word word10 = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_1,"z55.gif", R.string.Desc_z55,"Dia5Ejer_1_15");
        wordsList.add(word10);
        Word word11 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_1,"z56.gif", R.string.Desc_z56,"Dia5Ejer_1_16");
        wordsList.add(word11);
        Word word12 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_1,"z59.gif", R.string.Desc_z59,"Dia5Ejer_1_17");
        wordsList.add(word12);
        Word word13 = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_1,"z75.gif", R.string.Desc_z75,"Dia5Ejer_1_18");
        wordsList.add(word13);
        Word word14 = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_1,"z80.gif", R.string.Desc_z80,"Dia5Ejer_1_19");
        wordsList.add(word14);
        Word word15 = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_1,"z88.gif", R.string.Desc_z88,"Dia5Ejer_1_20");
        wordsList.add(word15);
        Word word16 = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_1,"z89.gif", R.string.Desc_z89,"Dia5Ejer_1_21");
        wordsList.add(word16);
        Word word17 = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_1,"z91.gif", R.string.Desc_z91,"Dia5Ejer_1_22");
        wordsList.add(word17);
        Word word18 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_1,"z105.gif", R.string.Desc_z105,"Dia5Ejer_1_23");
        wordsList.add(word18);
    }

    /**
     * Builds a new request on each call. The listener is attached after loadAd, and both of its
     * callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }

    /**
     * Called when leaving the fragment
     */
    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before onCreateView has assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Called when returning to the fragment
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner that onPause paused, again only if onCreateView has already assigned
        // it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Called when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner's resources when the fragment itself is destroyed, not when its view is
        // destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
