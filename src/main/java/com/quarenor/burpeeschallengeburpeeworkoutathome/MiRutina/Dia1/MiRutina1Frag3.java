/*
 * Shows a single-column RecyclerView of 41 fixed exercise entries with a bottom AdMob banner, and
 * on a tap stores the tapped entry's fields in the "spWords" shared preferences before opening
 * WordActivity. onCreateView does all the wiring: it loads the banner, opens the preferences,
 * builds the adapter with this fragment as its click listener, then fills the list. itemClicked
 * depends on that setup, because mSharedPreferences and wordsList are both assigned only in
 * onCreateView. The banner is paused, resumed and destroyed in step with the fragment through
 * onPause, onResume and onDestroy.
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
 * Receives row taps through RecyclerAdapter1.ClickListener; the setListener(this) call in
 * onCreateView is what connects the adapter to itemClicked.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {

    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Entries in display order; itemClicked uses the adapter position it receives directly as an
     * index into this list.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice so that the device with this ID is served test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Assigned in onCreateView and null before it, so itemClicked must not run before the view has
     * been created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a new editor on every tap and used only inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * The framework re-creates fragments through this no-argument constructor when restoring
     * state, so adding parameters here would break restoration.
     */
    public MiRutina1Frag3() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Must be assigned before setUpBottomBanner, which calls methods on mBottomBanner without
        // checking for null.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //SharedPreferences.Editor en el mismo método de cada fila
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is created each time the view is created, so a recreated view starts empty
        // and prepareWordsList does not add duplicate entries.
        wordsList = new ArrayList<>();

        mRecyclerView = rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Promises that adapter content changes do not change the RecyclerView's own size, so it
        // can skip re-measuring itself on updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter and listener are attached and before rootView is returned, so the
        // list is complete before the view is shown.
        prepareWordsList();


        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {

        // position comes straight from the adapter; any value outside 0..40 makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int id = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // All six values go into one edit batch under fixed keys, overwriting whatever the
        // previous tap stored. MiRutina1Frag4 writes the same keys to the same "spWords" file, so
        // the most recent tap in either fragment determines what is stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",id);
        mEditor.putInt("pos",pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);

        // commit writes synchronously and returns only after the values are stored, so they are
        // already in place when WordActivity is started. The Intent carries no extras, so these
        // preferences are the only data this fragment passes on.
        mEditor.commit();
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds 41 entries in a fixed order. Each passes R.string.musculo_12 as its third argument and
     * ends with "Dia1Ejer_3_" plus 15 + its index: index 0 gives "Dia1Ejer_3_15" and the last,
     * index 40, gives "Dia1Ejer_3_55". Inserting or reordering entries changes which entry each
     * tapped position selects in itemClicked.
     */
    private void prepareWordsList() {

        Word word = new Word("Y7G1Vp_f314",R.string.z04,R.string.musculo_12,"z04.gif",R.string.Desc_z04,"Dia1Ejer_3_15");
        wordsList.add(word);

        word = new Word("nRtDrd__ibI",R.string.z05,R.string.musculo_12,"z05.gif",R.string.Desc_z05,"Dia1Ejer_3_16");
        wordsList.add(word);

        word = new Word("setxD5B4_Sk",R.string.z06,R.string.musculo_12,"z06.gif",R.string.Desc_z06,"Dia1Ejer_3_17");
        wordsList.add(word);

        word = new Word("OzBfHyk3uvc",R.string.z08,R.string.musculo_12,"z08.gif",R.string.Desc_z08,"Dia1Ejer_3_18");
        wordsList.add(word);

        word = new Word("L-LGD9r77wg",R.string.z09,R.string.musculo_12,"z09.gif",R.string.Desc_z09,"Dia1Ejer_3_19");
        wordsList.add(word);

        word = new Word("dCf5YExPDwE",R.string.z10,R.string.musculo_12,"z10.gif",R.string.Desc_z10,"Dia1Ejer_3_20");
        wordsList.add(word);

        word = new Word("voRLqCVuFsA",R.string.z12,R.string.musculo_12,"z12.gif",R.string.Desc_z12,"Dia1Ejer_3_21");
        wordsList.add(word);

        word = new Word("GdptS7IsEnQ",R.string.z13,R.string.musculo_12,"z13.gif",R.string.Desc_z13,"Dia1Ejer_3_22");
        wordsList.add(word);

        word = new Word("mb20Un3wPSY",R.string.z14,R.string.musculo_12,"z14.gif",R.string.Desc_z14,"Dia1Ejer_3_23");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U",R.string.z15,R.string.musculo_12,"z15.gif",R.string.Desc_z15,"Dia1Ejer_3_24");
        wordsList.add(word);

        word = new Word("Nevs3w-r_bs",R.string.z16,R.string.musculo_12,"z16.gif",R.string.Desc_z16,"Dia1Ejer_3_25");
        wordsList.add(word);

        word = new Word("cGd6TOb4q1I",R.string.z20,R.string.musculo_12,"z20.gif",R.string.Desc_z20,"Dia1Ejer_3_26");
        wordsList.add(word);

        word = new Word("R4repvKqAmw",R.string.z33,R.string.musculo_12,"z33.gif",R.string.Desc_z33,"Dia1Ejer_3_27");
        wordsList.add(word);

        word = new Word("GzjEFH4ioqY",R.string.z39,R.string.musculo_12,"z39.gif",R.string.Desc_z39,"Dia1Ejer_3_28");
        wordsList.add(word);

        word = new Word("Gd_n6VHpwJQ",R.string.z45,R.string.musculo_12,"z45.gif",R.string.Desc_z45,"Dia1Ejer_3_29");
        wordsList.add(word);

        word = new Word("udBYUk9Hyro",R.string.z46,R.string.musculo_12,"z46.gif",R.string.Desc_z46,"Dia1Ejer_3_30");
        wordsList.add(word);

        word = new Word("D7rwphgy1kY",R.string.z47,R.string.musculo_12,"z47.gif",R.string.Desc_z47,"Dia1Ejer_3_31");
        wordsList.add(word);

        word = new Word("8BLeDR1QCwc",R.string.z48,R.string.musculo_12,"z48.gif",R.string.Desc_z48,"Dia1Ejer_3_32");
        wordsList.add(word);

        word = new Word("P7nsub4t6AE",R.string.z49,R.string.musculo_12,"z49.gif",R.string.Desc_z49,"Dia1Ejer_3_33");
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw",R.string.z50,R.string.musculo_12,"z50.gif",R.string.Desc_z50,"Dia1Ejer_3_34");
        wordsList.add(word);

        word = new Word("_GCwqq-gKc4",R.string.z51,R.string.musculo_12,"z51.gif",R.string.Desc_z51, "Dia1Ejer_3_35");
        wordsList.add(word);

        word = new Word("aKRixbyS1wE",R.string.z53,R.string.musculo_12,"z53.gif",R.string.Desc_z53, "Dia1Ejer_3_36");
        wordsList.add(word);

        word = new Word("8bOE-awwvdc",R.string.z62,R.string.musculo_12,"z62.gif",R.string.Desc_z62, "Dia1Ejer_3_37");
        wordsList.add(word);

        word = new Word("BCW8kgr8D9c",R.string.z65,R.string.musculo_12,"z65.gif",R.string.Desc_z65, "Dia1Ejer_3_38");
        wordsList.add(word);

        word = new Word("DAgKBDxyKpc",R.string.z66,R.string.musculo_12,"z66.gif",R.string.Desc_z66, "Dia1Ejer_3_39");
        wordsList.add(word);

        word = new Word("mW9Pqq1JOgg",R.string.z67,R.string.musculo_12,"z67.gif",R.string.Desc_z67, "Dia1Ejer_3_40");
        wordsList.add(word);

        word = new Word("ZOJA0dN1yUw",R.string.z68,R.string.musculo_12,"z68.gif",R.string.Desc_z68, "Dia1Ejer_3_41");
        wordsList.add(word);

        word = new Word("KgbXYG50FC0",R.string.z69,R.string.musculo_12,"z69.gif",R.string.Desc_z69, "Dia1Ejer_3_42");
        wordsList.add(word);

        word = new Word("loYlX3awwt0",R.string.z70,R.string.musculo_12,"z70.gif",R.string.Desc_z70, "Dia1Ejer_3_43");
        wordsList.add(word);

        word = new Word("oJr-W97tVWc",R.string.z71,R.string.musculo_12,"z71.gif",R.string.Desc_z71, "Dia1Ejer_3_44");
        wordsList.add(word);

        word = new Word("WG-n88Uwyls",R.string.z72,R.string.musculo_12,"z72.gif",R.string.Desc_z72, "Dia1Ejer_3_45");
        wordsList.add(word);

        word = new Word("RbeZLKiAk50",R.string.z74,R.string.musculo_12,"z74.gif",R.string.Desc_z74, "Dia1Ejer_3_46");
        wordsList.add(word);

        word = new Word("5P_54Ds7-D4",R.string.z76,R.string.musculo_12,"z76.gif",R.string.Desc_z76, "Dia1Ejer_3_47");
        wordsList.add(word);

        word = new Word("1uZfCPPS5Hk",R.string.z77,R.string.musculo_12,"z77.gif",R.string.Desc_z77, "Dia1Ejer_3_48");
        wordsList.add(word);

        word = new Word("P4JLDGwpY1w",R.string.z78,R.string.musculo_12,"z78.gif",R.string.Desc_z78, "Dia1Ejer_3_49");
        wordsList.add(word);

        word = new Word("p4_2zLcvmLY",R.string.z79,R.string.musculo_12,"z79.gif",R.string.Desc_z79, "Dia1Ejer_3_50");
        wordsList.add(word);

        word = new Word("4uAg63GuC1I",R.string.z82,R.string.musculo_12,"z82.gif",R.string.Desc_z82, "Dia1Ejer_3_51");
        wordsList.add(word);

        word = new Word("e84sxfF4Uv0",R.string.z84,R.string.musculo_12,"z84.gif",R.string.Desc_z84, "Dia1Ejer_3_52");
        wordsList.add(word);

        word = new Word("zVGzY3E61rs",R.string.z85,R.string.musculo_12,"z85.gif",R.string.Desc_z85, "Dia1Ejer_3_53");
        wordsList.add(word);

        word = new Word("C3TrNDt-qIY",R.string.z87,R.string.musculo_12,"z87.gif",R.string.Desc_z87, "Dia1Ejer_3_54");
        wordsList.add(word);

        word = new Word("1N6IO0p89mQ",R.string.z90,R.string.musculo_12,"z90.gif",R.string.Desc_z90, "Dia1Ejer_3_55");
        wordsList.add(word);

    }


    //ADMOB METHODS
    //Método para cargar anuncios en pantalla
    private void setUpBottomBanner(){
        // The resulting request is sent immediately by loadAd on the next line, so the banner
        // starts loading while the view is still being built.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events trigger no action here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
            }
        });
    }

    //ADMOB METHODS
    private void pauseBanner(){
        // The null check covers lifecycle calls that arrive when onCreateView never ran and the
        // field was never assigned.
        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    private void resumeBanner(){
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    private void destroyBanner(){
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }

    //ADMOB METHODS
    @Override
    public void onResume() {
        // super is called first, as Fragment lifecycle overrides require, and then the banner
        // resumes together with the fragment.
        super.onResume();
        resumeBanner();
    }

    @Override
    public void onPause() {
        // Pauses the banner whenever the fragment leaves the foreground; onResume undoes this when
        // the fragment returns.
        super.onPause();
        pauseBanner();
    }

    @Override
    public void onDestroy() {
        // The banner is released in onDestroy, not onDestroyView, so the banner from the most
        // recently created view is destroyed once, when the fragment itself goes away.
        super.onDestroy();
        destroyBanner();
    }


}
