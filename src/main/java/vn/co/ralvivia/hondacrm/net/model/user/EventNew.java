/*
 * Models one event from the newer event list, read by Gson from JSON and passed between Android
 * components as a Parcelable. It keeps two coordinate pairs from separate keys, start and end
 * dates and times as strings, two address fields and two images. writeToParcel and the Parcel
 * constructor move nineteen values in one fixed order, each through writeValue and readValue.
 * CREATOR lets the platform rebuild an instance from that stream.
 */
package vn.co.ralvivia.hondacrm.net.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventNew implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("event_name")
    @Expose
    private String eventName;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("place_of_event")
    @Expose
    private String placeOfEvent;
    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;
    @SerializedName("event_image")
    @Expose
    private String eventImage;
    /**
     * Dates and times are kept as the strings that were sent; nothing here parses or checks them.
     */
    @SerializedName("event_start_date")
    @Expose
    private String eventStartDate;
    @SerializedName("event_end_date")
    @Expose
    private String eventEndDate;
    @SerializedName("event_start_time")
    @Expose
    private String eventStartTime;
    @SerializedName("event_end_time")
    @Expose
    private String eventEndTime;
    /**
     * Kept apart from eventLat and eventLong, since each pair comes from its own keys and neither
     * is derived from the other.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    /**
     * The JSON key long is a Java keyword, so the field is named _long and its accessors are
     * get_long and set_long.
     */
    @SerializedName("long")
    @Expose
    private Double _long;
    @SerializedName("event_lat")
    @Expose
    private Double eventLat;
    @SerializedName("event_long")
    @Expose
    private Double eventLong;
    /**
     * A primitive int, so an absent key leaves 0 rather than null, unlike the boxed fields around
     * it.
     */
    @SerializedName("is_admission_ticket_event")
    @Expose
    private int isAdmissionTicketEvent;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Has no JSON annotation and is set only through setIdmarker, yet it is still written to the
     * parcel and read back as the last value.
     */
    private String idmarker;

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

    public String getEventName() {
        return eventName;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlaceOfEvent() {
        return placeOfEvent;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public String getEventImage() {
        return eventImage;
    }

    public String getEventStartDate() {
        return eventStartDate;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public String getEventStartTime() {
        return eventStartTime;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double get_long() {
        return _long;
    }

    public void set_long(Double _long) {
        this._long = _long;
    }

    public Double getEventLat() {
        return eventLat;
    }

    public Double getEventLong() {
        return eventLong;
    }

    public int getIsAdmissionTicketEvent() {
        return isAdmissionTicketEvent;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getIdmarker() {
        return idmarker;
    }

    public void setIdmarker(String idmarker) {
        this.idmarker = idmarker;
    }

    public EventNew() {
    }

    /**
     * Reads the nineteen values in the same order writeToParcel writes them. A field added to only
     * one of the two methods shifts every later value and makes the casts fail. readValue restores
     * the type tag stored with each value, so nulls in the boxed fields come back as null.
     */
    protected EventNew(Parcel in) {
        id = (Integer) in.readValue(EventNew.class.getClassLoader());
        title = (String) in.readValue(EventNew.class.getClassLoader());
        eventName = (String) in.readValue(EventNew.class.getClassLoader());
        action = (String) in.readValue(EventNew.class.getClassLoader());
        address = (String) in.readValue(EventNew.class.getClassLoader());
        placeOfEvent = (String) in.readValue(EventNew.class.getClassLoader());
        keyVisualImage = (String) in.readValue(EventNew.class.getClassLoader());
        eventImage = (String) in.readValue(EventNew.class.getClassLoader());
        eventStartDate = (String) in.readValue(EventNew.class.getClassLoader());
        eventEndDate = (String) in.readValue(EventNew.class.getClassLoader());
        eventStartTime = (String) in.readValue(EventNew.class.getClassLoader());
        eventEndTime = (String) in.readValue(EventNew.class.getClassLoader());
        lat = (Double) in.readValue(EventNew.class.getClassLoader());
        _long = (Double) in.readValue(EventNew.class.getClassLoader());
        eventLat = (Double) in.readValue(EventNew.class.getClassLoader());
        eventLong = (Double) in.readValue(EventNew.class.getClassLoader());
        // The value was written as a boxed Integer, so the cast gives an Integer that is unboxed
        // into the int field. It cannot be null, because writeToParcel always boxes the primitive.
        isAdmissionTicketEvent = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(EventNew.class.getClassLoader());
        idmarker = (String) in.readValue(EventNew.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for every field, strings included, so each value carries its own type
        // tag and a null is recorded as null.
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(eventName);
        dest.writeValue(action);
        dest.writeValue(address);
        dest.writeValue(placeOfEvent);
        dest.writeValue(keyVisualImage);
        dest.writeValue(eventImage);
        dest.writeValue(eventStartDate);
        dest.writeValue(eventEndDate);
        dest.writeValue(eventStartTime);
        dest.writeValue(eventEndTime);
        dest.writeValue(lat);
        dest.writeValue(_long);
        dest.writeValue(eventLat);
        dest.writeValue(eventLong);
        // Autoboxed to Integer before it is written, which is what lets the constructor cast it
        // back.
        dest.writeValue(isAdmissionTicketEvent);
        dest.writeValue(status);
        dest.writeValue(idmarker);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public static final Creator<EventNew> CREATOR = new Creator<EventNew>() {
        @Override
        public EventNew createFromParcel(Parcel in) {
            return new EventNew(in);
        }
        @Override
        public EventNew[] newArray(int size) {
            return new EventNew[size];
        }
    };
}
