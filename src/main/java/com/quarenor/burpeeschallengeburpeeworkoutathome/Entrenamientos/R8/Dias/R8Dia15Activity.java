/*
 * Lists seven exercises for this day of routine 8 through prepareWordsList, which the base
 * activity calls once in onCreate; tapping a row stores it for the detail screen.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Day 15 of routine 8: its exercise rows.
 */
public class R8Dia15Activity extends RutinaEjerciciosActivity {

    public R8Dia15Activity() {
        // Header text rutina8, action bar title dia15.
        super(R.string.rutina8, R.string.dia15);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Reps such as "15-12-12" are one string, stored and shown as written and never split or
        // parsed; the last two rows use a single "15". As elsewhere in routine 8, the title
        // resource doubles as the description.
        wordsList.add(new Word("MqFVcLfKbnI", R.string.z57, R.string.z57, "z57.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "2"));
        wordsList.add(new Word("8bOE-awwvdc", R.string.z62, R.string.z62, "z62.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "2"));
        wordsList.add(new Word("ZCYXlIwMCVw", R.string.z50, R.string.z50, "z50.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "2"));
        wordsList.add(new Word("E0H8ps7zvb8", R.string.z52, R.string.z52, "z52.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "2"));
        wordsList.add(new Word("D7rwphgy1kY", R.string.z47, R.string.z47, "z47.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "2"));
        wordsList.add(new Word("KM56YRZ-RJ8", R.string.z42, R.string.z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("Mg-fZKe2OuA", R.string.z40, R.string.z40, "z40.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
    }
}
