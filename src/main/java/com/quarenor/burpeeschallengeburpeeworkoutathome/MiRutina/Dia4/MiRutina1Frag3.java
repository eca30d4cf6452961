/*
 * Builds a scrolling single-column list of exercise entries for one routine screen and hands a
 * tapped entry to WordActivity, with a banner ad at the bottom. onCreateView inflates the layout,
 * starts the ad request, opens the "spWords" preferences, wires a RecyclerAdapter1 over wordsList
 * and then fills that list through prepareWordsList. A tap arrives through itemClicked, which
 * copies the tapped entry's six fields into "spWords" and only then starts WordActivity, so the
 * preferences file, not the Intent, carries the data. The banner follows the fragment lifecycle
 * through resume, pause and destroy.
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
 * Registers itself as the adapter's ClickListener in onCreateView, so row taps come back to
 * itemClicked with the row position.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {

    private Context mContext;
    /**
     * Package-private, unlike the other fields; built in onCreateView over the same wordsList that
     * itemClicked indexes into.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the editor from the most recent tap; itemClicked takes a fresh one from
     * mSharedPreferences each time.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Entries in the order prepareWordsList adds them; itemClicked uses the tapped position
     * directly as an index into this list.
     */
    private List<Word> wordsList;

    private AdView mBottomBanner;
    /**
     * Sent through AdRequest.Builder.addTestDevice, which asks the ads SDK to serve test ads to
     * the device reporting this id.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =  inflater .inflate(R.layout.activity_ejercicio_mirutina, container ,false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Runs right after the lookup, since setUpBottomBanner dereferences mBottomBanner and
        // needs the field already set.
        setUpBottomBanner();

        // MiRutina1Frag4 opens the same file name and writes the same keys, so the last tap in
        // either fragment overwrites what is stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(),wordsList);

        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so it can skip resizing itself on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs on every onCreateView, and wordsList is recreated a few lines above, so recreating
        // the view rebuilds the 41 entries instead of appending duplicates.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0 to size minus 1 makes List.get throw IndexOutOfBoundsException
        // before anything is saved.
        Word listItem = wordsList  .get(position);

        int ejer = listItem.getWord();
        int pos = listItem.getPartOfSpeech();
        String miGif= listItem.getGif();
        int numTex= listItem.getTexto();
        String video= listItem.getVideo();
        String editText = listItem.getEditText();

        //Se guardan los datos
        mEditor = mSharedPreferences.edit();
        // Every tap writes the same six keys, so the file only ever holds the latest entry;
        // tapping row 0 and then row 2 leaves only the values built from the third entry in
        // prepareWordsList.
        mEditor.putInt("word", ejer);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", miGif);
        mEditor.putInt("texto", numTex);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously and returns before startActivity below, so the stored values
        // are in place when the next screen starts; its boolean result is not checked.
        mEditor.commit();

        //se abre la otra actividad, que lee los datos guardados
        Intent listIntent = new Intent(getContext(), WordActivity.class);
        // The Intent carries no extras; it only names the target class.
        startActivity(listIntent);
    }

    /**
     * Adds 41 Word entries, all sharing R.string.musculo_12, with labels running from
     * "Dia4Ejer_3_15" to "Dia4Ejer_3_55". The order here is the index order itemClicked relies on,
     * so inserting or removing a line shifts which entry every later position selects.
     */
    private void prepareWordsList(){
        //id de los videos

        Word word = new Word(("Y7G1Vp_f314"), R.string.z04, R.string.musculo_12, "z04.gif", R.string.Desc_z04, "Dia4Ejer_3_15");
        wordsList.add(word);
        word = new Word(("nRtDrd__ibI"), R.string.z05, R.string.musculo_12, "z05.gif", R.string.Desc_z05, "Dia4Ejer_3_16");
        wordsList.add(word);
        word = new Word(("setxD5B4_Sk"), R.string.z06, R.string.musculo_12, "z06.gif", R.string.Desc_z06, "Dia4Ejer_3_17");
        wordsList.add(word);
        word = new Word(("OzBfHyk3uvc"), R.string.z08, R.string.musculo_12, "z08.gif", R.string.Desc_z08, "Dia4Ejer_3_18");
        wordsList.add(word);
        word = new Word(("L-LGD9r77wg"), R.string.z09, R.string.musculo_12, "z09.gif", R.string.Desc_z09, "Dia4Ejer_3_19");
        wordsList.add(word);
        word = new Word(("dCf5YExPDwE"), R.string.z10, R.string.musculo_12, "z10.gif", R.string.Desc_z10, "Dia4Ejer_3_20");
        wordsList.add(word);
        word = new Word(("voRLqCVuFsA"), R.string.z12, R.string.musculo_12, "z12.gif", R.string.Desc_z12, "Dia4Ejer_3_21");
        wordsList.add(word);
        word = new Word(("GdptS7IsEnQ"), R.string.z13, R.string.musculo_12, "z13.gif", R.string.Desc_z13, "Dia4Ejer_3_22");
        wordsList.add(word);
        word = new Word(("mb20Un3wPSY"), R.string.z14, R.string.musculo_12, "z14.gif", R.string.Desc_z14, "Dia4Ejer_3_23");
        wordsList.add(word);
        word = new Word(("SzlE8B9SV6U"), R.string.z15, R.string.musculo_12, "z15.gif", R.string.Desc_z15, "Dia4Ejer_3_24");
        wordsList.add(word);
        word = new Word(("Nevs3w-r_bs"), R.string.z16, R.string.musculo_12, "z16.gif", R.string.Desc_z16, "Dia4Ejer_3_25");
        wordsList.add(word);
        word = new Word(("cGd6TOb4q1I"), R.string.z20, R.string.musculo_12, "z20.gif", R.string.Desc_z20, "Dia4Ejer_3_26");
        wordsList.add(word);
        word = new Word(("R4repvKqAmw"), R.string.z33, R.string.musculo_12, "z33.gif", R.string.Desc_z33, "Dia4Ejer_3_27");
        wordsList.add(word);
        word = new Word(("GzjEFH4ioqY"), R.string.z39, R.string.musculo_12, "z39.gif", R.string.Desc_z39, "Dia4Ejer_3_28");
        wordsList.add(word);
        word = new Word(("Gd_n6VHpwJQ"), R.string.z45, R.string.musculo_12, "z45.gif", R.string.Desc_z45, "Dia4Ejer_3_29");
        wordsList.add(word);
        word = new Word(("udBYUk9Hyro"), R.string.z46, R.string.musculo_12, "z46.gif", R.string.Desc_z46, "Dia4Ejer_3_30");
        wordsList.add(word);
        word = new Word(("D7rwphgy1kY"), R.string.z47, R.string.musculo_12, "z47.gif", R.string.Desc_z47, "Dia4Ejer_3_31");
        wordsList.add(word);
        word = new Word(("8BLeDR1QCwc"), R.string.z48, R.string.musculo_12, "z48.gif", R.string.Desc_z48, "Dia4Ejer_3_32");
        wordsList.add(word);
        word = new Word(("P7nsub4t6AE"), R.string.z49, R.string.musculo_12, "z49.gif", R.string.Desc_z49, "Dia4Ejer_3_33");
        wordsList.add(word);
        word = new Word(("ZCYXlIwMCVw"), R.string.z50, R.string.musculo_12, "z50.gif", R.string.Desc_z50, "Dia4Ejer_3_34");
        wordsList.add(word);
        word = new Word(("_GCwqq-gKc4"), R.string.z51, R.string.musculo_12, "z51.gif", R.string.Desc_z51, "Dia4Ejer_3_35");
        wordsList.add(word);
        word = new Word(("aKRixbyS1wE"), R.string.z53, R.string.musculo_12, "z53.gif", R.string.Desc_z53, "Dia4Ejer_3_36");
        wordsList.add(word);
        word = new Word(("8bOE-awwvdc"), R.string.z62, R.string.musculo_12, "z62.gif", R.string.Desc_z62, "Dia4Ejer_3_37");
        wordsList.add(word);
        word = new Word(("BCW8kgr8D9c"), R.string.z65, R.string.musculo_12, "z65.gif", R.string.Desc_z65, "Dia4Ejer_3_38");
        wordsList.add(word);
        word = new Word(("DAgKBDxyKpc"), R.string.z66, R.string.musculo_12, "z66.gif", R.string.Desc_z66, "Dia4Ejer_3_39");
        wordsList.add(word);
        word = new Word(("mW9Pqq1JOgg"), R.string.z67, R.string.musculo_12, "z67.gif", R.string.Desc_z67, "Dia4Ejer_3_40");
        wordsList.add(word);
        word = new Word(("ZOJA0dN1yUw"), R.string.z68, R.string.musculo_12, "z68.gif", R.string.Desc_z68, "Dia4Ejer_3_41");
        wordsList.add(word);
        word = new Word(("KgbXYG50FC0"), R.string.z69, R.string.musculo_12, "z69.gif", R.string.Desc_z69, "Dia4Ejer_3_42");
        wordsList.add(word);
        word = new Word(("loYlX3awwt0"), R.string.z70, R.string.musculo_12, "z70.gif", R.string.Desc_z70, "Dia4Ejer_3_43");
        wordsList.add(word);
        word = new Word(("oJr-W97tVWc"), R.string.z71, R.string.musculo_12, "z71.gif", R.string.Desc_z71, "Dia4Ejer_3_44");
        wordsList.add(word);
        word = new Word(("WG-n88Uwyls"), R.string.z72, R.string.musculo_12, "z72.gif", R.string.Desc_z72, "Dia4Ejer_3_45");
        wordsList.add(word);
        word = new Word(("RbeZLKiAk50"), R.string.z74, R.string.musculo_12, "z74.gif", R.string.Desc_z74, "Dia4Ejer_3_46");
        wordsList.add(word);
        word = new Word(("5P_54Ds7-D4"), R.string.z76, R.string.musculo_12, "z76.gif", R.string.Desc_z76, "Dia4Ejer_3_47");
        wordsList.add(word);
        word = new Word(("1uZfCPPS5Hk"), R.string.z77, R.string.musculo_12, "z77.gif", R.string.Desc_z77, "Dia4Ejer_3_48");
        wordsList.add(word);
        word = new Word(("P4JLDGwpY1w"), R.string.z78, R.string.musculo_12, "z78.gif", R.string.Desc_z78, "Dia4Ejer_3_49");
        wordsList.add(word);
        word = new Word(("p4_2zLcvmLY"), R.string.z79, R.string.musculo_12, "z79.gif", R.string.Desc_z79, "Dia4Ejer_3_50");
        wordsList.add(word);
        word = new Word(("4uAg63GuC1I"), R.string.z82, R.string.musculo_12, "z82.gif", R.string.Desc_z82, "Dia4Ejer_3_51");
        wordsList.add(word);
        word = new Word(("e84sxfF4Uv0"), R.string.z84, R.string.musculo_12, "z84.gif", R.string.Desc_z84, "Dia4Ejer_3_52");
        wordsList.add(word);
        word = new Word(("zVGzY3E61rs"), R.string.z85, R.string.musculo_12, "z85.gif", R.string.Desc_z85, "Dia4Ejer_3_53");
        wordsList.add(word);
        word = new Word(("C3TrNDt-qIY"), R.string.z87, R.string.musculo_12, "z87.gif", R.string.Desc_z87, "Dia4Ejer_3_54");
        wordsList.add(word);
        word = new Word(("1N6IO0p89mQ"), R.string.z90, R.string.musculo_12, "z90.gif", R.string.Desc_z90, "Dia4Ejer_3_55");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // loadAd starts an asynchronous request; the listener set after it has empty callbacks, so
        // a finished load or a closed ad triggers no action here.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }

    //Resume banner in onResume()
    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the call when the field holds no banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    //Pause banner in onPause()
    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner's ad work while the fragment is not in the foreground, until onResume
        // resumes it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    //Destroy banner in onDestroy()
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // The banner is released in onDestroy rather than onDestroyView, so the field keeps
            // the AdView referenced between those two callbacks.
            mBottomBanner.destroy();
        }
    }

}
