/*
 * Fills the routine-8 list screen with six rows for this day; the count shown in the header is the
 * list size, 6.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Dias;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.RutinaEjerciciosActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.util.List;

/**
 * Day 27 of routine 8: its exercise rows.
 */
public class R8Dia27Activity extends RutinaEjerciciosActivity {

    public R8Dia27Activity() {
        // rutina8 goes to the t_level header, dia27 to the toolbar title.
        super(R.string.rutina8, R.string.dia27);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // The first three rows use dash-joined rep strings ("12-10-10", "15-12-10") over 3 sets,
        // kept as text; each row's title resource also serves as its description.
        wordsList.add(new Word("udBYUk9Hyro", R.string.z46, R.string.z46, "z46.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3"));
        wordsList.add(new Word("4h8Kr1iYGqs", R.string.z43, R.string.z43, "z43.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3"));
        wordsList.add(new Word("Y7G1Vp_f314", R.string.z04, R.string.z04, "z04.gif", R.string.hint_reps, "15-12-10", R.string.hint_series, "3"));
        // From here on, reps are a single number.
        wordsList.add(new Word("_GCwqq-gKc4", R.string.z51, R.string.z51, "z51.gif", R.string.hint_reps, "15", R.string.hint_series, "3"));
        wordsList.add(new Word("BOc-AiqYbpA", R.string.z35, R.string.z35, "z35.gif", R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("PCZJbQdYpsI", R.string.z32, R.string.z32, "z32.gif", R.string.hint_reps, "15", R.string.hint_series, "3"));
    }
}
