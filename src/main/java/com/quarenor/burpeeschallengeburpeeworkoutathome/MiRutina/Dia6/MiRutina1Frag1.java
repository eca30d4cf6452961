/*
 * Shows a fixed list of nineteen exercise entries in a one-column RecyclerView, with an ad banner
 * at the bottom of the screen. onCreateView inflates the layout, starts the banner, opens the
 * "spWords" preferences file, connects the adapter to wordsList and then fills that list in
 * prepareWordsList. When a row is tapped, itemClicked reads the Word at that position, writes its
 * six values into "spWords" and starts WordActivity. The banner is paused, resumed and destroyed
 * along with the fragment's lifecycle.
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

/**
 * The adapter reports row taps through ClickListener, and this fragment registers itself in
 * onCreateView, so taps arrive at itemClicked.
 */
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {


    /**
     * The adapter is built on this list, and itemClicked uses click positions as indexes into it.
     * It is created again on every onCreateView call, so entries do not pile up when the view is
     * rebuilt.
     */
    private List<Word> wordsList;

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // MODE_PRIVATE keeps the file to this app. The same file and keys are written by the
        // sibling fragment, so only the most recent tap is stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        //Nuevo para el recycler Propio

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);

        // The list is still empty at this point, because prepareWordsList runs only after the
        // adapter is attached.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // This tells the RecyclerView that its own size does not depend on how many items the
        // adapter holds.
        mRecyclerView.setHasFixedSize(true);
        // The listener must be set, or taps are never routed back to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);




        // No notify call follows this fill, so it relies on the list being complete before the
        // returned view is first laid out.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as an index, so the adapter's row order must match the
        // order in prepareWordsList. A position outside the list's size throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int idWord = word.getWord();
        int pos = word.getPartOfSpeech();

        String gif_i = word.getGif();
        int texto = word.getTexto();
        String edittext = word.getEditText();
        String video = word.getVideo();

        // Each tap replaces the previous selection under fixed keys, so any reader has to use
        // exactly these key names.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", idWord);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif_i);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText",edittext);
        mEditor.putString("video", video);
        // commit writes synchronously, unlike apply, so the values are stored before the next
        // activity is started.
        mEditor.commit();

        // The Intent carries no extras, so the chosen entry reaches WordActivity only through
        // "spWords".
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private AdView mBottomBanner;

    private  void
    prepareWordsList(){
        // Each entry takes a string, two string resources, a gif file name, a description resource
        // and a label string. All of them use musculo_1, and their labels run from Dia6Ejer_1_5 to
        // Dia6Ejer_1_23 in list order.
        Word word =  new Word("FgA3zq0ygXE",R.string.z11,R.string.musculo_1,"z11.gif",R.string.Desc_z11,"Dia6Ejer_1_5");
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U",R.string.z15,R.string.musculo_1,"z15.gif",R.string.Desc_z15,"Dia6Ejer_1_6");
        wordsList.add(word);
        word = new Word("mDIeogZ8SYQ",R.string.z17,R.string.musculo_1,"z17.gif",R.string.Desc_z17,"Dia6Ejer_1_7");
        wordsList.add(word);
        word = new Word("2lynchmmi9k",R.string.z18,R.string.musculo_1,"z18.gif",R.string.Desc_z18,"Dia6Ejer_1_8");
        wordsList.add(word);
        word = new Word("MXCiTkb6AOU",R.string.z21,R.string.musculo_1,"z21.gif",R.string.Desc_z21,"Dia6Ejer_1_9");
        wordsList.add(word);
        word = new Word("hovRGLJPQtU",R.string.z23,R.string.musculo_1,"z23.gif",R.string.Desc_z23,"Dia6Ejer_1_10");
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU",R.string.z34,R.string.musculo_1,"z34.gif",R.string.Desc_z34,"Dia6Ejer_1_11");
        wordsList.add(word);
        word = new Word("rOmAC7jScvU",R.string.z37,R.string.musculo_1,"z37.gif",R.string.Desc_z37,"Dia6Ejer_1_12");
        wordsList.add(word);
        word = new Word("Mg-fZKe2OuA",R.string.z40,R.string.musculo_1,"z40.gif",R.string.Desc_z40,"Dia6Ejer_1_13");
        wordsList.add(word);
        word = new Word("ZCYXlIwMCVw",R.string.z50,R.string.musculo_1,"z50.gif",R.string.Desc_z50,"Dia6Ejer_1_14");
        wordsList.add(word);
        word = new Word("yadSyxuu0DA",R.string.z55,R.string.musculo_1,"z55.gif",R.string.Desc_z55,"Dia6Ejer_1_15");
        wordsList.add(word);
        word = new Word("PefclAK8zFk",R.string.z56,R.string.musculo_1,"z56.gif",R.string.Desc_z56,"Dia6Ejer_1_16");
        wordsList.add(word);
        word =  new Word("diViHOkOZyg",R.string.z59,R.string.musculo_1,"z59.gif",R.string.Desc_z59,"Dia6Ejer_1_17");
        wordsList.add(word);
        word = new Word("sFNgGBd9M7w",R.string.z75,R.string.musculo_1,"z75.gif",R.string.Desc_z75,"Dia6Ejer_1_18");
        wordsList.add(word);
        word = new Word("ua4CCDebjy0",R.string.z80,R.string.musculo_1,"z80.gif",R.string.Desc_z80,"Dia6Ejer_1_19");
        wordsList.add(word);
        word = new Word("rOk4p4_Rjdc",R.string.z88,R.string.musculo_1,"z88.gif",R.string.Desc_z88,"Dia6Ejer_1_20");
        wordsList.add(word);
        word = new Word("io7QFa_4zgk",R.string.z89,R.string.musculo_1,"z89.gif",R.string.Desc_z89,"Dia6Ejer_1_21");
        wordsList.add(word);
        word = new Word("z53Hkzkpvic",R.string.z91,R.string.musculo_1,"z91.gif",R.string.Desc_z91,"Dia6Ejer_1_22");
        wordsList.add(word);
        word = new Word("Yas0kF33MVE",R.string.z105,R.string.musculo_1,"z105.gif",R.string.Desc_z105,"Dia6Ejer_1_23");
        wordsList.add(word);


    }


    /**
     * It is used only in setUpBottomBanner's ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private void setUpBottomBanner() {
        // The builder registers DEVICE_ID with addTestDevice, so that device receives test ads
        // rather than live ones.
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest1);
        // Both callbacks are empty, so ad events do not change this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume ads
        if (mBottomBanner != null) {
            // The null guard matters because the field is assigned only in onCreateView.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause ads
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Close ads
        if (mBottomBanner != null) {
            // Destruction happens in onDestroy, not in onDestroyView, so the banner is released
            // only when the fragment itself goes away.
            mBottomBanner.destroy();
        }
    }

}
