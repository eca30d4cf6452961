/*
 * Tests MainActivity's list, which is the first child of the content view. The entries are the
 * routine screens, then routine 8's plan, the seven My routine days and finally class 8's dialog.
 * The first test checks that layout and what a tap on each kind of entry starts. The second opens
 * every routine screen and checks its header, title and rows.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias.R3Dia1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Rutina8Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.MiRutinaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Positions follow from this count: 86 is the plan, 86 + d is My routine day d (87 to 93), and
     * 94 is the dialog, for 95 entries in all.
     */
    private static final int ROUTINE_SCREENS = 86;

    private final MainActivity home = Robolectric.setupActivity(MainActivity.class);
    /**
     * Assumes the ListView is the root view that MainActivity placed in its content.
     */
    private final ListView list = (ListView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);

    /**
     * Clicks with a null view, runs the looper and returns the started intent, or null when the
     * tap starts nothing, as with the dialog.
     */
    private Intent tap(int position) {
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void listOpensEveryScreenThatNothingElseOpens() {
        // the R1 to R7 screens, routine 8's plan, seven My-routine days and class 8's dialog
        assertEquals(ROUTINE_SCREENS + 1 + 7 + 1, list.getAdapter().getCount());
        // Looks up by label instead of position, so this check survives entries being inserted
        // before it.
        assertEquals(R3Dia1Activity.class.getName(), tapLabelled("Routine 3 · Day 1").getComponent().getClassName());
        assertEquals(Rutina8Activity.class.getName(), tap(ROUTINE_SCREENS).getComponent().getClassName());

        // Day 3 sits at 86 + 3 = 89.
        Intent day3 = tap(ROUTINE_SCREENS + 3);
        assertEquals(MiRutinaActivity.class.getName(), day3.getComponent().getClassName());
        // The default 0 tells a missing extra apart from the expected 3.
        assertEquals(3, day3.getIntExtra(MiRutinaActivity.EXTRA_DIA, 0));
        assertEquals("My routine · Day 3", list.getAdapter().getItem(ROUTINE_SCREENS + 3));

        // The last entry opens a dialog rather than an activity, so the check goes through
        // ShadowDialog.
        tap(list.getAdapter().getCount() - 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    /** Each routine screen of the list shows its header and its exercises, each with its gif. */
    @Test
    public void everyRoutineScreenShowsItsExercisesWithTheirGifs() throws Exception {
        for (int i = 0; i < ROUTINE_SCREENS; i++) {
            Intent intent = tap(i);
            // The class comes from the intent, so this loop needs no list of screen types.
            Class<? extends AppCompatActivity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
            AppCompatActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
            String where = screen.getSimpleName();

            String label = (String) list.getAdapter().getItem(i);
            // The label must begin with the screen's level header and end with its action bar
            // title.
            assertTrue(where, label.startsWith(((TextView) activity.findViewById(R.id.t_level)).getText().toString()));
            assertTrue(where, label.endsWith(activity.getSupportActionBar().getTitle().toString()));

            RecyclerView rows = (RecyclerView) activity.findViewById(R.id.reciclador);
            assertTrue(where, rows.getAdapter().getItemCount() > 0);
            for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
                // Off-screen rows have no holder until scrolled to and laid out, which is why the
                // looper is idled after the scroll.
                rows.scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(row);
                assertNotNull(where + " row " + row, ((GifImageView) holder.itemView.findViewById(R.id.gifImageView)).getDrawable());
                assertEquals(where + " row " + row, "Reps", ((TextView) holder.itemView.findViewById(R.id.cantidad)).getText().toString());
                assertEquals(where + " row " + row, "Sets", ((TextView) holder.itemView.findViewById(R.id.series)).getText().toString());
            }
            // Finishing each screen keeps the 86 activities from piling up.
            activity.finish();
        }
    }

    /**
     * Returns the tap result for the first entry with exactly this label, or fails the test if
     * there is none.
     */
    private Intent tapLabelled(String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                return tap(i);
            }
        }
        throw new AssertionError("no entry " + label);
    }
}
