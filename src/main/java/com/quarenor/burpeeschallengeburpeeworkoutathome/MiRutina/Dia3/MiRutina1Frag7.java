/*
 * Builds one day's exercise list screen: onCreateView inflates the layout, starts a bottom banner
 * ad, and wires a single-column RecyclerView to a RecyclerAdapter1 that shares the fragment's
 * wordsList, which prepareWordsList then fills with 25 fixed Word entries. The fragment registers
 * itself as the adapter's ClickListener, so a row tap comes back to itemClicked, which copies that
 * Word's six fields into the "spWords" preferences and then opens WordActivity. The banner follows
 * the fragment's lifecycle through onResume, onPause and onDestroy.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia3;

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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia3.adapter.RecyclerAdapter1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener{

    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * The same list object the adapter reads, so positions passed to itemClicked index the rows
     * the adapter shows for as long as the adapter keeps this list.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;


    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Created again on every row tap in itemClicked; it stays null until the first tap.
     */
    private  SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;


    /**
     * Passed to addTestDevice when setUpBottomBanner builds the ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Uses the activity's context, so this line needs the fragment to be attached; "spWords"
        // is the same file that itemClicked writes to.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);
        // The adapter keeps a reference to this still-empty list rather than a copy, and casts it
        // to ArrayList, so the list passed here must be an ArrayList.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filling the list after setAdapter still shows every entry, because the adapter holds
        // this same list and RecyclerView lays out its rows only after the view has been returned
        // and attached.
        prepareWordsList();
        return rootView;
    }


    /**
     * Called from the adapter's row holder with its adapter position; that position must be a
     * valid index into wordsList, or get throws.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int word1 =word.getWord();
        int pOfSpeech=word.getPartOfSpeech();
        String gif =word.getGif();
        int texto =word.getTexto();
        String editText = word.getEditText();
        String video=word.getVideo();

        // Six keys are written: "word", "pos" and "texto" as ints, and "gif", "editText" and
        // "video" as strings. A later tap overwrites all six.
        mEditor= mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit writes synchronously, so the values are stored before WordActivity is started
        // below and can read them.
        mEditor.commit();

        // The intent carries no extras; the chosen exercise reaches WordActivity only through the
        // preferences saved above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);

    }
    /**
     * Appends 25 entries in display order. Every entry passes R.string.musculo_13 as its third
     * argument and a gif asset name that matches the zNN of its second and fifth arguments. Its
     * last string runs from Dia3Ejer_7_23 up to Dia3Ejer_7_47. Calling the method a second time
     * would append a second copy of all 25 entries.
     */
    private void prepareWordsList(){
        // The adapter opens the gif name given here from the app's assets for this row, so it must
        // match an asset file name exactly.
        Word word = new Word("sNKyT22Drak", R.string.z02,  R.string.musculo_13 ,"z02.gif",R.string.Desc_z02,"Dia3Ejer_7_23");
        wordsList.add(word);

        Word word2 = new Word("x08sjIS7Q-Y", R.string.z03,  R.string.musculo_13 ,"z03.gif",R.string.Desc_z03,"Dia3Ejer_7_24");
        wordsList.add(word2);

        Word word3 = new Word("OzBfHyk3uvc", R.string.z08,  R.string.musculo_13 ,"z08.gif",R.string.Desc_z08,"Dia3Ejer_7_25");
        wordsList.add(word3);

        Word word4 = new Word("FgA3zq0ygXE", R.string.z11,  R.string.musculo_13 ,"z11.gif",R.string.Desc_z11,"Dia3Ejer_7_26");
        wordsList.add(word4);

        Word word5 = new Word("SzlE8B9SV6U", R.string.z15,  R.string.musculo_13 ,"z15.gif",R.string.Desc_z15,"Dia3Ejer_7_27");
        wordsList.add(word5);

        Word word6 = new Word("2lynchmmi9k", R.string.z18,  R.string.musculo_13 ,"z18.gif",R.string.Desc_z18,"Dia3Ejer_7_28");
        wordsList.add(word6);

        Word word7 = new Word("8DfxDglAL5Y", R.string.z22,  R.string.musculo_13 ,"z22.gif",R.string.Desc_z22,"Dia3Ejer_7_29");
        wordsList.add(word7);

        Word word8 = new Word("hovRGLJPQtU", R.string.z23,  R.string.musculo_13 ,"z23.gif",R.string.Desc_z23,"Dia3Ejer_7_30");
        wordsList.add(word8);

        Word word9 = new Word("RpBphrBnkzM", R.string.z28,  R.string.musculo_13 ,"z28.gif",R.string.Desc_z28,"Dia3Ejer_7_31");
        wordsList.add(word9);

        Word word10 = new Word("3HQdnyGzHEU", R.string.z34,  R.string.musculo_13 ,"z34.gif",R.string.Desc_z34,"Dia3Ejer_7_32");
        wordsList.add(word10);

        Word word11 = new Word("rOmAC7jScvU", R.string.z37,  R.string.musculo_13 ,"z37.gif",R.string.Desc_z37,"Dia3Ejer_7_33");
        wordsList.add(word11);

        Word word12 = new Word("Mg-fZKe2OuA", R.string.z40,  R.string.musculo_13 ,"z40.gif",R.string.Desc_z40,"Dia3Ejer_7_34");
        wordsList.add(word12);

        Word word13 = new Word("P7nsub4t6AE", R.string.z49,  R.string.musculo_13 ,"z49.gif",R.string.Desc_z49,"Dia3Ejer_7_35");
        wordsList.add(word13);

        Word word14 = new Word("ZCYXlIwMCVw", R.string.z50,  R.string.musculo_13 ,"z50.gif",R.string.Desc_z50,"Dia3Ejer_7_36");
        wordsList.add(word14);

        Word word15 = new Word("8ZT4m47m0bU", R.string.z54,  R.string.musculo_13 ,"z54.gif",R.string.Desc_z54,"Dia3Ejer_7_37");
        wordsList.add(word15);

        Word word16 = new Word("yadSyxuu0DA", R.string.z55,  R.string.musculo_13 ,"z55.gif",R.string.Desc_z55,"Dia3Ejer_7_38");
        wordsList.add(word16);

        Word word17 = new Word("PefclAK8zFk", R.string.z56,  R.string.musculo_13 ,"z56.gif",R.string.Desc_z56,"Dia3Ejer_7_39");
        wordsList.add(word17);

        Word word18 = new Word("diViHOkOZyg", R.string.z59,  R.string.musculo_13 ,"z59.gif",R.string.Desc_z59,"Dia3Ejer_7_40");
        wordsList.add(word18);

        Word word19 = new Word("sFNgGBd9M7w", R.string.z75,  R.string.musculo_13 ,"z75.gif",R.string.Desc_z75,"Dia3Ejer_7_41");
        wordsList.add(word19);

        Word word20 = new Word("ua4CCDebjy0", R.string.z80,  R.string.musculo_13 ,"z80.gif",R.string.Desc_z80,"Dia3Ejer_7_42");
        wordsList.add(word20);

        Word word21 = new Word("rOk4p4_Rjdc", R.string.z88,  R.string.musculo_13 ,"z88.gif",R.string.Desc_z88,"Dia3Ejer_7_43");
        wordsList.add(word21);

        Word word22 = new Word("io7QFa_4zgk", R.string.z89,  R.string.musculo_13 ,"z89.gif",R.string.Desc_z89,"Dia3Ejer_7_44");
        wordsList.add(word22);

        Word word23 = new Word("z53Hkzkpvic", R.string.z91,  R.string.musculo_13 ,"z91.gif",R.string.Desc_z91,"Dia3Ejer_7_45");
        wordsList.add(word23);

        Word word24 = new Word("zZxMxLtjVgI", R.string.z101,  R.string.musculo_13 ,"z101.gif",R.string.Desc_z101,"Dia3Ejer_7_46");
        wordsList.add(word24);

        Word word25 = new Word("Yas0kF33MVE", R.string.z105,  R.string.musculo_13 ,"z105.gif",R.string.Desc_z105,"Dia3Ejer_7_47");
        wordsList.add(word25);

    }

    /**
     * Loads an ad into the banner view found in onCreateView; it must run after mBottomBanner is
     * assigned, or loadAd is called on null.
     */
    private void setUpBottomBanner() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addTestDevice(DEVICE_ID);
        AdRequest adRequest = adRequestBuilder.build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so load and close events cause no action here.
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
        // mBottomBanner is assigned only in onCreateView, so the null check covers lifecycle calls
        // on a fragment whose view was never created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground; the resume call in
        // onResume undoes this.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner's ad resources. This runs in onDestroy rather than onDestroyView, so
        // the field stays set until the fragment itself is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
