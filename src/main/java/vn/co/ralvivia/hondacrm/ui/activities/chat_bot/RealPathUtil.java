/*
 * getPath tries the cheap routes first. A file Uri gives its own path; a document Uri is resolved
 * by its provider authority; any other content Uri goes through a media DATA column query. A found
 * path is kept only if it is readable. Otherwise copyToCache streams the content into the
 * picked_files folder, names the copy through displayName and then calls trimCache. The folder and
 * its limit are the only state shared across calls.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The file path of a picked file's Uri, for uploading it as a File. A file Uri gives its path; a
 * document or content Uri gives the path the media store records for it. Where no path is readable
 * (scoped storage, cloud documents) the content is copied into the app's cache and that copy's path
 * is returned; only the newest few copies are kept.
 */
public final class RealPathUtil {
    private static final String CACHE_DIR = "picked_files";
    /**
     * trimCache keeps this many copies and deletes the rest.
     */
    private static final int MAX_CACHED_FILES = 5;

    private RealPathUtil() {
    }

    /** Newest first, for trimming the cache (see RealPathUtilFileComparator). */
    static int compareNewestFirst(File file1, File file2) {
        // The arguments are swapped so later times sort first. File1 modified at 100 and file2 at
        // 200 give compare(200, 100) > 0, which places file2 before file1.
        return Long.compare(file2.lastModified(), file1.lastModified());
    }

    /** The path, or null when the Uri can be neither resolved nor read. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries its path, so it is returned with no readability check and no
        // copy.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri);
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(context, uri, null, null);
        }
        // A recorded path may name a file the app cannot open, so it counts only when canRead
        // holds. A null path also falls through to the copy.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String getDocumentPath(Context context, Uri uri) {
        String documentId = DocumentsContract.getDocumentId(uri);
        String authority = uri.getAuthority();
        // The document id "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg", giving the
        // external storage root plus "/DCIM/a.jpg". Ids on other volumes get no path.
        if ("com.android.externalstorage.documents".equals(authority)) {
            String[] split = documentId.split(":", 2);
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            // Some download ids carry the path itself after the raw: prefix; the prefix is cut off
            // and the rest returned.
            if (documentId.startsWith("raw:")) {
                return documentId.substring("raw:".length());
            }
            try {
                // Other download ids must be numeric row ids in the public downloads table. A
                // non-numeric id ends in null, and so in a cache copy.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.parseLong(documentId));
                return getDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("com.android.providers.media.documents".equals(authority)) {
            String[] split = documentId.split(":", 2);
            Uri contentUri;
            // The part before the colon picks the media table. "image:42" looks up row _id 42 in
            // the external images table; an unknown type gives null.
            switch (split[0]) {
                case "image":
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    break;
                case "video":
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    break;
                case "audio":
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    break;
                default:
                    return null;
            }
            return split.length == 2 ? getDataColumn(context, contentUri, "_id=?", new String[]{split[1]}) : null;
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor, and a null cursor from the resolver is allowed and
        // simply skips the close.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond prefix keeps two picks of the same file name from overwriting each
        // other.
        File target = new File(dir, System.currentTimeMillis() + "_" + displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            // Removes a partly written copy so a broken file is not left in the folder or
            // returned.
            target.delete();
            return null;
        }
        trimCache(dir);
        return target.getAbsolutePath();
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                // getName drops any folder parts of the display name, so the copy lands directly
                // in the cache folder.
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException ignored) {
            // no name: the fallback below
        }
        return "file";
    }

    private static void trimCache(File dir) {
        File[] files = dir.listFiles();
        // Five files or fewer, or a folder that cannot be listed, need no trimming.
        if (files == null || files.length <= MAX_CACHED_FILES) {
            return;
        }
        Arrays.sort(files, RealPathUtilFileComparator.INSTANCE);
        // With seven files sorted, indices 5 and 6 are deleted and the first five stay, so the
        // comparator's order decides which copies survive.
        for (int i = MAX_CACHED_FILES; i < files.length; i++) {
            files[i].delete();
        }
    }
}
