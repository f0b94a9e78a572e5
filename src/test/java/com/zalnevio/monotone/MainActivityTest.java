package com.zalnevio.monotone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
}
