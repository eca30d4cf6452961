/*
 * Robolectric tests of class 8's level dialog, shown over a fresh MainActivity. The first test
 * clicks the three level buttons in order. For each, it checks the started activity, its title,
 * that the first row's reps exceed the previous level's, and that tapping that row opens
 * DetailRutinasActivity. The second test checks that the close image dismisses the dialog.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.DialogClases8;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.nivel_1.Clase8ActivityNivel_1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.nivel_2.Clase8ActivityNivel_2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.nivel_3.Clase8ActivityNivel_3;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.DetailRutinasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogClases8Test {

    /**
     * JUnit creates a new instance per test, so each test gets its own MainActivity.
     */
    private final MainActivity home = Robolectric.setupActivity(MainActivity.class);

    /**
     * The test relies on the constructor showing the dialog, since getLatestDialog returns the
     * most recently shown one.
     */
    private Dialog show() {
        new DialogClases8(home);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachLevelOpensItsScreenWithRepsGrowingFromEasyToHard() {
        Dialog dialog = show();
        int[] levels = {R.id.levelFacil, R.id.levelMedio, R.id.levelDificil};
        Class<?>[] screens = {Clase8ActivityNivel_1.class, Clase8ActivityNivel_2.class, Clase8ActivityNivel_3.class};
        String[] titles = {"Easy", "Medium", "Hard"};
        // Starting at 0 lets any positive easy count pass. For example, reps of 10, 15 and 20
        // pass, while 10 followed by 10 fails.
        int previousReps = 0;
        for (int i = 0; i < levels.length; i++) {
            dialog.findViewById(levels[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the intent its
            // own click produced.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());

            // The level screen is built from the exact intent the dialog sent, so any extras it
            // reads are present.
            AppCompatActivity level = Robolectric.buildActivity(
                    screens[i].asSubclass(AppCompatActivity.class), next).setup().get();
            assertEquals(titles[i], level.getSupportActionBar().getTitle().toString());
            RecyclerView rows = (RecyclerView) level.findViewById(R.id.reciclador);
            // Runs posted layout work so the first row's holder exists before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            // The count must be plain digits, or parseInt throws and the test fails.
            int reps = Integer.parseInt(((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.cantidad_a)).getText().toString());
            assertTrue(reps > previousReps);
            previousReps = reps;

            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals(DetailRutinasActivity.class.getName(),
                    shadowOf(level).getNextStartedActivity().getComponent().getClassName());
        }
        // Starting a level must not dismiss the dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theCloseImageDismissesTheDialog() {
        Dialog dialog = show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonCerrar).performClick();
        assertFalse(dialog.isShowing());
    }
}
