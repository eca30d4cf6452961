/*
 * Shows a fixed list of twenty-five exercise entries for one day's routine in a single-column
 * RecyclerView, with an ad banner at the bottom. onCreateView first sets up the banner and the
 * preferences handle, then builds the adapter on a list that prepareWordsList fills afterwards.
 * The fragment and the adapter hold the same list object, so a position reported by the adapter
 * indexes the fragment's list directly. A tap on a row comes back through itemClicked, which
 * copies that entry's fields into the "spWords" preferences and then opens WordActivity. The
 * banner follows the fragment's resume, pause and destroy callbacks.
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
 * Implements the adapter's ClickListener so that row taps reach itemClicked; onCreateView
 * registers this fragment through setListener.
 */
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when the banner request is built, so requests from a device with
     * this id are marked as test requests.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The banner is looked up before setUpBottomBanner runs, because that method calls loadAd
        // and setAdListener on this field.
        mBottomBanner=(AdView)v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The private preferences file "spWords" is opened once here, and itemClicked writes to
        // it, so itemClicked depends on onCreateView having run first.
        mSharedPreferences= getActivity().getSharedPreferences("spWords", getContext().MODE_PRIVATE);

        wordsList =new ArrayList<>();
        mRecyclerView=(RecyclerView) v.findViewById(R.id.reciclador);
        // The adapter keeps a reference to this same list rather than a copy, so the entries that
        // prepareWordsList appends later are what getItemCount and onBindViewHolder read.
        mRecyclerAdapter=new RecyclerAdapter1(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the rows stack vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter with no notify call; the rows still appear because
        // the adapter reads the shared list when the RecyclerView first lays out, which happens
        // after this method returns.
        prepareWordsList();

        return v;
    }
    @Override
    public void itemClicked(View view, int position){
        // The position comes from getAdapterPosition in the adapter's holder and indexes this
        // fragment's list. That only lines up while the adapter has not been handed another list
        // through setFilter.
        Word word=wordsList.get(position);
        int word_=word.getWord();
        int pos_=word.getPartOfSpeech();
        String gif_=word.getGif();
        int text_=word.getTexto();
        String editText_=word.getEditText();
        String video_=word.getVideo();

        // Every tap overwrites the same six keys, so the preferences hold only the most recently
        // tapped entry.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("word",word_);

        mEditor.putInt("pos",pos_);

        mEditor.putString("gif",gif_);
        mEditor.putInt("texto",text_);
        mEditor.putString("editText",editText_);
        mEditor.putString("video",video_);

        // commit writes synchronously, so the values are stored before WordActivity is started
        // below.
        mEditor.commit();



        Intent wordIntent=new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);
    }
    /**
     * Appends the entries in display order; the index of each entry here is its row and the
     * position later passed to itemClicked. All entries share R.string.musculo_13 as their third
     * argument.
     */
    private void prepareWordsList(){

        Word myWord=new Word("sNKyT22Drak",R.string.z02,R.string.musculo_13,"z02.gif",R.string.Desc_z02,"Dia7Ejer_7_23");
        wordsList.add(myWord);

        myWord=new Word("x08sjIS7Q-Y",R.string.z03,R.string.musculo_13,"z03.gif",R.string.Desc_z03,"Dia7Ejer_7_24");
        wordsList.add(myWord);
        myWord=new Word("OzBfHyk3uvc",R.string.z08,R.string.musculo_13,"z08.gif",R.string.Desc_z08,"Dia7Ejer_7_25");
        wordsList.add(myWord);
        myWord=new Word("FgA3zq0ygXE",R.string.z11,R.string.musculo_13,"z11.gif",R.string.Desc_z11,"Dia7Ejer_7_26");
        wordsList.add(myWord);
        myWord=new Word("SzlE8B9SV6U",R.string.z15,R.string.musculo_13,"z15.gif",R.string.Desc_z15,"Dia7Ejer_7_27");
        wordsList.add(myWord);
        myWord=new Word("2lynchmmi9k",R.string.z18,R.string.musculo_13,"z18.gif",R.string.Desc_z18,"Dia7Ejer_7_28");
        wordsList.add(myWord);
        myWord=new Word("8DfxDglAL5Y",R.string.z22,R.string.musculo_13,"z22.gif",R.string.Desc_z22,"Dia7Ejer_7_29");
        wordsList.add(myWord);
        myWord=new Word("hovRGLJPQtU",R.string.z23,R.string.musculo_13,"z23.gif",R.string.Desc_z23,"Dia7Ejer_7_30");
        wordsList.add(myWord);
        myWord=new Word("RpBphrBnkzM",R.string.z28,R.string.musculo_13,"z28.gif",R.string.Desc_z28,"Dia7Ejer_7_31");
        wordsList.add(myWord);
        myWord=new Word("3HQdnyGzHEU",R.string.z34,R.string.musculo_13,"z34.gif",R.string.Desc_z34,"Dia7Ejer_7_32");
        wordsList.add(myWord);
        myWord=new Word("rOmAC7jScvU",R.string.z37,R.string.musculo_13,"z37.gif",R.string.Desc_z37,"Dia7Ejer_7_33");
        wordsList.add(myWord);
        myWord=new Word("Mg-fZKe2OuA",R.string.z40,R.string.musculo_13,"z40.gif",R.string.Desc_z40,"Dia7Ejer_7_34");
        wordsList.add(myWord);
        myWord=new Word("P7nsub4t6AE",R.string.z49,R.string.musculo_13,"z49.gif",R.string.Desc_z49,"Dia7Ejer_7_35");
        wordsList.add(myWord);
        myWord=new Word("ZCYXlIwMCVw",R.string.z50,R.string.musculo_13,"z50.gif",R.string.Desc_z50,"Dia7Ejer_7_36");
        wordsList.add(myWord);
        myWord=new Word("8ZT4m47m0bU",R.string.z54,R.string.musculo_13,"z54.gif",R.string.Desc_z54,"Dia7Ejer_7_37");
        wordsList.add(myWord);
        myWord=new Word("yadSyxuu0DA",R.string.z55,R.string.musculo_13,"z55.gif",R.string.Desc_z55,"Dia7Ejer_7_38");
        wordsList.add(myWord);
        myWord=new Word("PefclAK8zFk",R.string.z56,R.string.musculo_13,"z56.gif",R.string.Desc_z56,"Dia7Ejer_7_39");
        wordsList.add(myWord);
        myWord=new Word("diViHOkOZyg",R.string.z59,R.string.musculo_13,"z59.gif",R.string.Desc_z59,"Dia7Ejer_7_40");
        wordsList.add(myWord);
        myWord=new Word("sFNgGBd9M7w",R.string.z75,R.string.musculo_13,"z75.gif",R.string.Desc_z75,"Dia7Ejer_7_41");
        wordsList.add(myWord);
        myWord=new Word("ua4CCDebjy0",R.string.z80,R.string.musculo_13,"z80.gif",R.string.Desc_z80,"Dia7Ejer_7_42");
        wordsList.add(myWord);
        myWord=new Word("rOk4p4_Rjdc",R.string.z88,R.string.musculo_13,"z88.gif",R.string.Desc_z88,"Dia7Ejer_7_43");
        wordsList.add(myWord);
        myWord=new Word("io7QFa_4zgk",R.string.z89,R.string.musculo_13,"z89.gif",R.string.Desc_z89,"Dia7Ejer_7_44");
        wordsList.add(myWord);
        myWord=new Word("z53Hkzkpvic",R.string.z91,R.string.musculo_13,"z91.gif",R.string.Desc_z91,"Dia7Ejer_7_45");
        wordsList.add(myWord);
        myWord=new Word("zZxMxLtjVgI",R.string.z101,R.string.musculo_13,"z101.gif",R.string.Desc_z101,"Dia7Ejer_7_46");
        wordsList.add(myWord);
        myWord=new Word("Yas0kF33MVE",R.string.z105,R.string.musculo_13,"z105.gif",R.string.Desc_z105,"Dia7Ejer_7_47");
        wordsList.add(myWord);


    }
    /**
     * Builds a single request tagged with the test device id and loads it. The listener attached
     * afterwards has empty callbacks, so load and close events have no effect here.
     */
    private void setUpBottomBanner() {
        AdRequest ad = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(ad);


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

        // The null checks cover the lifecycle callbacks running when onCreateView has not assigned
        // the banner.
        if (mBottomBanner != null)
            mBottomBanner.resume();

    }
    @Override
    public void onPause() {
        super.onPause();

        if(mBottomBanner!=null)
           mBottomBanner.pause();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // destroy releases the banner after super.onDestroy; the field is not cleared afterwards.
        if(mBottomBanner!=null)
            mBottomBanner.destroy();

    }
}
