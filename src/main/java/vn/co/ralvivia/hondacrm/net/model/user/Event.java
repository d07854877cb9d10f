/*
 * Describes one entry in the user's event list, filled by Gson from JSON and passed between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR is the hook the platform calls to rebuild an instance.
 * Besides the JSON fields, the class carries a chose flag that has no JSON annotation and is set
 * through setChose and carried through the parcel.
 */
package vn.co.ralvivia.hondacrm.net.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;
    @SerializedName("seo_keyword")
    @Expose
    private String seoKeyword;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("event_id")
    @Expose
    private Integer eventId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Unlike the fields above, it has no annotation; it goes into the parcel as one byte, 1 for
     * true and 0 for false.
     */
    private boolean chose;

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

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public boolean getChose() {
        return chose;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public Event() {
    }

    protected Event(Parcel in) {
        // readValue is used for the Integer fields so a null id, status or eventId survives the
        // round trip, while readString returns null strings as null.
        id = (Integer) in.readValue(Event.class.getClassLoader());
        title = in.readString();
        keyVisualImage = in.readString();
        seoKeyword = in.readString();
        status = (Integer) in.readValue(Event.class.getClassLoader());
        eventId = (Integer) in.readValue(Event.class.getClassLoader());
        type = in.readString();
        image = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes for
        // chose.
        chose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(keyVisualImage);
        dest.writeString(seoKeyword);
        dest.writeValue(status);
        dest.writeValue(eventId);
        dest.writeString(type);
        dest.writeString(image);
        dest.writeByte((byte) (chose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
