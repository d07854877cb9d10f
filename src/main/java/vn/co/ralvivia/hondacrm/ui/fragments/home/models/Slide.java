/*
 * Holds one slide as seven strings that Gson reads from JSON, and lets it travel between
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Slide implements Parcelable {

    /**
     * Parcelable requires this static CREATOR to rebuild Slide objects and arrays from a Parcel.
     */
    public static final Creator<Slide> CREATOR = new Creator<Slide>() {
        @Override
        public Slide createFromParcel(Parcel in) {
            return new Slide(in);
        }

        @Override
        public Slide[] newArray(int size) {
            return new Slide[size];
        }
    };

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("feature_image")
    @Expose
    private String featureImage;

    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;

    @SerializedName("published_at")
    @Expose
    private String publishedAt;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * With no arguments, every field stays null until Gson fills it.
     */
    public Slide() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A field added at a different position in
     * either method would shift every later value into the wrong field.
     */
    protected Slide(Parcel in) {
        title = in.readString();
        type = in.readString();
        content = in.readString();
        featureImage = in.readString();
        keyVisualImage = in.readString();
        publishedAt = in.readString();
        createdAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(featureImage);
        dest.writeString(keyVisualImage);
        dest.writeString(publishedAt);
        dest.writeString(createdAt);
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, so no content flags are set.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getFeatureImage() {
        return featureImage;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
