/*
 * Starts the app as a launcher would: it resolves the package's MAIN/LAUNCHER activity, builds it
 * with that intent, then prints the tabs, the shown section, the menu items and any open dialog.
 * Nothing is asserted, so it fails only if a step throws.
 */
package com.zalnevio.monotone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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

/**
 * The start: `mvn -q test -Dtest=Start`. Android creates the application named in the manifest,
 * then the launcher activity; this prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        // resolveActivity returns null when no activity in the manifest has the launcher filter,
        // and the next line would then throw a NullPointerException.
        ResolveInfo info = application.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(application, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity: " + activity.getClass().getName());
        ViewGroup tabs = activity.findViewById(android.R.id.tabs);
        StringBuilder titles = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // The casts hold for the dashboard that BottomNavigationBlueprintActivity builds,
            // whose tabs are Buttons and whose section is a TextView.
            titles.append(" [").append(((TextView) tabs.getChildAt(i)).getText()).append(']');
        }
        System.out.println(titles);
        System.out.println("Section: " + ((TextView) activity.findViewById(android.R.id.tabcontent)).getText());
        Menu menu = new RoboMenu(activity);
        // The framework does not fill a RoboMenu, so both menu callbacks are called here, in the
        // order Android uses.
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog gives null when no dialog was ever shown, and a dialog closed with
        // OK is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
    }
}
