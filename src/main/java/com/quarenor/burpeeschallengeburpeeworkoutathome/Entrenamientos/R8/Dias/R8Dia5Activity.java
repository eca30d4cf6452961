/*
 * Gives the routine-8 list screen six rows for day 5, each at "12" reps in "2" sets; the header
 * count shows 6.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Day 5 of routine 8: its exercise rows.
 */
public class R8Dia5Activity extends RutinaEjerciciosActivity {

    public R8Dia5Activity() {
        // rutina8 becomes the header text and dia5 the toolbar title.
        super(R.string.rutina8, R.string.dia5);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // The same six exercises return on days 6 and 9 in this order with more sets or reps; each
        // row uses its z resource for both title and description.
        wordsList.add(new Word("Gd_n6VHpwJQ", R.string.z45, R.string.z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("OSR8Vqetjc8", R.string.z58, R.string.z58, "z58.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("KM56YRZ-RJ8", R.string.z61, R.string.z61, "z61.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("E0H8ps7zvb8", R.string.z52, R.string.z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("ZCYXlIwMCVw", R.string.z50, R.string.z50, "z50.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("dfI5p6mjDFo", R.string.z41, R.string.z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
    }
}
