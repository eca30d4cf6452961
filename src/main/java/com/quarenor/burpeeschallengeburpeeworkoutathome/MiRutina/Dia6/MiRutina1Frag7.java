/*
 * Shows a fixed set of exercise entries as a single-column list with an ad banner at the bottom.
 * onCreateView inflates the layout, starts the banner request, wires a RecyclerAdapter1 over an
 * empty list, and then fills that same list in prepareWordsList. When a row is tapped, itemClicked
 * copies that entry's fields into the "spWords" preferences and then opens WordActivity. Those
 * preferences are the only data handed from this screen to the next. The lifecycle callbacks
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

public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Filled once by prepareWordsList. itemClicked indexes it with the position the adapter
     * reports, so its order must match the order of the rows on screen.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken from mSharedPreferences on each click in itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle headlinesFragmentBundle) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView)view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Mode 0 is Context.MODE_PRIVATE. getActivity() is non-null here because onCreateView only
        // runs while the fragment is attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)view.findViewById(R.id.reciclador);
        // The adapter keeps this same list object, and its constructor casts it to ArrayList, so
        // the list must stay an ArrayList.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // This runs after setAdapter and never notifies the adapter. The rows still appear because
        // the shared list is filled before the RecyclerView's first layout pass, which happens
        // after onCreateView returns.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes the fragment's wordsList, the same list the adapter was given. Tapping
        // the first row, for example, yields the entry built with R.string.z02.
        Word word = wordsList.get(position);

        int word2 = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int txt = word.getTexto();
        String urlvid = word.getEditText();
        String urlvideo = word.getVideo();

        // Every key is overwritten on each click, so the preferences only ever hold the most
        // recently tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word2);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", txt);
        mEditor.putString("editText", urlvid);
        mEditor.putString("video", urlvideo);

        // commit writes synchronously, so all six values are stored before WordActivity is started
        // on the next line. apply would return before the write finished.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {
        // Entries are added in display order, so index 0 is the first row. Every entry passes the
        // same R.string.musculo_13 as its third argument. Its asset name repeats the suffix of its
        // second argument, so R.string.z02 goes with "z02.gif".
        Word word = new Word("sNKyT22Drak",R.string.z02,R.string.musculo_13,"z02.gif",R.string.Desc_z02,"Dia6Ejer_7_23");
        wordsList.add(word);
        word = new Word("x08sjIS7Q-Y",R.string.z03,R.string.musculo_13,"z03.gif",R.string.Desc_z03,"Dia6Ejer_7_24");
        wordsList.add(word);
        word = new Word("OzBfHyk3uvc",R.string.z08,R.string.musculo_13,"z08.gif",R.string.Desc_z08,"Dia6Ejer_7_25");
        wordsList.add(word);
        word = new Word("FgA3zq0ygXE",R.string.z11,R.string.musculo_13,"z11.gif",R.string.Desc_z11,"Dia6Ejer_7_26");
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U",R.string.z15,R.string.musculo_13,"z15.gif",R.string.Desc_z15,"Dia6Ejer_7_27");
        wordsList.add(word);
        word = new Word("2lynchmmi9k",R.string.z18,R.string.musculo_13,"z18.gif",R.string.Desc_z18,"Dia6Ejer_7_28");
        wordsList.add(word);
        word = new Word("8DfxDglAL5Y",R.string.z22,R.string.musculo_13,"z22.gif",R.string.Desc_z22,"Dia6Ejer_7_29");
        wordsList.add(word);
        word = new Word("hovRGLJPQtU",R.string.z23,R.string.musculo_13,"z23.gif",R.string.Desc_z23,"Dia6Ejer_7_30");
        wordsList.add(word);
        word = new Word("RpBphrBnkzM",R.string.z28,R.string.musculo_13,"z28.gif",R.string.Desc_z28,"Dia6Ejer_7_31");
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU",R.string.z34,R.string.musculo_13,"z34.gif",R.string.Desc_z34,"Dia6Ejer_7_32");
        wordsList.add(word);
        word = new Word("rOmAC7jScvU",R.string.z37,R.string.musculo_13,"z37.gif",R.string.Desc_z37,"Dia6Ejer_7_33");
        wordsList.add(word);
        word = new Word("Mg-fZKe2OuA",R.string.z40,R.string.musculo_13,"z40.gif",R.string.Desc_z40,"Dia6Ejer_7_34");
        wordsList.add(word);
        word = new Word("P7nsub4t6AE",R.string.z49,R.string.musculo_13,"z49.gif",R.string.Desc_z49,"Dia6Ejer_7_35");
        wordsList.add(word);
        word = new Word("ZCYXlIwMCVw",R.string.z50,R.string.musculo_13,"z50.gif",R.string.Desc_z50,"Dia6Ejer_7_36");
        wordsList.add(word);
        word = new Word("8ZT4m47m0bU",R.string.z54,R.string.musculo_13,"z54.gif",R.string.Desc_z54,"Dia6Ejer_7_37");
        wordsList.add(word);
        word = new Word("yadSyxuu0DA",R.string.z55,R.string.musculo_13,"z55.gif",R.string.Desc_z55,"Dia6Ejer_7_38");
        wordsList.add(word);
        word = new Word("PefclAK8zFk",R.string.z56,R.string.musculo_13,"z56.gif",R.string.Desc_z56,"Dia6Ejer_7_39");
        wordsList.add(word);
        word = new Word("diViHOkOZyg",R.string.z59,R.string.musculo_13,"z59.gif",R.string.Desc_z59,"Dia6Ejer_7_40");
        wordsList.add(word);
        word = new Word("sFNgGBd9M7w",R.string.z75,R.string.musculo_13,"z75.gif",R.string.Desc_z75,"Dia6Ejer_7_41");
        wordsList.add(word);
        word = new Word("ua4CCDebjy0",R.string.z80,R.string.musculo_13,"z80.gif",R.string.Desc_z80,"Dia6Ejer_7_42");
        wordsList.add(word);
        word = new Word("rOk4p4_Rjdc",R.string.z88,R.string.musculo_13,"z88.gif",R.string.Desc_z88,"Dia6Ejer_7_43");
        wordsList.add(word);
        word = new Word("io7QFa_4zgk",R.string.z89,R.string.musculo_13,"z89.gif",R.string.Desc_z89,"Dia6Ejer_7_44");
        wordsList.add(word);
        word = new Word("z53Hkzkpvic",R.string.z91,R.string.musculo_13,"z91.gif",R.string.Desc_z91,"Dia6Ejer_7_45");
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI",R.string.z101,R.string.musculo_13,"z101.gif",R.string.Desc_z101,"Dia6Ejer_7_46");
        wordsList.add(word);
        word = new Word("Yas0kF33MVE",R.string.z105,R.string.musculo_13,"z105.gif",R.string.Desc_z105,"Dia6Ejer_7_47");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // addTestDevice marks requests coming from the device with that id as test requests. The
        // listener is attached after loadAd, and both of its callbacks do nothing.
        final AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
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
        // mBottomBanner stays null until onCreateView has run, so each lifecycle callback checks
        // it before forwarding to the banner.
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
        if (mBottomBanner != null) {
            // Because this runs in onDestroy rather than onDestroyView, the banner reference is
            // held until the fragment itself is destroyed.
            mBottomBanner.destroy();
        }
    }

}
