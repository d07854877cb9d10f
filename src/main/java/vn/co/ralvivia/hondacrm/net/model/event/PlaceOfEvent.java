/*
 * Holds a place name and an address that Gson reads from JSON, and lets the object travel through
 * an Android Parcel. writeToParcel writes place and then address, and the Parcel constructor reads
 * them back in that same order, so the two methods must change together.
 */
package vn.co.ralvivia.hondacrm.net.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceOfEvent implements Parcelable {

    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Reads in the order writeToParcel wrote; reordering either side silently swaps place and
     * address.
     */
    protected PlaceOfEvent(Parcel in) {
        place = in.readString();
        address = in.readString();
    }

    /**
     * Parcel reads objects through this static CREATOR field, which must keep this exact name.
     */
    public static final Creator<PlaceOfEvent> CREATOR = new Creator<PlaceOfEvent>() {
        @Override
        public PlaceOfEvent createFromParcel(Parcel in) {
            return new PlaceOfEvent(in);
        }

        @Override
        public PlaceOfEvent[] newArray(int size) {
            return new PlaceOfEvent[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells the system the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(place);
        dest.writeString(address);
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
