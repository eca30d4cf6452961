/*
 * Hands seven rows for day 2 of routine 8 to RutinaEjerciciosActivity through prepareWordsList;
 * the header count reads 7 even though one exercise appears twice.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Day 2 of routine 8: its exercise rows.
 */
public class R8Dia2Activity extends RutinaEjerciciosActivity {

    public R8Dia2Activity() {
        // Header text rutina8, toolbar title dia2.
        super(R.string.rutina8, R.string.dia2);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        wordsList.add(new Word("uFcrpTqOOzQ", R.string.z30, R.string.z30, "z30.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("DXePV3AtvkU", R.string.z31, R.string.z31, "z31.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        // z78 is listed at position 2 and again at position 6. A tap is resolved by position, so
        // the two rows store the same title, description, gif and video and differ only in reps,
        // 12 here against 15.
        wordsList.add(new Word("P4JLDGwpY1w", R.string.z78, R.string.z78, "z78.gif", R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("Y7G1Vp_f314", R.string.z04, R.string.z04, "z04.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("nRtDrd__ibI", R.string.z05, R.string.z05, "z05.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("setxD5B4_Sk", R.string.z06, R.string.z06, "z06.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("P4JLDGwpY1w", R.string.z78, R.string.z78, "z78.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
    }
}
