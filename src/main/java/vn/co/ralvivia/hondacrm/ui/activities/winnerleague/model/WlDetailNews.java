/*
 * Gson model for a news article in detail, with title, image, content, hashtags, status,
 * authorship, times and teaser. It also carries other_news, a list of WlNews entries delivered
 * with the article. Every field is public and also has a getter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WlDetailNews {

    /**
     * id and status are primitive ints, so a missing key reads as 0 rather than null, unlike the
     * boxed Integer fields in WlDetailEvent.
     */
    @SerializedName("id")
    @Expose
    public int id;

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
    public int status;

    @SerializedName("creator")
    @Expose
    public String creator;

    @SerializedName("updater")
    @Expose
    public String updater;

    /**
     * publish_at and the created, updated, start and end times are all raw strings, with no
     * parsing or check in this class.
     */
    @SerializedName("publish_at")
    @Expose
    public String publishAt;

    @SerializedName("created_at")
    @Expose
    public String createdAt;

    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    @SerializedName("start_time")
    @Expose
    public String startTime;

    @SerializedName("end_time")
    @Expose
    public String endTime;

    @SerializedName("teaser")
    @Expose
    public String teaser;

    /**
     * Elements are WlNews objects. The list is null when other_news is missing, and getOtherNews
     * returns it as held, not a copy.
     */
    @SerializedName("other_news")
    @Expose
    public List<WlNews> otherNews;

    public int getId() {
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

    public int getStatus() {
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

    public List<WlNews> getOtherNews() {
        return otherNews;
    }
}
