package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtil {

    /** Authority of the FileProvider in the manifest; it serves the cache "images" folder. */
    private static final String FILE_PROVIDER_AUTHORITY = "vn.co.ralvivia.hondacrm.provider";
    private static final String IMAGE_FOLDER = "images";

    public static Bitmap convertFileToBitmap(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Writes the bitmap as a JPEG to a new file in the cache images folder. When writing fails the
     * returned file does not exist.
     */
    public static File getFileFromBitmap(Context context, Bitmap bitmap) {
        File file = newImageFile(context, ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            file.delete();
        }
        return file;
    }

    /** A file Uri of the bitmap written to the cache, for the app's own screens (the cropper). */
    public static Uri getImageUriFromBitmap(Context context, Bitmap bitmap) {
        return Uri.fromFile(getFileFromBitmap(context, bitmap));
    }

    /** A content Uri of the bitmap, readable by the app it is shared to; null when it cannot be written. */
    public static Uri getLocalBitmapUri(Context context, Bitmap bitmap) {
        File file = newImageFile(context, ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e(e.getMessage());
            return null;
        }
    }

    /** Downloads an image; null when the address is empty or the download or decoding fails. */
    public static Bitmap getBitmapFromURL(String src) {
        if (src == null || src.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The image a view shows: the bitmap of an ImageView's BitmapDrawable, else the view drawn at its
     * laid-out size (or its drawable's size). Null when there is nothing to draw.
     */
    public static Bitmap getBitmapFromView(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        }
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        return null;
    }

    /**
     * Degrees (0, 90, 180 or 270) the photo is turned by, from its EXIF orientation; read from the
     * file path when there is one, else from the content Uri. 0 when unknown.
     */
    public static int getCameraPhotoOrientation(Context context, Uri imageUri, String imagePath) {
        try {
            ExifInterface exif;
            if (imagePath != null && new File(imagePath).exists()) {
                exif = new ExifInterface(imagePath);
            } else {
                try (InputStream input = context.getContentResolver().openInputStream(imageUri)) {
                    if (input == null) {
                        return 0;
                    }
                    exif = new ExifInterface(input);
                }
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | SecurityException e) {
            LogUtils.e(e.getMessage());
            return 0;
        }
    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private static File newImageFile(Context context, String extension) {
        File folder = new File(context.getCacheDir(), IMAGE_FOLDER);
        folder.mkdirs();
        return new File(folder, "IMG_" + System.nanoTime() + extension);
    }
}
