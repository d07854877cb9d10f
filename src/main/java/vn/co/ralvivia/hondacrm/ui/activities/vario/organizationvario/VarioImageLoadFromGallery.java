/*
 * Collects the file paths of images in shared external storage by querying the MediaStore DATA
 * column. The result is a list of strings. On Android Q and above the list is sorted newest first
 * by date taken, and any query failure is logged and leaves the list partly filled or empty. On
 * older versions no sort order is passed and exceptions are not caught.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;

public class VarioImageLoadFromGallery {

    public static ArrayList<String> listOfImages(Context context) {
        ArrayList<String> tempUri = new ArrayList<>();
        // The two branches read the same columns. They differ only in sort order and in how they
        // close the cursor and handle errors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri =
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection =
                    {MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.DATA} ;
            String sortOrder =
                    MediaStore.Images.Media.DATE_TAKEN + " DESC";

            // try-with-resources closes the cursor even when a read throws. The catch below then
            // returns whatever paths were already added.
            try (Cursor cursor = contentResolver.query(uri, projection, null, null, sortOrder)) {
                if (cursor != null) {
                    // Throws if DATA is missing from the result set. The outer catch turns that
                    // into a logged error and the list built so far.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    while(cursor.moveToNext()){
                        String dataUri =
                                cursor.getString(columnIndex);
                        tempUri.add(dataUri);
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            String[] projection = new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA};
            Cursor cur = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
            // A null cursor skips the loop, so the caller gets an empty list.
            if (cur != null) {
                try {
                    int columnIndex = cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    while (cur.moveToNext()) {
                        tempUri.add(cur.getString(columnIndex));
                    }
                } finally {
                    cur.close();
                }
            }
        }
        return tempUri;
    }
}
