/*
 * Robolectric tests that start MainActivity in memory and check its list of 99 titled duas, the
 * hand-off of a tapped row to PositionActivity, back press, the settings item, and the rate
 * prompt. The prompt tests keep RateThisApp's shared preferences across repeated starts within one
 * test, so each start adds to the same start count.
 */
package velvolor.developer.muslim.duas;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so each call counts as one app
     * start for the rate prompt.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String rowTitle(ListView list, int index) {
        // Passing null as the recycled view makes the adapter build a fresh row, which must be a
        // TextView for the cast to hold.
        return ((TextView) list.getAdapter().getView(index, null, list)).getText().toString();
    }

    @Test
    public void startListsThe99DuasInOrder() {
        ListView list = start().findViewById(R.id.positionListView);
        assertEquals(99, list.getAdapter().getCount());
        for (int i = 0; i < 99; i++) {
            // Rows are numbered from 1, so index 0 must begin "1- " and index 98 must begin "99-
            // ".
            assertTrue(rowTitle(list, i).startsWith((i + 1) + "- "));
        }
        assertEquals("1- For morning & Evening", rowTitle(list, 0));
        assertEquals("99- Istikhara for marriage", rowTitle(list, 98));
    }

    @Test
    public void tappingARowOpensItsDua() {
        MainActivity main = start();
        ListView list = main.findViewById(R.id.positionListView);
        // The click goes to the row view itself, not through the ListView, so the row must carry
        // its own click handler; index 4 is the fifth row, which maps to "file_5".
        list.getAdapter().getView(4, null, list).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PositionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("file_5", intent.getStringExtra("key"));
        assertEquals("5- When entering the toilet", intent.getStringExtra("positionName"));

        PositionActivity dua = Robolectric.buildActivity(PositionActivity.class, intent).setup().get();
        assertEquals("5- When entering the toilet", dua.getTitle().toString());
        // file_5 ends in a line break, which the title has not.
        assertEquals("5- When entering the toilet\n",
                ((TextView) dua.findViewById(R.id.positionText)).getText().toString());
    }

    @Test
    public void ratePromptComesAtTheTenthStartAndStopsAfterRateNow() {
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity main = null;
        // Together with the first start this makes ten, and ten starts is the point at which the
        // prompt first shows.
        for (int i = 2; i <= 10; i++) {
            main = start();
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's handler runs as a message on the main looper, so the looper must be
        // idled before the store intent exists.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=velvolor.developer.muslim.duas", store.getDataString());

        start();
        // The same dialog is still the latest, so "Rate now" set the answered flag and stopped
        // later prompts.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterCountsTheStartsAfreshAndSevenDaysAlsoBringThePrompt() {
        for (int i = 1; i <= 10; i++) {
            start();
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        start();
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());

        // After "Later" the count restarted at 0 and stands at 1, so only first_start, moved back
        // 8 days and past the 7-day limit, can bring the new dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putLong("first_start", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).commit();
        start();
        assertNotSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backPressClosesTheScreen() {
        MainActivity main = start();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsItemIsConsumed() {
        assertTrue(start().onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
    }
}
