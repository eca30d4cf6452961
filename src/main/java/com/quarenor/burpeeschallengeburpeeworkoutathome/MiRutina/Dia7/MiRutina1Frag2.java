/*
 * Works the same way as its sibling fragment, but lists 7 hardcoded Word entries tagged with
 * R.string.musculo_2. onCreateView requests the banner ad, opens the shared "spWords" preferences,
 * sets up a one-column RecyclerView and then fills its list. A tap writes the chosen entry's
 * fields under the same six keys the other day-7 fragment uses, then opens WordActivity with a
 * bare Intent. The banner follows the fragment's resume, pause and destroy callbacks.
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
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.Dia7.adapter.RecyclerAdapter2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {
    /**
     * Marks the device as a test device in the request built by setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    // Bottom banner AdView
    private AdView mBottomBanner;
    /**
     * Positions reported by the adapter index directly into this list, so entries must not be
     * reordered independently of the adapter.
     */
    private List<Word> wordsList;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    /**
     * Opened with the same file name as the sibling fragment, so both write into one shared set of
     * keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // setUpBottomBanner uses this reference right away, so the lookup has to come first.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter receives the still-empty list; prepareWordsList fills this same object
        // later.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single vertical column of cards.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added only after the adapter has been attached.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Word shown at the clicked position.
        Word word = wordsList.get(position);
        int wordRes = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int txt = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each click overwrites all six keys, replacing any earlier selection from either
        // fragment.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordRes);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", txt);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // The synchronous commit finishes storing before startActivity runs, so the values are
        // written first.
        mEditor.commit();

        /* Open the exercise detail screen */
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        // The Intent carries no extras.
        startActivity(wordIntent);
    }

    /**
     * Appends seven entries. Their last string arguments run from Dia7Ejer_2_12 to Dia7Ejer_2_18
     * in order.
     */
    private void prepareWordsList() {
        Word as;

        as = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "Dia7Ejer_2_12");
        wordsList.add(as);
        as = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "Dia7Ejer_2_13");
        wordsList.add(as);
        as = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56, "Dia7Ejer_2_14");
        wordsList.add(as);
        as = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "Dia7Ejer_2_15");
        wordsList.add(as);
        as = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "Dia7Ejer_2_16");
        wordsList.add(as);
        as = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100, "Dia7Ejer_2_17");
        wordsList.add(as);
        as = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "Dia7Ejer_2_18");
        wordsList.add(as);

    }

    private void setUpBottomBanner() {
        /** Request for Bottom ad*/
        final AdRequest bottomRequest = new AdRequest.Builder()
                .addTestDevice(MiRutina1Frag2.DEVICE_ID)
                .build();
        // The ad is requested before its listener is set below.
        mBottomBanner.loadAd(bottomRequest);

        /** AdListener for bottom ad */
        final AdListener mBottomAdListener = new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        };
        mBottomBanner.setAdListener(mBottomAdListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the call if onCreateView has not yet assigned the banner.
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
        if (mBottomBanner != null) {
            // Destroys the banner for good; nothing reloads it after this.
            mBottomBanner.destroy();
        }
    }
}
