/*
 * Shows a fixed list of 25 Word entries in a single column, with a banner ad, and starts
 * WordActivity when a row is tapped. onCreateView inflates the layout, starts loading the ad,
 * builds a RecyclerAdapter1 over wordsList, registers this fragment as its click listener, and
 * only then fills wordsList through prepareWordsList. A row tap comes back through itemClicked.
 * itemClicked copies the tapped Word's six fields into the "spWords" preferences and then starts
 * WordActivity. The banner is paused, resumed and destroyed along with the fragment's own
 * lifecycle.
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
 * Implements RecyclerAdapter1.ClickListener so that row taps in the adapter come back to
 * itemClicked with the row's adapter position.
 */
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {

    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, which tells the Mobile Ads
     * SDK to serve test ads to the device with this ID.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be looked up first, since setUpBottomBanner calls loadAd on it
        // directly and would throw on null.
        setUpBottomBanner();

        // Mode 0 is Context.MODE_PRIVATE. itemClicked relies on this field being set here, because
        // it writes to the same "spWords" file.
        mSharedPreferences =  getActivity().getSharedPreferences("spWords", 0);

        // The adapter constructor stores this list reference rather than a copy, so entries added
        // to wordsList later are the ones the adapter shows.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // The adapter keeps its listener in a static field, so this fragment stays the click
        // target for every RecyclerAdapter1 until another instance calls setListener.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after setAdapter with no notify call. The adapter shares this list, and the
        // RecyclerView first asks getItemCount at its first layout, after onCreateView has
        // returned, so all 25 rows are counted.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter's getAdapterPosition and indexes this fragment's list
        // directly, because the adapter was built on the same list object.
        Word word = wordsList.get(position);
        int newWordText = word.getWord();
        int newWordPos = word.getPartOfSpeech();
        String newWordGif = word.getGif();
        int newWordDesc = word.getTexto();
        String newWordMus = word.getEditText();
        String newVideo = word.getVideo();
        // A new editor on every tap. The six keys below overwrite whatever the previous tap
        // stored, so the file holds only the most recently tapped Word.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", newWordText);
        mEditor.putInt("pos", newWordPos);
        mEditor.putString("gif", newWordGif);
        mEditor.putInt("texto", newWordDesc);
        mEditor.putString("editText", newWordMus);
        mEditor.putString("video", newVideo);
        // commit writes synchronously, so the values are stored before startActivity runs.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds 25 Word entries in the order they are shown. Every entry passes R.string.musculo_13 as
     * its third argument and a file name ending in .gif as its fourth. The last argument runs from
     * Dia5Ejer_7_23 up to Dia5Ejer_7_47, one step per entry.
     */
    private void prepareWordsList(){
        Word wordsSpeak = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_13, "z02.gif", R.string.Desc_z02,"Dia5Ejer_7_23");
        wordsList.add(wordsSpeak);

        Word wordsWrite = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_13, "z03.gif", R.string.Desc_z03,"Dia5Ejer_7_24");
        wordsList.add(wordsWrite);

        Word wordsListen = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_13, "z08.gif", R.string.Desc_z08,"Dia5Ejer_7_25");
        wordsList.add(wordsListen);

        Word wordsRead = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_13, "z11.gif", R.string.Desc_z11,"Dia5Ejer_7_26");
        wordsList.add(wordsRead);

        Word wordsSpeak1 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_13, "z15.gif", R.string.Desc_z15,"Dia5Ejer_7_27");
        wordsList.add(wordsSpeak1);

        Word wordsWrite1 = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_13, "z18.gif", R.string.Desc_z18,"Dia5Ejer_7_28");
        wordsList.add(wordsWrite1);

        Word wordsListen1 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_13, "z22.gif", R.string.Desc_z22,"Dia5Ejer_7_29");
        wordsList.add(wordsListen1);

        Word wordsRead1 = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_13, "z23.gif", R.string.Desc_z23,"Dia5Ejer_7_30");
        wordsList.add(wordsRead1);

        Word wordsSpeak2 = new Word("RpBphrBnkzM", R.string.z28, R.string.musculo_13, "z28.gif", R.string.Desc_z28,"Dia5Ejer_7_31");
        wordsList.add(wordsSpeak2);

        Word wordsWrite2 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_13, "z34.gif", R.string.Desc_z34,"Dia5Ejer_7_32");
        wordsList.add(wordsWrite2);

        Word wordsListen2 = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_13, "z37.gif", R.string.Desc_z37,"Dia5Ejer_7_33");
        wordsList.add(wordsListen2);

        Word wordsRead2 = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_13, "z40.gif", R.string.Desc_z40,"Dia5Ejer_7_34");
        wordsList.add(wordsRead2);

        Word wordsSpeak3 = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_13, "z49.gif", R.string.Desc_z49,"Dia5Ejer_7_35");
        wordsList.add(wordsSpeak3);

        Word wordsWrite3 = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_13, "z50.gif", R.string.Desc_z50,"Dia5Ejer_7_36");
        wordsList.add(wordsWrite3);

        Word wordsListen3 = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_13, "z54.gif", R.string.Desc_z54,"Dia5Ejer_7_37");
        wordsList.add(wordsListen3);

        Word wordsRead3 = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_13, "z55.gif", R.string.Desc_z55,"Dia5Ejer_7_38");
        wordsList.add(wordsRead3);

        Word wordsOther = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_13, "z56.gif", R.string.Desc_z56,"Dia5Ejer_7_39");
        wordsList.add(wordsOther);

        Word wordsSpeak4 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_13, "z59.gif", R.string.Desc_z59,"Dia5Ejer_7_40");
        wordsList.add(wordsSpeak4);

        Word wordsWrite4 = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_13, "z75.gif", R.string.Desc_z75,"Dia5Ejer_7_41");
        wordsList.add(wordsWrite4);

        Word wordsListen4 = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_13, "z80.gif", R.string.Desc_z80,"Dia5Ejer_7_42");
        wordsList.add(wordsListen4);

        Word wordsRead4 = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_13, "z88.gif", R.string.Desc_z88,"Dia5Ejer_7_43");
        wordsList.add(wordsRead4);

        Word wordsOther1 = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_13, "z89.gif", R.string.Desc_z89,"Dia5Ejer_7_44");
        wordsList.add(wordsOther1);

        Word wordsSpeak5 = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_13, "z91.gif", R.string.Desc_z91,"Dia5Ejer_7_45");
        wordsList.add(wordsSpeak5);

        Word wordsWrite5 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_13, "z101.gif", R.string.Desc_z101,"Dia5Ejer_7_46");
        wordsList.add(wordsWrite5);

        Word wordsListen5 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_13, "z105.gif", R.string.Desc_z105,"Dia5Ejer_7_47");
        wordsList.add(wordsListen5);
    }

    /**
     * loadAd returns at once and the banner fills itself when the ad arrives. The listener is
     * attached after the request has been sent.
     */
    private void setUpBottomBanner() {


        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {

            }

        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // mBottomBanner is null until onCreateView has run, which is why each lifecycle method
        // checks it first.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources when the fragment itself is destroyed. Between
            // creation and this point, onPause and onResume only suspend and restart it.
            mBottomBanner.destroy();
        }
    }
}
