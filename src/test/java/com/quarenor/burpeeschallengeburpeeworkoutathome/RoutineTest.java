/*
 * Robolectric tests that drive workout routine screens on the JVM by launching an activity,
 * tapping a list row or a toolbar menu item, and then checking what the activity stored or
 * started. The first test follows a tapped row through the stored preferences, the intent for the
 * detail screen, that screen's text and GIF, and its video button. The other two tests check the
 * share chooser, the store links and the up arrow. The tapRow helper keeps scrolling, layout and
 * clicking in the right order.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos.DetailRutinasActivity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas.R10M3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas.R3M7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias.R3Dia1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The runner provides activities, views and a main looper without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutineTest {

    /**
     * scrollToPosition only requests a layout, so the main looper must be idled to bind the row
     * first; without it findViewHolderForAdapterPosition returns null and the click throws a
     * NullPointerException.
     */
    private static void tapRow(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The cast is unchecked, so an id that is missing or not a TextView fails the test with an
     * exception rather than a failed assertion.
     */
    private static String text(DetailRutinasActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedRowIsStoredAndShownByTheDetailScreen() {
        // setupActivity runs create, start and resume, so the list and its adapter exist before
        // the tap.
        R5Dia1Activity routine = Robolectric.setupActivity(R5Dia1Activity.class);
        // Position 1 is the second row; every expected value below belongs to that row.
        tapRow((RecyclerView) routine.findViewById(R.id.reciclador), 1);

        // "titulo" holds a string resource id, not text. The defaults 0 and null make a missing
        // write fail the assertions.
        SharedPreferences spWords = routine.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        assertEquals(R.string.z31, spWords.getInt("titulo", 0));
        assertEquals("DXePV3AtvkU", spWords.getString("video", null));
        // Each call removes one recorded intent, so assertions must follow the order in which
        // intents were started.
        Intent next = shadowOf(routine).getNextStartedActivity();
        assertEquals(DetailRutinasActivity.class.getName(), next.getComponent().getClassName());

        // The intent passed here becomes the detail activity's getIntent(), and setup() fills the
        // views before they are read.
        DetailRutinasActivity detail = Robolectric.buildActivity(DetailRutinasActivity.class, next).setup().get();
        assertEquals("Exercise 31", text(detail, R.id.titulo));
        assertEquals("Reps", text(detail, R.id.cantidad));
        assertEquals("12", text(detail, R.id.cantidad_a));
        assertEquals("Sets", text(detail, R.id.series));
        assertEquals("2", text(detail, R.id.series_a));
        assertEquals("Exercise 31, done at a steady pace with good form.", text(detail, R.id.texto));
        // A non-null drawable shows the GIF was loaded during setup.
        assertNotNull(((GifImageView) detail.findViewById(R.id.gifImageView)).getDrawable());

        detail.findViewById(R.id.video).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The expected address is the same id stored under "video", appended after watch?v=.
        assertEquals("https://www.youtube.com/watch?v=DXePV3AtvkU", video.getDataString());
    }

    @Test
    public void menuSharesOpensTheStoreAndTheUpArrowCloses() {
        R3Dia1Activity routine = Robolectric.setupActivity(R3Dia1Activity.class);
        Toolbar toolbar = (Toolbar) routine.findViewById(R.id.toolbar);

        // performIdentifierAction returns true only when the item exists and its action was
        // handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_share, 0));
        Intent chooser = shadowOf(routine).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathome",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The return value is ignored here; the check is the data of the intent that was started.
        toolbar.getMenu().performIdentifierAction(R.id.action_versiongold, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.quarenor.burpeeschallengeburpeeworkoutathomepro",
                shadowOf(routine).getNextStartedActivity().getDataString());

        toolbar.getMenu().performIdentifierAction(R.id.otrasapps, 0);
        assertEquals("https://play.google.com/store/apps/dev?id=8259563491158815907",
                shadowOf(routine).getNextStartedActivity().getDataString());
        // This is checked before the home click, so the later true proves that only the up arrow
        // finished the activity.
        assertFalse(routine.isFinishing());

        shadowOf(routine).clickMenuItem(android.R.id.home);
        assertTrue(routine.isFinishing());
    }

    @Test
    public void otherAppsOpensThePublisherPageOnMuscleRoutineScreens() {
        // Each screen gets a fresh activity and shadow, so one iteration never sees intents
        // recorded in another.
        for (Class<? extends Activity> screen : Arrays.asList(R10M3Activity.class, R3M7Activity.class)) {
            Activity routine = Robolectric.setupActivity(screen);
            ((Toolbar) routine.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.otrasapps, 0);
            assertEquals("https://play.google.com/store/apps/dev?id=8259563491158815907",
                    shadowOf(routine).getNextStartedActivity().getDataString());
        }
    }
}
