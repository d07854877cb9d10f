/*
 * Promotion entry that is both a Gson model and a Parcelable, so a deserialized item can be handed
 * to another component as is. The Parcel order is id, title, startDate, endDate in both
 * directions.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionProgress implements Parcelable {

    public static final Creator<PromotionProgress> CREATOR = new Creator<PromotionProgress>() {
        @Override
        public PromotionProgress createFromParcel(Parcel in) {
            return new PromotionProgress(in);
        }

        @Override
        public PromotionProgress[] newArray(int size) {
            return new PromotionProgress[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    /**
     * Leaves every field null; afterwards only setId and setTitle can fill it.
     */
    public PromotionProgress() {
    }

    protected PromotionProgress(Parcel in) {
        // readValue restores a boxed id, null included, matching writeValue in writeToParcel.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(startDate);
        dest.writeString(endDate);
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

    /**
     * Start and end dates have getters but no setters, so they are set only by deserialization or
     * the Parcel constructor. They stay raw strings.
     */
    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
