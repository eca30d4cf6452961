/*
 * Shows a fixed set of exercise entries as a one-column list with an AdMob banner below it, and
 * passes the tapped entry to a detail screen. onCreateView inflates the layout and starts the
 * banner. It then opens the "spWords" preferences and wires a RecyclerAdapter1 to a list that
 * prepareWordsList fills afterwards. The fragment registers itself as the adapter's ClickListener,
 * so a row tap returns to itemClicked. itemClicked copies that entry's fields into the preferences
 * and then starts WordActivity. The banner's resume, pause and destroy follow the fragment's own
 * lifecycle callbacks.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia4;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia4.adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecyclerAdapter1.ClickListener so that setListener(this) in onCreateView can send row
 * taps to itemClicked.
 */
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Created in onCreateView. It keeps a reference to wordsList rather than a copy, because its
     * constructor stores the list it is given.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned from mSharedPreferences.edit() on every click, so each tap writes through a fresh
     * editor.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Filled only by prepareWordsList. itemClicked looks entries up by adapter position, so this
     * order must match what the adapter shows.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so ad requests from the
     * matching device are served as test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public MiRutina1Frag7() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina,container, false);
        // Bootom banner.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // The banner must be looked up in the inflated view before this call, because
        // setUpBottomBanner loads the ad straight into mBottomBanner.
        setUpBottomBanner();
        // itemClicked writes to this private "spWords" file. It is opened here so it exists before
        // any tap can reach itemClicked.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // The list is created before the adapter so that the adapter and this fragment share one
        // instance.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells the RecyclerView that changes in adapter content cannot change its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column, one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter with no notify call. The adapter reads this same
        // list, and the first layout pass only runs after onCreateView returns.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(final View view, final int position) {

        // position comes from the holder's getAdapterPosition in RecyclerAdapter1 and indexes this
        // fragment's list. For example, tapping the third row reads the third entry added in
        // prepareWordsList.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();
        // The six values go under fixed keys. "word" and "pos" hold the string-resource ids the
        // adapter shows in each row.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", id);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so all six values are stored before startActivity runs.
        // apply would finish the write in the background instead.
        mEditor.commit();

        // The Intent carries no extras, so the chosen entry travels only through the preferences
        // committed above.
        startActivity(new Intent(getContext(),WordActivity.class));
    }

    // Preparamos la lista de palabras.
    private void prepareWordsList() {

        // Each Word takes three string-resource ids, a gif asset name and two other strings. All
        // 25 entries share R.string.musculo_13, and the order of the add calls is the order of the
        // rows.
        Word word = new Word("sNKyT22Drak",R.string.z02,R.string.musculo_13,"z02.gif",R.string.Desc_z02,"Dia4Ejer_7_23");
        wordsList.add(word);
        word = new Word("x08sjIS7Q-Y",R.string.z03,R.string.musculo_13,"z03.gif",R.string.Desc_z03,"Dia4Ejer_7_24");
        wordsList.add(word);
        word = new Word("OzBfHyk3uvc",R.string.z08,R.string.musculo_13,"z08.gif",R.string.Desc_z08,"Dia4Ejer_7_25");
        wordsList.add(word);
        word = new Word("FgA3zq0ygXE",R.string.z11,R.string.musculo_13,"z11.gif",R.string.Desc_z11,"Dia4Ejer_7_26");
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U",R.string.z15,R.string.musculo_13,"z15.gif",R.string.Desc_z15,"Dia4Ejer_7_27");
        wordsList.add(word);
        word = new Word("2lynchmmi9k",R.string.z18,R.string.musculo_13,"z18.gif",R.string.Desc_z18,"Dia4Ejer_7_28");
        wordsList.add(word);
        word = new Word("8DfxDglAL5Y",R.string.z22,R.string.musculo_13,"z22.gif",R.string.Desc_z22,"Dia4Ejer_7_29");
        wordsList.add(word);
        word = new Word("hovRGLJPQtU",R.string.z23,R.string.musculo_13,"z23.gif",R.string.Desc_z23,"Dia4Ejer_7_30");
        wordsList.add(word);
        word = new Word("RpBphrBnkzM",R.string.z28,R.string.musculo_13,"z28.gif",R.string.Desc_z28,"Dia4Ejer_7_31");
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU",R.string.z34,R.string.musculo_13,"z34.gif",R.string.Desc_z34,"Dia4Ejer_7_32");
        wordsList.add(word);
        word = new Word("rOmAC7jScvU",R.string.z37,R.string.musculo_13,"z37.gif",R.string.Desc_z37,"Dia4Ejer_7_33");
        wordsList.add(word);
        word = new Word("Mg-fZKe2OuA",R.string.z40,R.string.musculo_13,"z40.gif",R.string.Desc_z40,"Dia4Ejer_7_34");
        wordsList.add(word);
        word = new Word("P7nsub4t6AE",R.string.z49,R.string.musculo_13,"z49.gif",R.string.Desc_z49,"Dia4Ejer_7_35");
        wordsList.add(word);
        word = new Word("ZCYXlIwMCVw",R.string.z50,R.string.musculo_13,"z50.gif",R.string.Desc_z50,"Dia4Ejer_7_36");
        wordsList.add(word);
        word = new Word("8ZT4m47m0bU",R.string.z54,R.string.musculo_13,"z54.gif",R.string.Desc_z54,"Dia4Ejer_7_37");
        wordsList.add(word);
        word = new Word("yadSyxuu0DA",R.string.z55,R.string.musculo_13,"z55.gif",R.string.Desc_z55,"Dia4Ejer_7_38");
        wordsList.add(word);
        word = new Word("PefclAK8zFk",R.string.z56,R.string.musculo_13,"z56.gif",R.string.Desc_z56,"Dia4Ejer_7_39");
        wordsList.add(word);
        word = new Word("diViHOkOZyg",R.string.z59,R.string.musculo_13,"z59.gif",R.string.Desc_z59,"Dia4Ejer_7_40");
        wordsList.add(word);
        word = new Word("sFNgGBd9M7w",R.string.z75,R.string.musculo_13,"z75.gif",R.string.Desc_z75,"Dia4Ejer_7_41");
        wordsList.add(word);
        word = new Word("ua4CCDebjy0",R.string.z80,R.string.musculo_13,"z80.gif",R.string.Desc_z80,"Dia4Ejer_7_42");
        wordsList.add(word);
        word = new Word("rOk4p4_Rjdc",R.string.z88,R.string.musculo_13,"z88.gif",R.string.Desc_z88,"Dia4Ejer_7_43");
        wordsList.add(word);
        word = new Word("io7QFa_4zgk",R.string.z89,R.string.musculo_13,"z89.gif",R.string.Desc_z89,"Dia4Ejer_7_44");
        wordsList.add(word);
        word = new Word("z53Hkzkpvic",R.string.z91,R.string.musculo_13,"z91.gif",R.string.Desc_z91,"Dia4Ejer_7_45");
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI",R.string.z101,R.string.musculo_13,"z101.gif",R.string.Desc_z101,"Dia4Ejer_7_46");
        wordsList.add(word);
        word = new Word("Yas0kF33MVE",R.string.z105,R.string.musculo_13,"z105.gif",R.string.Desc_z105,"Dia4Ejer_7_47");
        wordsList.add(word);
    }

    // Setting up bottom AdMob banner.
    private void setUpBottomBanner(){

        // Test device id.
        final String deviceId = DEVICE_ID;
        // Loading ad.
        final AdRequest request = new AdRequest.Builder().addTestDevice(deviceId).build();
        // The request built just above flags the DEVICE_ID device as a test device. Loading starts
        // here, during onCreateView.
        mBottomBanner.loadAd(request);
        // Initialize bottom banner.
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
        // Each lifecycle override forwards to the AdView. The null check covers the case where
        // onCreateView never ran and mBottomBanner was never assigned.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null ) {
            // Pauses the banner while the fragment is not in front; onResume resumes it.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // destroy releases the AdView's resources once the fragment itself is being destroyed.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }







}
