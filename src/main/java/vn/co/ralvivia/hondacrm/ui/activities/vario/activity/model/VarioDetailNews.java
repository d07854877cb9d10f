/*
 * Detail view of one news article, including the other_news array parsed into VarioNews items;
 * getters cover the title, image, content, publish time and that list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VarioDetailNews {
    /**
     * Unlike VarioDetailEvent, id and status here are primitive ints, so a missing key reads as 0.
     */
    @SerializedName("id")
    @Expose
    public int id;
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
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @SerializedName("end_time")
    @Expose
    public String endTime;
    @SerializedName("new_code")
    @Expose
    public String newCode;
    @SerializedName("status")
    @Expose
    public int status;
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
    /**
     * Null when other_news is absent and empty when it is an empty array; getOtherNews returns
     * this list itself.
     */
    @SerializedName("other_news")
    @Expose
    public List<VarioNews> otherNews;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the publish_at text as received, unparsed.
     */
    public String getPublishAt() {
        return publishAt;
    }

    public List<VarioNews> getOtherNews() {
        return otherNews;
    }
}
