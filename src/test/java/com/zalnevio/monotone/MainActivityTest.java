/*
 * Drives MainActivity through Robolectric and checks what it shows: three tabs and the tapped
 * section, a licence refusal dialog whose OK ends the activity, and a Donate item that answers
 * unpaid and goes away when donations are off.
 */
package com.zalnevio.monotone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test object for each test, so each test gets its own activity; setup()
     * runs it through onCreate to resume, so its licence check has already run here.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void dashboardShowsOneTabPerNavigationItemAndTheTappedSection() {
        ViewGroup tabs = activity.findViewById(android.R.id.tabs);
        TextView section = activity.findViewById(android.R.id.tabcontent);
        assertEquals(3, tabs.getChildCount());
        String[] titles = {"Home", "Icons", "Wallpapers"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals("Home", section.getText().toString());
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Icons", section.getText().toString());
    }

    @Test
    public void licenceCheckRefusesAndItsOkClosesTheApp() {
        // The licence check refuses whatever key it is given, so the activity built for the field
        // has already shown this dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("This app is not licensed.", shadowOf(dialog).getMessage().toString());
        // AlertDialog delivers button clicks through a handler message, so the main looper must
        // idle before the listener's finish() has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void licenceCheckNamesAnUnauthorizedAppOnTheDevice() {
        PackageInfo patcher = new PackageInfo();
        patcher.packageName = "com.chelpus.lackypatch";
        // Installing the package makes getPackageInfo find it, so the checker names Lucky Patcher;
        // a second activity is built because the field's activity ran its check before the
        // install.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(patcher);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("This app is not licensed: Lucky Patcher is installed on this device.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void donateAsksTheBillingWhichAnswersUnpaid() {
        Menu menu = new RoboMenu(activity);
        // Only onPrepareOptionsMenu is called, so Donate is the menu's first item.
        activity.onPrepareOptionsMenu(menu);
        assertEquals("Donate", menu.getItem(0).getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(menu.getItem(0)));
        assertEquals("No donation was made.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void donateIsGoneWhenDonationsAreOff() {
        Menu menu = new RoboMenu(activity);
        activity.onPrepareOptionsMenu(menu);
        // The second prepare removes the Donate item by its id before deciding, so turning
        // donations off empties the menu instead of leaving the earlier item.
        activity.setDonationsEnabled(false);
        activity.onPrepareOptionsMenu(menu);
        assertEquals(0, menu.size());
    }
}
