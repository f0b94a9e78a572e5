/*
 * Queries the Muzei provider by its authority through the application's ContentResolver, which
 * finds it only if the manifest registers it, and checks the row count and the first row.
 */
package com.zalnevio.monotone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MuzeiServiceTest {

    @Test
    public void muzeisQueryAnswersOneRowPerWallpaper() {
        try (Cursor artwork = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.zalnevio.monotone.muzei"), null, null, null, null)) {
            assertEquals(3, artwork.getCount());
            assertTrue(artwork.moveToFirst());
            // The title, byline and persistent_uri columns come from the name, author and url keys
            // of the first entry in the wallpaper data.
            assertEquals("Grey Hills", artwork.getString(artwork.getColumnIndexOrThrow("title")));
            assertEquals("Anna Berg", artwork.getString(artwork.getColumnIndexOrThrow("byline")));
            assertEquals("https://example.com/wallpapers/grey-hills.png",
                    artwork.getString(artwork.getColumnIndexOrThrow("persistent_uri")));
        }
    }
}
