/*
 * Supplies the eight rows of this routine-8 day, in display order, to the base list screen, which
 * counts them in its header and opens the detail screen for the tapped position.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Day 29 of routine 8: its exercise rows.
 */
public class R8Dia29Activity extends RutinaEjerciciosActivity {

    public R8Dia29Activity() {
        // The header shows rutina8 and the action bar shows dia29.
        super(R.string.rutina8, R.string.dia29);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Title and description use the same z resource in each row.
        wordsList.add(new Word("udBYUk9Hyro", R.string.z46, R.string.z46, "z46.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("OSR8Vqetjc8", R.string.z58, R.string.z58, "z58.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("MqFVcLfKbnI", R.string.z57, R.string.z57, "z57.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("W-whbDygCLM", R.string.z63, R.string.z63, "z63.gif", R.string.hint_reps, "15", R.string.hint_series, "3"));
        wordsList.add(new Word("cGd6TOb4q1I", R.string.z20, R.string.z20, "z20.gif", R.string.hint_reps, "15", R.string.hint_series, "3"));
        // The last three rows, z04, z05 and z06 at 18 reps in 2 sets, reuse the videos and gifs
        // that the class 8 level screens list at 10, 15 and 20 reps.
        wordsList.add(new Word("Y7G1Vp_f314", R.string.z04, R.string.z04, "z04.gif", R.string.hint_reps, "18", R.string.hint_series, "2"));
        wordsList.add(new Word("nRtDrd__ibI", R.string.z05, R.string.z05, "z05.gif", R.string.hint_reps, "18", R.string.hint_series, "2"));
        wordsList.add(new Word("setxD5B4_Sk", R.string.z06, R.string.z06, "z06.gif", R.string.hint_reps, "18", R.string.hint_series, "2"));
    }
}
