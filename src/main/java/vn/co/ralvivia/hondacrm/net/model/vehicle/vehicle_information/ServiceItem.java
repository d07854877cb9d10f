/*
 * One service booking as Gson reads it: id and status, dealer name, service type text under
 * separate _vi and _en keys, booking date with start and end timeslots, actual start and end
 * times, an expected finish time, and two more Integer fields. Every date and time stays as the
 * raw JSON string, and nothing here parses it. The class implements both Serializable and
 * Parcelable. When it is put into a Parcel through writeValue, the Parcelable path is chosen
 * because that check comes before the Serializable one. writeToParcel and the Parcel constructor,
 * reached through CREATOR, handle the thirteen fields in one fixed order.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceItem implements Serializable, Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("dealer_name")
    @Expose
    private String dealerName;
    /**
     * The two service-type labels are separate strings with no setters, so they change only
     * through Gson or the parcel.
     */
    @SerializedName("service_type_vi")
    @Expose
    private String serviceTypeVi;
    @SerializedName("service_type_en")
    @Expose
    private String serviceTypeEn;
    /**
     * The booking date and the timeslot bounds are separate strings, and nothing in this class
     * combines them into one moment.
     */
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("start_timeslot")
    @Expose
    private String startTimeslot;
    @SerializedName("end_timeslot")
    @Expose
    private String endTimeslot;
    /**
     * The actual start and end times are held apart from the booked timeslot, so the two can
     * differ.
     */
    @SerializedName("actual_time_start")
    @Expose
    private String actualTimeStart;
    @SerializedName("actual_time_end")
    @Expose
    private String actualTimeEnd;
    @SerializedName("expect_finish_time")
    @Expose
    private String expectFinishTime;
    /**
     * bookingArising and expired are Integer with getters only, so they are null when their keys
     * are absent.
     */
    @SerializedName("booking_arising")
    @Expose
    private Integer bookingArising;
    @SerializedName("expired")
    @Expose
    private Integer expired;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getServiceTypeVi() {
        return serviceTypeVi;
    }

    public String getServiceTypeEn() {
        return serviceTypeEn;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getStartTimeslot() {
        return startTimeslot;
    }

    public void setStartTimeslot(String startTimeslot) {
        this.startTimeslot = startTimeslot;
    }

    public String getEndTimeslot() {
        return endTimeslot;
    }

    public void setEndTimeslot(String endTimeslot) {
        this.endTimeslot = endTimeslot;
    }

    public String getActualTimeStart() {
        return actualTimeStart;
    }

    public void setActualTimeStart(String actualTimeStart) {
        this.actualTimeStart = actualTimeStart;
    }

    public String getActualTimeEnd() {
        return actualTimeEnd;
    }

    public void setActualTimeEnd(String actualTimeEnd) {
        this.actualTimeEnd = actualTimeEnd;
    }

    public String getExpectFinishTime() {
        return expectFinishTime;
    }

    public void setExpectFinishTime(String expectFinishTime) {
        this.expectFinishTime = expectFinishTime;
    }

    public Integer getBookingArising() {
        return bookingArising;
    }

    public Integer getExpired() {
        return expired;
    }

    /**
     * The no-argument constructor that Gson uses to create the object before filling its fields.
     */
    public ServiceItem() {
    }

    /**
     * Reads the thirteen values in the same order writeToParcel writes them. Reordering or adding
     * a field on only one side shifts every later value and fails a cast. Nulls survive because
     * writeValue tags each value's type.
     */
    protected ServiceItem(Parcel in) {
        id = (Integer) in.readValue(ServiceItem.class.getClassLoader());
        status = (Integer) in.readValue(ServiceItem.class.getClassLoader());
        dealerName = (String) in.readValue(ServiceItem.class.getClassLoader());
        serviceTypeVi = (String) in.readValue(ServiceItem.class.getClassLoader());
        serviceTypeEn = (String) in.readValue(ServiceItem.class.getClassLoader());
        bookingDate = (String) in.readValue(ServiceItem.class.getClassLoader());
        startTimeslot = (String) in.readValue(ServiceItem.class.getClassLoader());
        endTimeslot = (String) in.readValue(ServiceItem.class.getClassLoader());
        actualTimeStart = (String) in.readValue(ServiceItem.class.getClassLoader());
        actualTimeEnd = (String) in.readValue(ServiceItem.class.getClassLoader());
        expectFinishTime = (String) in.readValue(ServiceItem.class.getClassLoader());
        bookingArising = (Integer) in.readValue(ServiceItem.class.getClassLoader());
        expired = (Integer) in.readValue(ServiceItem.class.getClassLoader());
    }

    /**
     * Defines the parcel layout from id through expired. The Serializable path does not use this
     * method; it writes the non-transient fields through Java serialization instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(status);
        dest.writeValue(dealerName);
        dest.writeValue(serviceTypeVi);
        dest.writeValue(serviceTypeEn);
        dest.writeValue(bookingDate);
        dest.writeValue(startTimeslot);
        dest.writeValue(endTimeslot);
        dest.writeValue(actualTimeStart);
        dest.writeValue(actualTimeEnd);
        dest.writeValue(expectFinishTime);
        dest.writeValue(bookingArising);
        dest.writeValue(expired);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used to rebuild ServiceItem objects and arrays from a parcel.
     */
    public static final Creator<ServiceItem> CREATOR = new Creator<ServiceItem>() {
        @Override
        public ServiceItem createFromParcel(Parcel in) {
            return new ServiceItem(in);
        }
        @Override
        public ServiceItem[] newArray(int size) {
            return new ServiceItem[size];
        }
    };
}
