package vn.co.ralvivia.hondacrm.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Kinds and names of the files sent in the chat, from a remote URL or a local Uri. */
public class FileUtils {

    private static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "mov", "mkv", "webm", "avi", "flv", "wmv", "mpeg", "mpg", "ts"));

    /** The URL with its %-escapes decoded (UTF-8); the URL itself when it cannot be decoded. */
    public static String convertToUTF8String(String url) {
        if (url == null) {
            return null;
        }
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }

    public static boolean isTypeFileImageToURL(String url) {
        return IMAGE_EXTENSIONS.contains(extension(url));
    }

    public static boolean isTypeFileVideoToURL(String url) {
        return VIDEO_EXTENSIONS.contains(extension(url));
    }

    public static boolean isTypeFileImageToUri(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        return type != null ? type.startsWith("image/") : IMAGE_EXTENSIONS.contains(extension(uri.getPath()));
    }

    public static boolean isTypeFileVideoToUri(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        return type != null ? type.startsWith("video/") : VIDEO_EXTENSIONS.contains(extension(uri.getPath()));
    }

    /** The last segment of the URL's path, decoded. */
    public static String getFilenameFromURL(URL url) {
        return convertToUTF8String(lastSegment(url.getPath()));
    }

    /** The name the content provider gives the file, else the last segment of its path. */
    public static String getFileName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                LogUtils.e(e.getMessage());
            }
        }
        return lastSegment(uri.getPath());
    }

    /** Lower-case extension of the file a URL or path names, without query or fragment; "" when none. */
    private static String extension(String url) {
        if (url == null) {
            return "";
        }
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        String name = lastSegment(url.substring(0, end));
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String lastSegment(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
