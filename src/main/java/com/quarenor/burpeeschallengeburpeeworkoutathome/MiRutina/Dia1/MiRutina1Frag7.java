/*
 * Shows a fixed set of exercises in a single-column RecyclerView driven by RecyclerAdapter1, with
 * an ad banner at the bottom. onCreateView creates an empty list, gives it to the adapter,
 * registers this fragment as the adapter's ClickListener and then fills the list in
 * prepareWordsList. The adapter keeps the same list object, so the added items are the ones it
 * shows. A row tap reaches itemClicked, which writes the chosen Word's fields to the spWords
 * preferences and starts WordActivity. The lifecycle overrides pass resume, pause and destroy on
 * to the banner.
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

public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * The same object is handed to the adapter, so filling it here also fills the adapter's rows,
     * and itemClicked indexes it by adapter position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;

    RecyclerAdapter1 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Given to addTestDevice when setUpBottomBanner builds the banner's request.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Assigned before setUpBottomBanner, which calls loadAd on it.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The spWords file is how itemClicked hands the selected exercise to WordActivity.
        // getActivity must be non-null here, which it is while the view is being created.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView=(RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter receives the empty list that prepareWordsList fills further down.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells RecyclerView that adapter changes don't alter its own size, so it need not
        // re-measure itself on updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 lays the rows out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // prepareWordsList runs after setAdapter without any notify call. The items reach the
        // screen because the adapter reads this same list when it binds.
        mRecyclerView.setAdapter(mRecyclerAdapter);
        
        //Cargar la lista con los datos.
        prepareWordsList();

        return rootView;

    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter's getAdapterPosition and indexes this fragment's list.
        // That list holds the adapter's rows until setFilter is given a different list.
        Word selectedWord = wordsList.get(position);

        // getWord, getPartOfSpeech and getTexto are ints and are stored with putInt. getGif,
        // getEditText and getVideo are strings and are stored with putString.
        int wordID = selectedWord.getWord();
        int wordPOS = selectedWord.getPartOfSpeech();
        String wordImage = selectedWord.getGif();
        int wordTxt = selectedWord.getTexto();
        String wordEditText = selectedWord.getEditText();
        String wordVideo = selectedWord.getVideo();
        

        // A new editor for each tap. All six keys are overwritten, so nothing from the previous
        // selection remains.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wordID);
        mEditor.putInt("pos", wordPOS);
        mEditor.putString("gif", wordImage);
        mEditor.putInt("texto", wordTxt);
        mEditor.putString("editText", wordEditText);
        mEditor.putString("video", wordVideo);
        // commit writes synchronously, so the values are stored before WordActivity starts. The
        // Intent itself carries no extras.
        mEditor.commit();
        
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    private void prepareWordsList() {

        // Adds 25 exercises in display order, and all of them use R.string.musculo_13. The last
        // argument runs from Dia1Ejer_7_23 to Dia1Ejer_7_47, one step per entry, so an inserted
        // entry shifts the numbering of those after it.
        Word selectedWord = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_13, "z02.gif", R.string.Desc_z02,"Dia1Ejer_7_23");
        wordsList.add(selectedWord);

        selectedWord = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_13, "z03.gif", R.string.Desc_z03,"Dia1Ejer_7_24");
        wordsList.add(selectedWord);

        selectedWord = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_13, "z08.gif", R.string.Desc_z08,"Dia1Ejer_7_25");
        wordsList.add(selectedWord);

        selectedWord = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_13, "z11.gif", R.string.Desc_z11,"Dia1Ejer_7_26");
        wordsList.add(selectedWord);

        selectedWord = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_13, "z15.gif", R.string.Desc_z15,"Dia1Ejer_7_27");
        wordsList.add(selectedWord);

        selectedWord = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_13, "z18.gif", R.string.Desc_z18,"Dia1Ejer_7_28");
        wordsList.add(selectedWord);

        selectedWord = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_13, "z22.gif", R.string.Desc_z22,"Dia1Ejer_7_29");
        wordsList.add(selectedWord);

        selectedWord = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_13, "z23.gif", R.string.Desc_z23,"Dia1Ejer_7_30");
        wordsList.add(selectedWord);

        selectedWord = new Word("RpBphrBnkzM", R.string.z28, R.string.musculo_13, "z28.gif", R.string.Desc_z28,"Dia1Ejer_7_31");
        wordsList.add(selectedWord);

        selectedWord = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_13, "z34.gif", R.string.Desc_z34,"Dia1Ejer_7_32");
        wordsList.add(selectedWord);

        selectedWord = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_13, "z37.gif", R.string.Desc_z37,"Dia1Ejer_7_33");
        wordsList.add(selectedWord);

        selectedWord = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_13, "z40.gif", R.string.Desc_z40,"Dia1Ejer_7_34");
        wordsList.add(selectedWord);

        selectedWord = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_13, "z49.gif", R.string.Desc_z49,"Dia1Ejer_7_35");
        wordsList.add(selectedWord);

        selectedWord = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_13, "z50.gif", R.string.Desc_z50,"Dia1Ejer_7_36");
        wordsList.add(selectedWord);

        selectedWord = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_13, "z54.gif", R.string.Desc_z54,"Dia1Ejer_7_37");
        wordsList.add(selectedWord);

        selectedWord = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_13, "z55.gif", R.string.Desc_z55,"Dia1Ejer_7_38");
        wordsList.add(selectedWord);

        selectedWord = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_13, "z56.gif", R.string.Desc_z56,"Dia1Ejer_7_39");
        wordsList.add(selectedWord);

        selectedWord = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_13, "z59.gif", R.string.Desc_z59,"Dia1Ejer_7_40");
        wordsList.add(selectedWord);

        selectedWord = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_13, "z75.gif", R.string.Desc_z75,"Dia1Ejer_7_41");
        wordsList.add(selectedWord);

        selectedWord = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_13, "z80.gif", R.string.Desc_z80,"Dia1Ejer_7_42");
        wordsList.add(selectedWord);

        selectedWord = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_13, "z88.gif", R.string.Desc_z88,"Dia1Ejer_7_43");
        wordsList.add(selectedWord);

        selectedWord = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_13, "z89.gif", R.string.Desc_z89,"Dia1Ejer_7_44");
        wordsList.add(selectedWord);

        selectedWord = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_13, "z91.gif", R.string.Desc_z91,"Dia1Ejer_7_45");
        wordsList.add(selectedWord);

        selectedWord = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_13, "z101.gif", R.string.Desc_z101,"Dia1Ejer_7_46");
        wordsList.add(selectedWord);

        selectedWord = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_13, "z105.gif", R.string.Desc_z105,"Dia1Ejer_7_47");
        wordsList.add(selectedWord);

    }


    private void setUpBottomBanner() {
        // addTestDevice marks requests from that device as test requests.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        
        
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both callbacks are empty, so load and close
        // events change nothing here.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}

        });

    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover lifecycle calls that arrive before onCreateView has assigned the
        // banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner whenever the fragment leaves the foreground, and onResume restarts it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the AdView after the fragment's own teardown. No call on the banner follows
        // this.
        if (mBottomBanner!= null) {
            mBottomBanner.destroy();
        }
    }

}
