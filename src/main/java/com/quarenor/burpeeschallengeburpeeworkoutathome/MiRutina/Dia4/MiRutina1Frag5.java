/*
 * Shows a single-column list of 42 Word entries that are built in code. When a row is tapped, it
 * stores that entry's six values in the "spWords" preferences and opens WordActivity. onCreateView
 * inflates the layout and starts loading the bottom banner ad. It then wires a RecyclerAdapter1 to
 * wordsList with this fragment as its click listener, and only then fills wordsList. itemClicked
 * reads the tapped entry back from the same list by position, so the list order and the positions
 * the adapter reports must agree. The lifecycle callbacks forward resume, pause and destroy to the
 * banner.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Registers with RecyclerAdapter1 as its ClickListener so that row taps arrive in itemClicked
 * along with the tapped position.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice, so the device it identifies is registered as a
     * test device for the banner request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Opened in onCreateView from the "spWords" file; itemClicked writes through it, so it must be
     * set before any row can be clicked.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on each click; nothing reads it again after commit.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Assigned in onCreateView and null until then, which is why the lifecycle methods check it
     * before use.
     */
    private AdView mBottomBanner;

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Created empty in onCreateView and filled by prepareWordsList; its indices are the positions
     * itemClicked receives.
     */
    private List<Word> wordsList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contextV = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Ad banner
        mBottomBanner = contextV.findViewById(R.id.av_bottom_banner);

        // Must come after the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner and would throw on null.
        setUpBottomBanner();

        // Uses the hosting activity as the context; any code in the app that opens "spWords" with
        // MODE_PRIVATE reads and writes the same stored values.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = contextV.findViewById(R.id.reciclador);
        // The adapter is given the same list instance that prepareWordsList fills further down.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells RecyclerView that changes in adapter content do not change its own size, so it can
        // skip re-measuring itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(MiRutina1Frag5.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out in a single column, like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs before the view is returned, so the list is complete before the RecyclerView's
        // first layout pass.
        prepareWordsList();

        return contextV;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so a position outside 0 to size-1 throws
        // IndexOutOfBoundsException. With 42 entries the valid positions are 0 to 41: position 0
        // picks the first entry added and position 41 the last.
        Word currentWord = wordsList.get(position);
        int intValue = currentWord.getWord();
        int posValue = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int textoValue = currentWord.getTexto();
        String mEditText = currentWord.getEditText();
        String video = currentWord.getVideo();

        // Writes six keys, three ints ("word", "pos", "texto") and three strings ("gif",
        // "editText", "video"), each overwriting the value stored by the previous click.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", intValue);
        mEditor.putInt("pos", posValue);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", textoValue);
        mEditor.putString("editText", mEditText);
        mEditor.putString("video", video);
        // commit writes synchronously and returns only after the values are stored, so they are in
        // place before WordActivity is started below; apply would write in the background instead.
        mEditor.commit();

        // No extras go into the Intent; the selected entry's values are saved only in the
        // preferences written above.
        Intent mIntent = new Intent(getContext(), WordActivity.class);
        startActivity(mIntent);
    }

    /**
     * Adds 42 entries in display order, with last arguments running from "Dia4Ejer_5_5" to
     * "Dia4Ejer_5_46", and every entry passes R.string.musculo_6 as its third argument. Two pairs
     * share their first argument (estira with estira3, postura with postura2) while differing in
     * their other values, so rows are told apart by position, not by that argument. Adding or
     * moving an entry changes which entry every later position selects.
     */
    private void prepareWordsList() {
        Word fuego = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01, "Dia4Ejer_5_5");
        wordsList.add(fuego);
        Word ecuador = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07, "Dia4Ejer_5_6");
        wordsList.add(ecuador);
        Word pajaro = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15, "Dia4Ejer_5_7");
        wordsList.add(pajaro);
        Word flor = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19, "Dia4Ejer_5_8");
        wordsList.add(flor);
        Word montana = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22, "Dia4Ejer_5_9");
        wordsList.add(montana);
        Word pared = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32, "Dia4Ejer_5_10");
        wordsList.add(pared);
        Word plancha = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34, "Dia4Ejer_5_11");
        wordsList.add(plancha);
        Word estira = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41, "Dia4Ejer_5_12");
        wordsList.add(estira);
        Word postura = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42, "Dia4Ejer_5_13");
        wordsList.add(postura);
        Word aura = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43, "Dia4Ejer_5_14");
        wordsList.add(aura);
        Word continente = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44, "Dia4Ejer_5_15");
        wordsList.add(continente);
        Word hola = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48, "Dia4Ejer_5_16");
        wordsList.add(hola);
        Word conocer = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49, "Dia4Ejer_5_17");
        wordsList.add(conocer);
        Word flexiona = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52, "Dia4Ejer_5_18");
        wordsList.add(flexiona);
        Word flexiona2 = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53, "Dia4Ejer_5_19");
        wordsList.add(flexiona2);
        Word estira2 = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54, "Dia4Ejer_5_20");
        wordsList.add(estira2);
        Word posicion = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56, "Dia4Ejer_5_21");
        wordsList.add(posicion);
        Word tambien = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57, "Dia4Ejer_5_22");
        wordsList.add(tambien);
        Word estar = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59, "Dia4Ejer_5_23");
        wordsList.add(estar);
        Word estira3 = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60, "Dia4Ejer_5_24");
        wordsList.add(estira3);
        Word postura2 = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61, "Dia4Ejer_5_25");
        wordsList.add(postura2);
        Word recto = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63, "Dia4Ejer_5_26");
        wordsList.add(recto);
        Word tambienNeg = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64, "Dia4Ejer_5_27");
        wordsList.add(tambienNeg);
        Word espalda = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73, "Dia4Ejer_5_28");
        wordsList.add(espalda);
        Word torcer = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75, "Dia4Ejer_5_29");
        wordsList.add(torcer);
        Word flexionar = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79, "Dia4Ejer_5_30");
        wordsList.add(flexionar);
        Word abdomen = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83, "Dia4Ejer_5_31");
        wordsList.add(abdomen);
        Word brazo = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92, "Dia4Ejer_5_32");
        wordsList.add(brazo);
        Word bicep = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93, "Dia4Ejer_5_33");
        wordsList.add(bicep);
        Word hombro = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94, "Dia4Ejer_5_34");
        wordsList.add(hombro);
        Word pectoral = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95, "Dia4Ejer_5_35");
        wordsList.add(pectoral);
        Word muneca = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96, "Dia4Ejer_5_36");
        wordsList.add(muneca);
        Word tobillo = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97, "Dia4Ejer_5_37");
        wordsList.add(tobillo);
        Word cadera = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98, "Dia4Ejer_5_38");
        wordsList.add(cadera);
        Word rodilla = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99, "Dia4Ejer_5_39");
        wordsList.add(rodilla);
        Word articulacion = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100, "Dia4Ejer_5_40");
        wordsList.add(articulacion);
        Word grasa = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101, "Dia4Ejer_5_41");
        wordsList.add(grasa);
        Word cintura = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102, "Dia4Ejer_5_42");
        wordsList.add(cintura);
        Word muslo = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103, "Dia4Ejer_5_43");
        wordsList.add(muslo);
        Word biceps = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104, "Dia4Ejer_5_44");
        wordsList.add(biceps);
        Word gluteos = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105, "Dia4Ejer_5_45");
        wordsList.add(gluteos);
        Word entrenar = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106, "Dia4Ejer_5_46");
        wordsList.add(entrenar);
    }

    private void setUpBottomBanner() {
        // The request is built fresh on each call, with DEVICE_ID registered as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd has already been called; both callbacks are empty,
        // so load and close events have no effect here.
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
        // The null check covers a fragment whose onCreateView never ran, in which case
        // mBottomBanner was never assigned.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the banner, matching the resume in onResume.
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed; the same null check applies.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
