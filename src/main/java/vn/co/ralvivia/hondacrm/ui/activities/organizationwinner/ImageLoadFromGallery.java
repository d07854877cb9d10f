/*
 * Reads the device's external image store through the content resolver and collects each image's
 * file path column into a list, with no other processing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.util.ArrayList;

public class ImageLoadFromGallery {

    /**
     * Returns the images' file paths (DATA), sorted newest first by DATE_TAKEN.
     */
    public static ArrayList<String> listOfImages(Context context) {
        ArrayList<String> imagelist = new ArrayList<String>();
        Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String columnPath = MediaStore.Images.Media.DATA;

        // BUCKET_DISPLAY_NAME is requested, but only the path column is read below.
        String[] projection = { columnPath, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
        Cursor cursor = context.getContentResolver()
                .query(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN
                        + " DESC");
        // The finally block closes the cursor even when getColumnIndexOrThrow throws because the
        // path column is missing.
        try {
            final int columnIndex = cursor.getColumnIndexOrThrow(columnPath);
            while (cursor.moveToNext()) {
                final String absolutePathOfImage = cursor.getString(columnIndex);
                // Logs every path under the "DebugTag" tag before adding it.
                Log.d("DebugTag",""+absolutePathOfImage);
                // Path of the image file
                imagelist.add(absolutePathOfImage);
            }
        } finally {
            cursor.close();
        }
        // An image store with no rows gives an empty list.
        return imagelist;
    }
}
