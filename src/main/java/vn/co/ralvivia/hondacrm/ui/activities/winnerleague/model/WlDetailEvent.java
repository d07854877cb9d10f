/*
 * Gson model for a single event in detail: title, image, content, hashtags, status, creator and
 * updater, publish and created or updated times, a start and end time, teaser, place and an action
 * value. Every field is public and also has a getter, so readers may use either. All times stay as
 * raw strings.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WlDetailEvent {

    /**
     * id, status and action are boxed Integer, unlike the int fields in WlDetailNews, so each is
     * null when absent and must be checked before unboxing.
     */
    @SerializedName("id")
    @Expose
    public Integer id;

    /**
     * Mapped from new_code, the same key WlDetailNews uses, not the event_code key that WlEvent
     * reads.
     */
    @SerializedName("new_code")
    @Expose
    public String newCode;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("content")
    @Expose
    public String content;

    @SerializedName("hashtags")
    @Expose
    public String hashtags;

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("creator")
    @Expose
    public String creator;

    @SerializedName("updater")
    @Expose
    public String updater;

    @SerializedName("publish_at")
    @Expose
    public String publishAt;

    @SerializedName("created_at")
    @Expose
    public String createdAt;

    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    /**
     * start_time and end_time are kept as unparsed strings, and no ordering between them is
     * checked here.
     */
    @SerializedName("start_time")
    @Expose
    public String startTime;

    @SerializedName("end_time")
    @Expose
    public String endTime;

    @SerializedName("teaser")
    @Expose
    public String teaser;

    @SerializedName("place_of_event")
    @Expose
    public String placeOfEvent;

    /**
     * Passed through as received, since no code here gives a meaning to its values.
     */
    @SerializedName("action")
    @Expose
    public Integer action;

    public Integer getId() {
        return id;
    }

    public String getNewCode() {
        return newCode;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getHashtags() {
        return hashtags;
    }

    public Integer getStatus() {
        return status;
    }

    public String getCreator() {
        return creator;
    }

    public String getUpdater() {
        return updater;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getPlaceOfEvent() {
        return placeOfEvent;
    }

    public Integer getAction() {
        return action;
    }
}
