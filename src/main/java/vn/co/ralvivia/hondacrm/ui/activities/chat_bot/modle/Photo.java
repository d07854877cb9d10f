/*
 * Holds one image either as a remote URL string or as a local Uri. Each constructor sets one of
 * them and leaves the other null, and the object crosses between components as a Parcelable
 * rebuilt through CREATOR.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    private String imageURL;

    private Uri imageUri;

    public Photo(String imageURL) {
        this.imageURL = imageURL;
    }

    public Photo(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Reads the URL and then the Uri, matching writeToParcel. A null in either survives, because
     * writeString and writeParcelable both record null.
     */
    protected Photo(Parcel in) {
        imageURL = in.readString();
        imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageURL);
        dest.writeParcelable(imageUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
