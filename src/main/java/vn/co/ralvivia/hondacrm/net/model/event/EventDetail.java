/*
 * Gson fills an EventDetail from the event detail reply, and the class is Parcelable so it can be
 * handed to other screens. writeToParcel and the Parcel constructor must list the same eleven
 * scalar fields in the same order.
 */
package vn.co.ralvivia.hondacrm.net.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.HashTag;

/**
 * An event's detail. Start and end are "yyyy-MM-dd HH:mm:ss" strings. action is the user's
 * answer so far (1 going, 2 interested, 3 not interested), null when none.
 * Parcelled for the place and QR screens: the scalar fields only; hashTagList and otherEvent
 * stay with the screen that loaded the event.
 */
public class EventDetail implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;
    @SerializedName("teaser")
    @Expose
    private String teaser;
    @SerializedName("place_of_event")
    @Expose
    private String placeOfEvent;
    @SerializedName("event_start_date")
    @Expose
    private String eventStartDate;
    @SerializedName("event_end_date")
    @Expose
    private String eventEndDate;
    @SerializedName("action")
    @Expose
    private Integer action;
    /**
     * Raw Integer from enable_comment; nothing here turns it into a boolean, so callers compare
     * the value themselves and must allow for null.
     */
    @SerializedName("enable_comment")
    @Expose
    private Integer enableComment;
    /**
     * Survey id kept as a string; null when the key is absent.
     */
    @SerializedName("survey_mini_id")
    @Expose
    private String surveyMiniId;
    @SerializedName("hash_tag")
    @Expose
    private List<HashTag> hashTagList;
    @SerializedName("other_event")
    @Expose
    private List<OtherEvent> otherEvent;

    /**
     * No-argument constructor for Gson.
     */
    public EventDetail() {
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order: readValue for the boxed
     * Integers and readString for the text fields. A mismatch shifts every later field or fails a
     * cast.
     */
    protected EventDetail(Parcel in) {
        // Integer fields use readValue rather than readInt so that a null id, action or
        // enableComment survives the round trip.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        content = in.readString();
        keyVisualImage = in.readString();
        teaser = in.readString();
        placeOfEvent = in.readString();
        eventStartDate = in.readString();
        eventEndDate = in.readString();
        action = (Integer) in.readValue(Integer.class.getClassLoader());
        enableComment = (Integer) in.readValue(Integer.class.getClassLoader());
        // Nothing is read after surveyMiniId, so in a copy built here hashTagList and otherEvent
        // are null, and code reading those getters must allow for it.
        surveyMiniId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor: boxed fields go through writeValue and strings through
        // writeString, and both accept null.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(keyVisualImage);
        dest.writeString(teaser);
        dest.writeString(placeOfEvent);
        dest.writeString(eventStartDate);
        dest.writeString(eventEndDate);
        dest.writeValue(action);
        dest.writeValue(enableComment);
        // A new field has to be written here and read at the same position in the Parcel
        // constructor.
        dest.writeString(surveyMiniId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable looks up this public static CREATOR to rebuild an EventDetail from a parcel.
     */
    public static final Creator<EventDetail> CREATOR = new Creator<EventDetail>() {
        @Override
        public EventDetail createFromParcel(Parcel in) {
            return new EventDetail(in);
        }

        @Override
        public EventDetail[] newArray(int size) {
            return new EventDetail[size];
        }
    };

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getPlaceOfEvent() {
        return placeOfEvent;
    }

    public void setPlaceOfEvent(String placeOfEvent) {
        this.placeOfEvent = placeOfEvent;
    }

    public String getEventStartDate() {
        return eventStartDate;
    }

    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public Integer getEnableComment() {
        return enableComment;
    }

    public void setEnableComment(Integer enableComment) {
        this.enableComment = enableComment;
    }

    public String getSurveyMiniId() {
        return surveyMiniId;
    }

    public void setSurveyMiniId(String surveyMiniId) {
        this.surveyMiniId = surveyMiniId;
    }

    public List<HashTag> getHashTagList() {
        return hashTagList;
    }

    public void setHashTagList(List<HashTag> hashTagList) {
        this.hashTagList = hashTagList;
    }

    public List<OtherEvent> getOtherEvent() {
        return otherEvent;
    }

    public void setOtherEvent(List<OtherEvent> otherEvent) {
        this.otherEvent = otherEvent;
    }
}
