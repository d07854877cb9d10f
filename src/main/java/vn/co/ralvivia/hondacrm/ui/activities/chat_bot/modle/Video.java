/*
 * Holds one video either as a remote URL string or as a local Uri. Each constructor sets one of
 * them and leaves the other null, and the object crosses between components as a Parcelable
 * rebuilt through CREATOR.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Video implements Parcelable {

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    private String fileURL;

    private Uri fileUri;

    public Video(String fileURL) {
        this.fileURL = fileURL;
    }

    public Video(Uri fileUri) {
        this.fileUri = fileUri;
    }

    /**
     * Reads the URL and then the Uri, matching writeToParcel. A null in either survives, because
     * writeString and writeParcelable both record null.
     */
    protected Video(Parcel in) {
        fileURL = in.readString();
        fileUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileURL);
        dest.writeParcelable(fileUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFileURL() {
        return fileURL;
    }

    public Uri getFileUri() {
        return fileUri;
    }
}
