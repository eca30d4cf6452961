/*
 * Adds seven rows for day 7 of routine 8 in display order; the header shows 7 since a repeated
 * exercise still counts as a row.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Day 7 of routine 8: its exercise rows.
 */
public class R8Dia7Activity extends RutinaEjerciciosActivity {

    public R8Dia7Activity() {
        // rutina8 goes to the header text, dia7 to the toolbar title.
        super(R.string.rutina8, R.string.dia7);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Only this first row asks for 15 reps in 3 sets; the rest are 12 in 2.
        wordsList.add(new Word("OSR8Vqetjc8", R.string.z58, R.string.z58, "z58.gif", R.string.hint_reps, "15", R.string.hint_series, "3"));
        wordsList.add(new Word("sNKyT22Drak", R.string.z02, R.string.z02, "z02.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        // z34 is added here at position 2 and again, identical, at position 5, so tapping either
        // writes the same eight preference values and opens the same detail content.
        wordsList.add(new Word("3HQdnyGzHEU", R.string.z34, R.string.z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("Gd_n6VHpwJQ", R.string.z45, R.string.z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("8ZT4m47m0bU", R.string.z54, R.string.z54, "z54.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("3HQdnyGzHEU", R.string.z34, R.string.z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("KM56YRZ-RJ8", R.string.z42, R.string.z42, "z42.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
    }
}
