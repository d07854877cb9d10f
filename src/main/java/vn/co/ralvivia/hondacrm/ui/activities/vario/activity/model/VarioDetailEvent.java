/*
 * Detail view of one event as Gson reads it: title, image, hashtags, teaser, content, start and
 * end time, a code, place, status, an action value, creator and updater names and timestamps, all
 * held as strings or boxed Integers.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioDetailEvent {
    /**
     * id, status and action are Integer rather than int, so a missing key leaves null; getAction
     * can therefore return null and needs a null check before unboxing.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("hashtags")
    @Expose
    public String hashtags;
    @SerializedName("teaser")
    @Expose
    public String teaser;
    @SerializedName("content")
    @Expose
    public String content;
    /**
     * Times are kept as the raw strings from JSON; nothing here parses or checks their format.
     */
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @SerializedName("end_time")
    @Expose
    public String endTime;
    /**
     * The JSON key is new_code, the same key VarioNews and VarioDetailNews use, while VarioEvent
     * reads event_code.
     */
    @SerializedName("new_code")
    @Expose
    public String newCode;
    @SerializedName("place_of_event")
    @Expose
    public String placeOfEvent;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("action")
    @Expose
    public Integer action;
    @SerializedName("creator")
    @Expose
    public String creator;
    @SerializedName("updater")
    @Expose
    public String updater;
    @SerializedName("publish_at")
    @Expose
    public String publishAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("created_at")
    @Expose
    public String createdAt;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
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
