/*
 * Gives RutinaEjerciciosActivity the eight rows of this day, so the list header counts 8. Each row
 * is one exercise with its own reps and sets, from 12 reps up to 30.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Day 14 of routine 8: its exercise rows.
 */
public class R8Dia14Activity extends RutinaEjerciciosActivity {

    public R8Dia14Activity() {
        // rutina8 becomes the header text and dia14 the action bar title.
        super(R.string.rutina8, R.string.dia14);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Each row passes its z resource twice, as title and as description, so the detail screen
        // shows the same string in both places. Values such as "30" reps in "2" sets are plain
        // text shown as written.
        wordsList.add(new Word("OSR8Vqetjc8", R.string.z58, R.string.z58, "z58.gif", R.string.hint_reps, "15", R.string.hint_series, "3"));
        wordsList.add(new Word("DXePV3AtvkU", R.string.z31, R.string.z31, "z31.gif", R.string.hint_reps, "12", R.string.hint_series, "3"));
        wordsList.add(new Word("qcRAk5ydfu0", R.string.z01, R.string.z01, "z01.gif", R.string.hint_reps, "20", R.string.hint_series, "3"));
        wordsList.add(new Word("huQF5U68EGE", R.string.z19, R.string.z19, "z19.gif", R.string.hint_reps, "25", R.string.hint_series, "3"));
        wordsList.add(new Word("MqFVcLfKbnI", R.string.z57, R.string.z57, "z57.gif", R.string.hint_reps, "30", R.string.hint_series, "2"));
        wordsList.add(new Word("3HQdnyGzHEU", R.string.z34, R.string.z34, "z34.gif", R.string.hint_reps, "18", R.string.hint_series, "3"));
        wordsList.add(new Word("eeswH9_hBGk", R.string.z36, R.string.z36, "z36.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("GzjEFH4ioqY", R.string.z39, R.string.z39, "z39.gif", R.string.hint_reps, "20", R.string.hint_series, "2"));
    }
}
