/*
 * Builds the hardest of the three lists for this class. RutinaEjerciciosActivity calls
 * prepareWordsList once during onCreate, and a tap then stores the chosen row for the detail
 * screen.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.nivel_3;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Level 3 of class 8: the class's exercises at that level.
 */
public class Clase8ActivityNivel_3 extends RutinaEjerciciosActivity {

    public Clase8ActivityNivel_3() {
        // clase8 goes to the t_level header text and nivel_dificil to the action bar title.
        super(R.string.clase8, R.string.nivel_dificil);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Reps and sets are plain strings, "20" and "4" here, stored unparsed under cantidad_a and
        // series_a; the hint resources are the labels the detail screen shows beside them.
        wordsList.add(new Word("SzlE8B9SV6U", R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "20", R.string.hint_series, "4"));
        wordsList.add(new Word("uFcrpTqOOzQ", R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "20", R.string.hint_series, "4"));
        wordsList.add(new Word("DXePV3AtvkU", R.string.z31, R.string.Desc_z31, "z31.gif", R.string.hint_reps, "20", R.string.hint_series, "4"));
        wordsList.add(new Word("Y7G1Vp_f314", R.string.z04, R.string.Desc_z04, "z04.gif", R.string.hint_reps, "20", R.string.hint_series, "4"));
        wordsList.add(new Word("nRtDrd__ibI", R.string.z05, R.string.Desc_z05, "z05.gif", R.string.hint_reps, "20", R.string.hint_series, "4"));
        wordsList.add(new Word("setxD5B4_Sk", R.string.z06, R.string.Desc_z06, "z06.gif", R.string.hint_reps, "20", R.string.hint_series, "4"));
    }
}
