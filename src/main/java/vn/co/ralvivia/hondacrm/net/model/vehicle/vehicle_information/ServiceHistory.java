/*
 * One service record that Gson maps from service_id, dealer_name, time and odometer, and that can
 * be passed between components as a Parcelable. writeToParcel and the Parcel constructor, reached
 * through CREATOR, handle the four fields in the same order. As the element type of
 * Item.getServiceHistory, it also sets the format that list carries in a parcel.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceHistory implements Parcelable {
    @SerializedName("service_id")
    @Expose
    private Integer serviceId;
    @SerializedName("dealer_name")
    @Expose
    private String dealerName;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Kept as a string with no setter. The time field above is likewise an unparsed string.
     */
    @SerializedName("odometer")
    @Expose
    private String odometer;

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOdometer() {
        return odometer;
    }

    public ServiceHistory() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. serviceId comes back as null or an
     * Integer, because writeValue tags nulls.
     */
    protected ServiceHistory(Parcel in) {
        serviceId = (Integer) in.readValue(ServiceHistory.class.getClassLoader());
        dealerName = (String) in.readValue(ServiceHistory.class.getClassLoader());
        time = (String) in.readValue(ServiceHistory.class.getClassLoader());
        odometer = (String) in.readValue(ServiceHistory.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(serviceId);
        dest.writeValue(dealerName);
        dest.writeValue(time);
        dest.writeValue(odometer);
    }

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up when a ServiceHistory is rebuilt from a parcel, including when it is an element of
     * a list restored by readArrayList.
     */
    public static final Creator<ServiceHistory> CREATOR = new Creator<ServiceHistory>() {
        @Override
        public ServiceHistory createFromParcel(Parcel in) {
            return new ServiceHistory(in);
        }
        @Override
        public ServiceHistory[] newArray(int size) {
            return new ServiceHistory[size];
        }
    };
}
