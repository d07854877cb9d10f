/*
 * Callback through which the rating dialog passes on a camera bitmap.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.graphics.Bitmap;

public interface IBitmapCameraListener {
    void setBitmap(Bitmap bitmap);

}
