/*
 * Robolectric tests for routine 8's 30-day plan screen. The first test taps day 5's check circle
 * and reads the "R8dia5" flag from the "spWords" preferences. It then builds fresh instances of
 * the plan to see that flag restored as a tick, and cleared again by a second tap. The second test
 * taps each of the thirty day buttons in turn and checks which screen the plan starts. For days
 * that are not rest days, it builds that screen from the captured intent and checks its title and
 * the GIF in each exercise row.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.DescansoActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Rutina8Activity;
import com.uniquestudio.library.CircleCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Rutina8Test {

    /**
     * Finds a view id by its resource name at run time, so the loop can build "Button1" to
     * "Button30" instead of naming thirty R.id fields; getIdentifier returns 0 for a name that
     * does not exist.
     */
    private static int id(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Test
    public void aTickedDayIsKeptAndUntickingClearsIt() {
        Rutina8Activity plan = Robolectric.setupActivity(Rutina8Activity.class);
        CircleCheckBox day5 = (CircleCheckBox) plan.findViewById(R.id.circle_check_box_5);
        assertFalse(day5.isChecked());
        // In the CircleCheckBox stub a click toggles the box and reports the change to its
        // listener, and the next assertion expects the activity to store the new state under
        // "R8dia5".
        day5.performClick();
        assertTrue(plan.getSharedPreferences("spWords", Context.MODE_PRIVATE).getBoolean("R8dia5", false));

        // A new instance can only show the tick by reading the stored flag when it is created, so
        // this checks persistence rather than the old view's state.
        Rutina8Activity reopened = Robolectric.setupActivity(Rutina8Activity.class);
        CircleCheckBox again = (CircleCheckBox) reopened.findViewById(R.id.circle_check_box_5);
        assertTrue(again.isChecked());
        // The unnumbered box stays unticked, so the tick did not spread to another day.
        assertFalse(((CircleCheckBox) reopened.findViewById(R.id.circle_check_box)).isChecked());

        again.performClick();
        // The default here is true, so this passes only if a false value was stored, not if the
        // key is missing.
        assertFalse(reopened.getSharedPreferences("spWords", Context.MODE_PRIVATE).getBoolean("R8dia5", true));
        assertFalse(((CircleCheckBox) Robolectric.setupActivity(Rutina8Activity.class)
                .findViewById(R.id.circle_check_box_5)).isChecked());
    }

    /** Every row opens its day's screen, which lists its exercises, or the rest day every fourth day. */
    @Test
    public void everyRowOpensItsDayOrTheRestDay() throws Exception {
        Rutina8Activity plan = Robolectric.setupActivity(Rutina8Activity.class);
        for (int day = 1; day <= 30; day++) {
            plan.findViewById(id("Button" + day)).performClick();
            Intent next = shadowOf(plan).getNextStartedActivity();
            // Days divisible by 4 (4, 8, … 28) expect DescansoActivity; day 5, for example,
            // expects the package's ".Dias.R8Dia5Activity" class.
            String expected = day % 4 == 0 ? DescansoActivity.class.getName()
                    : Rutina8Activity.class.getPackage().getName() + ".Dias.R8Dia" + day + "Activity";
            assertEquals(expected, next.getComponent().getClassName());
            if (day % 4 == 0) {
                continue;
            }
            // The captured intent is handed to the built screen so that it sees the extras the
            // plan sent, and Class.forName fails the test if the expected class does not exist.
            AppCompatActivity screen = Robolectric.buildActivity(
                    Class.forName(expected).asSubclass(AppCompatActivity.class), next).setup().get();
            assertEquals("Day " + day, screen.getSupportActionBar().getTitle().toString());
            RecyclerView rows = (RecyclerView) screen.findViewById(R.id.reciclador);
            assertTrue(rows.getAdapter().getItemCount() > 0);
            for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
                // RecyclerView binds only rows that are laid out, so each row is scrolled into
                // view and the main looper drained before its holder is looked up; otherwise
                // findViewHolderForAdapterPosition can return null.
                rows.scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull("day " + day + " row " + row, ((GifImageView) rows.findViewHolderForAdapterPosition(row)
                        .itemView.findViewById(R.id.gifImageView)).getDrawable());
            }
            screen.finish();
        }
        // Starting thirty day screens must leave the plan itself open.
        assertFalse(plan.isFinishing());
    }
}
