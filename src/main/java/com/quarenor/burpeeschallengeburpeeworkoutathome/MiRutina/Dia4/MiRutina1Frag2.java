/*
 * Shows a one-column list of seven Word entries, using the same layout, ad banner and click flow
 * as MiRutina1Frag1 but wired to RecyclerAdapter2. A tapped row's six values go into the same
 * "spWords" preferences under the same keys, so a tap here and a tap in MiRutina1Frag1 overwrite
 * each other's values. WordActivity is then started with no extras.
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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia4.adapter.RecyclerAdapter2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with RecyclerAdapter2, so taps arrive in itemClicked with an index into
 * wordsList.
 */
public class MiRutina1Frag2 extends  Fragment implements RecyclerAdapter2.ClickListener {

    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private Context mContext;
    /**
     * Seven rows in display order: index 0 is the z18 entry and index 6 is the z101 entry.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * This is the same "spWords" file that MiRutina1Frag1 uses, and it is written with the same
     * keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;

    RecyclerAdapter2 mRecyclerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Create SharedPreferences object to hold short term word data
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // Recreated for each view, so prepareWordsList never adds a second set of seven.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);
        // Gets the list while it is still empty; the adds in prepareWordsList go into this same
        // object.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        //LLenado de array de ejercicios
        prepareWordsList();


        return v;
    }

    /*PARTE DEL RECYCLERVIEW*/
    //Utilizando el metodo "itemClicked" del recycleadapter2, cuando se toca un item de la lista, obtenemos información del mismo
    //y enviamos  a nuestro wordActivity dicha información
    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 6; a larger one makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordResource = word.getWord();
        int posResource = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each tap overwrites all six keys, whichever fragment wrote them last.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordResource);
        mEditor.putInt("pos", posResource);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        mEditor.commit(); // Commit the values to SharedPreferences object

        // Open the word activity for the required word
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        // The values are already committed synchronously when WordActivity starts.
        startActivity(wordIntent);
    }


/*
    Tendremos 7 ejercicios -> grupo2
 */
    private void prepareWordsList(){
        //1

        Word d4e12 = new Word(  "2lynchmmi9k",
                                R.string.z18,
                                R.string.musculo_2,
                                "z18.gif",
                                R.string.Desc_z18,
                                "Dia4Ejer_2_12" );
        // Variable names run from d4e12 to d4e18 while the comments count 1 to 7; the order of the
        // adds, not the name, decides the position. Four entries reuse resources that
        // MiRutina1Frag1 also lists (z18, z34, z56, z59), but here they carry R.string.musculo_2
        // and a Dia4Ejer_2_ string, so those Word objects differ in those two arguments.
        wordsList.add(d4e12);

        //2

        Word d4e13 = new Word(  "3HQdnyGzHEU",
                                R.string.z34,
                                R.string.musculo_2,
                                "z34.gif",
                                R.string.Desc_z34,
                                "Dia4Ejer_2_13" );
        wordsList.add(d4e13);


        //3

        Word d4e14 = new Word(  "PefclAK8zFk",
                                R.string.z56,
                                R.string.musculo_2,
                                "z56.gif",
                                R.string.Desc_z56,
                                "Dia4Ejer_2_14" );
        wordsList.add(d4e14);

        //4

        Word d4e15 = new Word(  "diViHOkOZyg",
                                R.string.z59,
                                R.string.musculo_2,
                                "z59.gif",
                                R.string.Desc_z59,
                                "Dia4Ejer_2_15" );
        wordsList.add(d4e15);


        //5

        Word d4e16 = new Word(  "ZcEpO65_OdU",
                                R.string.z86,
                                R.string.musculo_2,
                                "z86.gif",
                                R.string.Desc_z86,
                                "Dia4Ejer_2_16" );
        wordsList.add(d4e16);


        //6

        Word d4e17 = new Word(  "v_vhmbfQRcE",
                                R.string.z100,
                                R.string.musculo_2,
                                "z100.gif",
                                R.string.Desc_z100,
                                "Dia4Ejer_2_17" );
        wordsList.add(d4e17);


        //7

        Word d4e18 = new Word(  "zZxMxLtjVgI",
                                R.string.z101,
                                R.string.musculo_2,
                                "z101.gif",
                                R.string.Desc_z101,
                                "Dia4Ejer_2_18" );
        // Last add. The final argument ends at Dia4Ejer_2_18, six above the first row's
        // Dia4Ejer_2_12.
        wordsList.add(d4e18);

    }


    // Initialize the bottom banner ad.
    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device on every request from this fragment.
        AdRequest adRequestLeaf = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequestLeaf);
        // Both callbacks are empty, and the listener is attached after loadAd has been called.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }

        });
    }

    /**
     * The null check covers a resume before onCreateView has assigned the banner.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ( mBottomBanner != null ) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner together with the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        if ( mBottomBanner != null ) {
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the AdView last assigned in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( mBottomBanner != null ) {
            mBottomBanner.destroy();
        }
    }

}
