/*
 * Supplies the eight exercise rows of day 30 of routine 8 to the shared list screen, which shows 8
 * as the exercise count and writes the tapped row to preferences for the detail screen.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Day 30 of routine 8: its exercise rows.
 */
public class R8Dia30Activity extends RutinaEjerciciosActivity {

    public R8Dia30Activity() {
        // rutina8 fills the header, dia30 the action bar title.
        super(R.string.rutina8, R.string.dia30);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Reps range from 15 to 30 and sets from 2 to 3, all as plain strings; every row passes
        // its z resource as both title and description text.
        wordsList.add(new Word("OSR8Vqetjc8", R.string.z58, R.string.z58, "z58.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("DXePV3AtvkU", R.string.z31, R.string.z31, "z31.gif", R.string.hint_reps, "15", R.string.hint_series, "3"));
        wordsList.add(new Word("KM56YRZ-RJ8", R.string.z61, R.string.z61, "z61.gif", R.string.hint_reps, "20", R.string.hint_series, "3"));
        wordsList.add(new Word("8BLeDR1QCwc", R.string.z48, R.string.z48, "z48.gif", R.string.hint_reps, "25", R.string.hint_series, "3"));
        // The day's highest count, "30" reps, is shown exactly as written.
        wordsList.add(new Word("rOmAC7jScvU", R.string.z37, R.string.z37, "z37.gif", R.string.hint_reps, "30", R.string.hint_series, "3"));
        wordsList.add(new Word("GdptS7IsEnQ", R.string.z13, R.string.z13, "z13.gif", R.string.hint_reps, "20", R.string.hint_series, "3"));
        wordsList.add(new Word("cGd6TOb4q1I", R.string.z20, R.string.z20, "z20.gif", R.string.hint_reps, "18", R.string.hint_series, "2"));
        wordsList.add(new Word("Mg-fZKe2OuA", R.string.z40, R.string.z40, "z40.gif", R.string.hint_reps, "20", R.string.hint_series, "3"));
    }
}
