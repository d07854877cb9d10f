/*
 * Holds an optional ImgMultipath and an optional File, each set and read through its own getter
 * and setter. It is declared Parcelable, with a CREATOR that builds instances through the Parcel
 * constructor.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ImgMultipath;

public class ImageEditBooking implements Parcelable {
    private ImgMultipath imgMultipath;
    private File fileImage;

    /**
     * The no-argument constructor leaves both fields null until the setters are called.
     */
    public ImageEditBooking(){

    }
    protected ImageEditBooking(Parcel in) {
    }

    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<ImageEditBooking> CREATOR = new Creator<ImageEditBooking>() {
        @Override
        public ImageEditBooking createFromParcel(Parcel in) {
            return new ImageEditBooking(in);
        }

        @Override
        public ImageEditBooking[] newArray(int size) {
            return new ImageEditBooking[size];
        }
    };

    public File getFileImage() {
        return fileImage;
    }

    public void setFileImage(File fileImage) {
        this.fileImage = fileImage;
    }

    public ImgMultipath getImgMultipath() {
        return imgMultipath;
    }

    public void setImgMultipath(ImgMultipath imgMultipath) {
        this.imgMultipath = imgMultipath;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
