/*
 * Holds a record with a dealer name, image strings and a list of JobServiceTypeArising lines, read
 * from JSON by Gson. It is also Parcelable, so it can be passed between Android components:
 * writeToParcel flattens it and CREATOR rebuilds it through the Parcel constructor. Those two must
 * keep the same field order.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataArises implements Parcelable {

    /**
     * Android looks this static field up by name to unparcel the class; both methods route through
     * the protected constructor.
     */
    public static final Creator<DataArises> CREATOR = new Creator<DataArises>() {
        @Override
        public DataArises createFromParcel(Parcel in) {
            return new DataArises(in);
        }

        @Override
        public DataArises[] newArray(int size) {
            return new DataArises[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("dealer_name")
    @Expose
    private String dealerName;

    @SerializedName("images")
    @Expose
    private ArrayList<String> images;

    @SerializedName("job_service_type_arising")
    @Expose
    private ArrayList<JobServiceTypeArising> jobServiceTypeArising;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, dealerName, images, then
     * the job list. Changing one side without the other shifts every later read.
     */
    protected DataArises(Parcel in) {
        // readValue is used for the boxed Integer so a null id survives the round trip, where
        // readInt would not allow it.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        dealerName = in.readString();
        images = in.createStringArrayList();
        // Each element is rebuilt by JobServiceTypeArising.CREATOR, matching writeTypedList in
        // writeToParcel.
        jobServiceTypeArising = in.createTypedArrayList(JobServiceTypeArising.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(dealerName);
        dest.writeStringList(images);
        dest.writeTypedList(jobServiceTypeArising);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public String getDealerName() {
        return dealerName;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public ArrayList<JobServiceTypeArising> getJobServiceTypeArising() {
        return jobServiceTypeArising;
    }
}
