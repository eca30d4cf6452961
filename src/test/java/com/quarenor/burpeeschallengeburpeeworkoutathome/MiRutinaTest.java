/*
 * Robolectric tests of the My routine day screens against their per-day databases. The day1 and
 * day2 handlers are opened on the application context and closed after each test, and they read
 * the rows that the screens write. open builds a day's screen, row returns a bound row view, and
 * icon reports which drawable the favourite button was made from. The tests cover adding and
 * undoing through the snackbar, undo after scrolling, persistence per day, tab restore on
 * recreation, and per-exercise notes in WordActivity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.material.tabs.TabLayout;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.MiRutinaActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite.DBSQLiteHandler3;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity.WordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiRutinaTest {

    /**
     * The assertions below show these handlers seeing rows added through the screen, so they share
     * its database files.
     */
    private final DBSQLiteHandler day1 = new DBSQLiteHandler(RuntimeEnvironment.getApplication());
    private final DBSQLiteHandler2 day2 = new DBSQLiteHandler2(RuntimeEnvironment.getApplication());

    /**
     * Closing both handlers after each test leaves no open connection for the next one.
     */
    @After
    public void close() {
        day1.close();
        day2.close();
    }

    /**
     * setup() drives create, start and resume, so the first tab's fragment is committed.
     */
    private static MiRutinaActivity open(int dia) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiRutinaActivity.class)
                .putExtra(MiRutinaActivity.EXTRA_DIA, dia);
        return Robolectric.buildActivity(MiRutinaActivity.class, intent).setup().get();
    }

    /**
     * The first idle lets the fragment commit run so the list exists. The scroll and second idle
     * make sure the row at this position is bound.
     */
    private static View row(MiRutinaActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.reciclador);
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reports which drawable resource the background came from, which tells ic_add apart from
     * ic_delete.
     */
    private static int icon(View row) {
        return shadowOf(row.findViewById(R.id.imgButton_Favourite).getBackground()).getCreatedFromResId();
    }

    @Test
    public void addingSavesToThatDayAndTheSnackbarTakesItBack() {
        MiRutinaActivity activity = open(2);
        View first = row(activity, 0);
        // The first row of day 2's first tab.
        assertEquals("Exercise 11", ((TextView) first.findViewById(R.id.txtView_Word)).getText().toString());
        assertEquals(R.drawable.ic_add, icon(first));

        // The idle lets the snackbar appear before its action is looked up.
        first.findViewById(R.id.imgButton_Favourite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Word> saved = day2.getWords();
        assertEquals(1, saved.size());
        Word word = saved.get(0);
        // Every stored field must match the row's exercise, including the note key that
        // WordActivity later uses.
        assertEquals("FgA3zq0ygXE", word.getVideo());
        assertEquals(R.string.z11, word.getWord());
        assertEquals(R.string.musculo_1, word.getPartOfSpeech());
        assertEquals("z11.gif", word.getGif());
        assertEquals(R.string.Desc_z11, word.getTexto());
        assertEquals("Dia2Ejer_1_5", word.getEditText());
        assertEquals(R.drawable.ic_delete, icon(first));
        // Adding on day 2 must leave day 1's file untouched.
        assertTrue(day1.getWords().isEmpty());

        // The snackbar's action button is found by the material library's own id.
        TextView undo = (TextView) activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Undo", undo.getText().toString());
        // Undo must both delete the row and restore the add icon on the same row view.
        undo.performClick();
        assertTrue(day2.getWords().isEmpty());
        assertEquals(R.drawable.ic_add, icon(first));

        // Adding again after an undo stores exactly one row.
        first.findViewById(R.id.imgButton_Favourite).performClick();
        assertEquals(1, day2.getWords().size());
    }

    @Test
    public void undoAfterScrollingAwayTakesBackTheExerciseThatWasAdded() {
        MiRutinaActivity activity = open(3);
        row(activity, 0).findViewById(R.id.imgButton_Favourite).performClick();
        // Opened after the click, so it only reads what the screen has already written.
        DBSQLiteHandler3 day3 = new DBSQLiteHandler3(activity);
        assertEquals(1, day3.getWords().size());

        // Scrolling to row 18 lets row 0's holder be rebound, yet undo must still remove the
        // exercise that was added, not whatever row is bound.
        row(activity, 18);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(day3.getWords().isEmpty());
        day3.close();
    }

    @Test
    public void aSavedExerciseShowsSavedWhenReopenedAndRemovingClearsIt() {
        // Saves row 2 of day 1.
        row(open(1), 2).findViewById(R.id.imgButton_Favourite).performClick();
        assertEquals(1, day1.getWords().size());
        assertTrue(day2.getWords().isEmpty());

        // A fresh screen must take the delete icon from the database, not from the previous
        // screen's views.
        View again = row(open(1), 2);
        assertEquals(R.drawable.ic_delete, icon(again));
        // The same position on day 2 still shows add, because the days are stored apart.
        assertEquals(R.drawable.ic_add, icon(row(open(2), 2)));

        // Removing from the reopened row clears day 1 and flips the icon, and a second click saves
        // it again.
        again.findViewById(R.id.imgButton_Favourite).performClick();
        assertTrue(day1.getWords().isEmpty());
        assertEquals(R.drawable.ic_add, icon(again));
        again.findViewById(R.id.imgButton_Favourite).performClick();
        assertEquals(1, day1.getWords().size());
    }

    @Test
    public void theChosenTabStaysSelectedWhenTheScreenIsRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiRutinaActivity.class)
                .putExtra(MiRutinaActivity.EXTRA_DIA, 4);
        // Keeps the controller so the activity can be recreated with its saved state.
        ActivityController<MiRutinaActivity> controller = Robolectric.buildActivity(MiRutinaActivity.class, intent).setup();
        ((TabLayout) controller.get().findViewById(R.id.tabs)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate passes the state through onSaveInstanceState, and the test expects tab 3 and
        // its fragment back.
        MiRutinaActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((TabLayout) recreated.findViewById(R.id.tabs)).getSelectedTabPosition());
        // Day 4 with tab 3 maps to MiRutina1Frag4.
        assertEquals(MiRutinaActivity.class.getPackage().getName() + ".Dia4.MiRutina1Frag4",
                recreated.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getName());
    }

    @Test
    public void eachTabShowsItsMuscleGroupAndATapOpensTheExerciseWithItsOwnNote() {
        MiRutinaActivity activity = open(3);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(7, tabs.getTabCount());
        // Tab 2 carries TABS' third label, musculo_12.
        assertEquals("Muscle group 12", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MiRutinaActivity.class.getPackage().getName() + ".Dia3.MiRutina1Frag3",
                activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getName());

        // The row tap is expected to fill "spWords" and start WordActivity.
        row(activity, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), next.getComponent().getClassName());
        WordActivity word = Robolectric.buildActivity(WordActivity.class, next).setup().get();
        assertEquals("Exercise 4", ((TextView) word.findViewById(R.id.word)).getText().toString());
        assertEquals("Muscle group 12", ((TextView) word.findViewById(R.id.pos)).getText().toString());
        assertEquals("Exercise 4, done at a steady pace with good form.", ((TextView) word.findViewById(R.id.texto)).getText().toString());
        assertNotNull(((GifImageView) word.findViewById(R.id.gifImageView)).getDrawable());
        word.findViewById(R.id.video).performClick();
        // The video button builds its page address from the exercise's stored video id.
        assertEquals("https://www.youtube.com/watch?v=Y7G1Vp_f314", shadowOf(word).getNextStartedActivity().getDataString());
        ((EditText) word.findViewById(R.id.editText)).setText("3 x 12, slow");

        // Row 1 has a different note key, so it shows no note although row 0's note was just
        // typed.
        row(activity, 1).performClick();
        WordActivity other = Robolectric.buildActivity(WordActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("", ((EditText) other.findViewById(R.id.editText)).getText().toString());

        // Reopening row 0 reads back the note that the watcher saved on the edit.
        row(activity, 0).performClick();
        WordActivity reopened = Robolectric.buildActivity(WordActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("3 x 12, slow", ((EditText) reopened.findViewById(R.id.editText)).getText().toString());
    }
}
