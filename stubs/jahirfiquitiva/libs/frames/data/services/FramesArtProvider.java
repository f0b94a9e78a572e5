package jahirfiquitiva.libs.frames.data.services;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Frames library's art provider for Muzei, which no registry here serves. A query
 * answers one row per wallpaper in the app's wallpaper data (assets/wallpapers.json): its title,
 * byline (the author) and image address. The other provider calls change nothing.
 */
public class FramesArtProvider extends ContentProvider {

    private static final String WALLPAPERS = "wallpapers.json";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Projection, selection, selectionArgs and sortOrder are ignored and
        // assets/wallpapers.json is reread on every call, with rows in file order, whereas Muzei's
        // MuzeiArtProvider answers queries from the artwork it has stored and applies those
        // arguments.
        MatrixCursor artwork = new MatrixCursor(new String[]{"title", "byline", "persistent_uri"});
        try (InputStream data = getContext().getAssets().open(WALLPAPERS)) {
            JSONArray wallpapers = new JSONArray(new String(data.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < wallpapers.length(); i++) {
                JSONObject wallpaper = wallpapers.getJSONObject(i);
                artwork.addRow(new Object[]{wallpaper.getString("name"),
                        wallpaper.getString("author"), wallpaper.getString("url")});
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + WALLPAPERS, e);
        }
        return artwork;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
