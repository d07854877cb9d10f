/*
 * Promotion record holding an id, a title and start and finish times kept as the raw strings
 * received, filled by Gson from the JSON keys shown and handed between components as a Parcelable.
 * CREATOR rebuilds an instance through the Parcel constructor, which has to read the fields in
 * exactly the order writeToParcel writes them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotion implements Parcelable {

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("started_at")
    @Expose
    private String startedAt;

    @SerializedName("finished_at")
    @Expose
    private String finishedAt;

    public Promotion() {
    }

    protected Promotion(Parcel in) {
        // The id travels through writeValue and readValue rather than writeInt, so a null id
        // survives the round trip and comes back as an Integer.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        startedAt = in.readString();
        finishedAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, title, startedAt, finishedAt and must match the constructor.
        // Changing one side alone shifts every later field into the wrong slot.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(startedAt);
        dest.writeString(finishedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }
}
