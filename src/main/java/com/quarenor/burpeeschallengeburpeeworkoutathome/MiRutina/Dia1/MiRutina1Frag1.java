/*
 * Shows one column of exercises for a single day group. When a row is tapped, it copies that
 * exercise's six fields into the "spWords" preferences and then opens WordActivity. onCreateView
 * inflates the layout, starts loading the bottom banner ad, opens the preferences, attaches an
 * adapter built over wordsList, and only then fills wordsList in prepareWordsList. The click
 * position reported through RecyclerAdapter1 is used as an index into wordsList, so the order
 * fixed in prepareWordsList decides which exercise each position means. Each tap overwrites the
 * values stored by the previous one under the same six keys.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia1;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia1.Adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's click listener in onCreateView, which is how itemClicked
 * receives the taps.
 */
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {

    //SharedPreferences
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    /**
     * Created anew on each onCreateView and filled in prepareWordsList. itemClicked indexes into
     * it with the adapter position.
     */
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    // ID unico para los teléfonos de pruebas
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private AdView mBottomBanner;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false );

        //Anuncio
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // getActivity() is available here because onCreateView runs while the fragment is
        // attached. MODE_PRIVATE limits the "spWords" file to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);

        // The adapter receives wordsList while it is still empty. The entries are added afterwards
        // by prepareWordsList.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // setHasFixedSize(true) tells the RecyclerView that changes to the adapter's content do
        // not change the RecyclerView's own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after setAdapter. Positions 0 through 18 then map to the 19 entries in call order.
        prepareWordsList();

        return view;
    }



    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0 to wordsList.size() - 1 would make get throw
        // IndexOutOfBoundsException.
        Word _word = wordsList.get(position);

        int word = _word.getWord();
        int partOfSpeech = _word.getPartOfSpeech();
        String gif = _word.getGif();
        int texto = _word.getTexto();
        String editText = _word.getEditText();
        String video = _word.getVideo();

        // A fresh editor is taken on each tap, and all six puts are stored together by the one
        // commit below.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() writes synchronously before returning, unlike apply(). So the values are
        // already stored when startActivity runs on the next line.
        mEditor.commit();

        // This intent carries no extras. The selected exercise is recorded only in the preferences
        // written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }



    /**
     * List order is display order and the click position; the last argument of each entry also
     * differs per row, from Dia1Ejer_1_5 to Dia1Ejer_1_23, one per entry.
     */
    private void prepareWordsList() {
        // Every entry in this method shares musculo_1 as its third argument. Each GIF file name
        // repeats the suffix of its z string, as z11 pairs with "z11.gif".
        Word words = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_1, "z11.gif", R.string.Desc_z11, "Dia1Ejer_1_5");
        wordsList.add(words);

        words = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_1, "z15.gif", R.string.Desc_z15, "Dia1Ejer_1_6");
        wordsList.add(words);

        words = new Word("mDIeogZ8SYQ", R.string.z17, R.string.musculo_1, "z17.gif", R.string.Desc_z17, "Dia1Ejer_1_7");
        wordsList.add(words);

        words = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_1, "z18.gif", R.string.Desc_z18, "Dia1Ejer_1_8");
        wordsList.add(words);

        words = new Word("MXCiTkb6AOU", R.string.z21, R.string.musculo_1, "z21.gif", R.string.Desc_z21, "Dia1Ejer_1_9");
        wordsList.add(words);

        words = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_1, "z23.gif", R.string.Desc_z23, "Dia1Ejer_1_10");
        wordsList.add(words);

        words = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_1, "z34.gif", R.string.Desc_z34, "Dia1Ejer_1_11");
        wordsList.add(words);

        words = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_1, "z37.gif", R.string.Desc_z37, "Dia1Ejer_1_12");
        wordsList.add(words);

        words = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_1, "z40.gif", R.string.Desc_z40, "Dia1Ejer_1_13");
        wordsList.add(words);

        words = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_1, "z50.gif", R.string.Desc_z50, "Dia1Ejer_1_14");
        wordsList.add(words);

        words = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_1, "z55.gif", R.string.Desc_z55, "Dia1Ejer_1_15");
        wordsList.add(words);

        words = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_1, "z56.gif", R.string.Desc_z56, "Dia1Ejer_1_16");
        wordsList.add(words);

        words = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_1, "z59.gif", R.string.Desc_z59, "Dia1Ejer_1_17");
        wordsList.add(words);

        words = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_1, "z75.gif", R.string.Desc_z75, "Dia1Ejer_1_18");
        wordsList.add(words);

        words = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_1, "z80.gif", R.string.Desc_z80, "Dia1Ejer_1_19");
        wordsList.add(words);

        words = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_1, "z88.gif", R.string.Desc_z88, "Dia1Ejer_1_20");
        wordsList.add(words);

        words = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_1, "z89.gif", R.string.Desc_z89, "Dia1Ejer_1_21");
        wordsList.add(words);

        words = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_1, "z91.gif", R.string.Desc_z91, "Dia1Ejer_1_22");
        wordsList.add(words);

        words = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_1, "z105.gif", R.string.Desc_z105, "Dia1Ejer_1_23");
        wordsList.add(words);

    }


    private void setUpBottomBanner() {
        // addTestDevice registers DEVICE_ID with the request. The request is built completely
        // before it is passed to loadAd.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);

        // The listener is attached after loadAd has already been called, and both of its callbacks
        // have empty bodies.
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
        // mBottomBanner is assigned only in onCreateView. The null checks here and in onPause and
        // onDestroy cover a fragment whose view was never created.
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
        // The banner is destroyed in onDestroy, so it is released when the fragment itself goes
        // away.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
