/*
 * Plays the phone's image library in tests. install registers the provider under MediaStore's
 * authority and copies a sample picture into the app cache. Each query then answers with a single
 * row whose DATA column is that file's path.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The phone's photo library in the tests (MediaStore's images): one photo, a picture file in the app's cache. */
public class PhotoLibrary extends ContentProvider {

    /** The photo's file. */
    static File photo;

    /** Puts a picture in the library (the stand-in's club photo) and serves it at MediaStore's authority. */
    public static File install() throws Exception {
        // Content resolver calls for MediaStore URIs now reach this provider.
        Robolectric.setupContentProvider(PhotoLibrary.class, MediaStore.AUTHORITY);
        // The static file is shared with query, so install must run before any query; otherwise
        // photo is null and getPath fails.
        photo = new File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "ride-to-tam-dao.png");
        // The relative source path resolves against the test's working directory, and
        // REPLACE_EXISTING lets repeated installs overwrite the copy.
        Files.copy(Paths.get("stubs/server/data/files/club-photo.png"), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return photo;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            // Any column other than DATA gets "Camera"; for example, projection {DATA,
            // BUCKET_DISPLAY_NAME} yields {path, "Camera"}.
            row[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? photo.getPath() : "Camera";
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as PNG.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts add nothing, and deletes and updates report zero rows.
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
