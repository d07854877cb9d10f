/*
 * Gson model of one topic's full view: id, author, creation time as text, content, like count and
 * the user's like flag.
 */
package vn.co.ralvivia.hondacrm.net.model.products.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One topic with its HTML content. status_like is 1 when the user likes it, else 0.
 */
public class TocpicDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * Kept as the raw text from the JSON; nothing here parses it.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("like_number")
    @Expose
    private Integer likeNumber;
    /**
     * Integer, not int, so a missing key leaves null; unboxing it for a comparison with 1 then
     * throws NullPointerException.
     */
    @SerializedName("status_like")
    @Expose
    private Integer statusLike;

    public Integer getId() {
        return id;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getContent() {
        return content;
    }

    public Integer getLikeNumber() {
        return likeNumber;
    }

    public Integer getStatusLike() {
        return statusLike;
    }
}
