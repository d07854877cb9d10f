/*
 * Holds one news item's detail as parsed from JSON by Gson, each field filled from the key named
 * in its @SerializedName. Numeric fields are boxed Integers and dates are kept as strings, so a
 * missing key leaves null rather than 0 or a parse error. Nothing here validates or converts
 * values; getters and setters only read and store references.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailNews {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("relate_vehicle")
    @Expose
    private String relateVehicle;

    @SerializedName("feature_image")
    @Expose
    private String featureImage;

    /**
     * Published and finished times stay as the raw text sent by the server, in whatever format it
     * uses.
     */
    @SerializedName("published_at")
    @Expose
    private String publishedAt;

    @SerializedName("finished_at")
    @Expose
    private String finishedAt;

    @SerializedName("slide_position")
    @Expose
    private Integer slidePosition;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Status and type are integer codes whose meaning is not interpreted in this class.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("type")
    @Expose
    private Integer type;

    /**
     * Related news items are parsed into OtherNew objects; the list is null if the key is missing
     * and empty if the JSON array is empty.
     */
    @SerializedName("other_news")
    @Expose
    private List<OtherNew> otherNewList;

    /**
     * The comment switch arrives as an integer rather than a boolean, so callers compare its value
     * themselves.
     */
    @SerializedName("enable_comment")
    @Expose
    private Integer enableComment;

    @SerializedName("type_event_id")
    @Expose
    private Integer typeEventId;

    /**
     * The group job ID arrives as a string, unlike the integer ID fields.
     */
    @SerializedName("group_job_id")
    @Expose
    private String groupJobId;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * like_number and num_like are separate keys mapped to separate fields; neither is derived
     * from the other.
     */
    @SerializedName("like_number")
    @Expose
    private Integer likeNumber;

    @SerializedName("survey_mini_id")
    @Expose
    private String surveyMiniId;

    @SerializedName("num_like")
    @Expose
    private Integer numLike;


    @SerializedName("user_like")
    @Expose
    private Integer userLike;

    /**
     * Hash tags parse into HashTag objects the same way and are null when the key is absent.
     */
    @SerializedName("hash_tag")
    @Expose
    private List<HashTag> hashTagList;

    /**
     * Returns the stored list itself, so changes a caller makes to it also show up in this object.
     */
    public List<HashTag> getHashTagList() {
        return hashTagList;
    }

    public void setHashTagList(List<HashTag> hashTagList) {
        this.hashTagList = hashTagList;
    }

    public Integer getUserLike() {
        return userLike;
    }

    public void setUserLike(Integer userLike) {
        this.userLike = userLike;
    }

    public Integer getNumLike() {
        return numLike;
    }

    public void setNumLike(Integer numLike) {
        this.numLike = numLike;
    }

    public String getSurveyMiniId() {
        return surveyMiniId;
    }

    public void setSurveyMiniId(String surveyMiniId) {
        this.surveyMiniId = surveyMiniId;
    }

    public Integer getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(Integer likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGroupJobId() {
        return groupJobId;
    }

    public void setGroupJobId(String groupJobId) {
        this.groupJobId = groupJobId;
    }

    public Integer getTypeEventId() {
        return typeEventId;
    }

    public void setTypeEventId(Integer typeEventId) {
        this.typeEventId = typeEventId;
    }

    public Integer getEnableComment() {
        return enableComment;
    }

    public void setEnableComment(Integer enableComment) {
        this.enableComment = enableComment;
    }

    public List<OtherNew> getOtherNewList() {
        return otherNewList;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setOtherNewList(List<OtherNew> otherNewList) {
        this.otherNewList = otherNewList;
    }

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

    public String getRelateVehicle() {
        return relateVehicle;
    }

    public void setRelateVehicle(String relateVehicle) {
        this.relateVehicle = relateVehicle;
    }

    public String getFeatureImage() {
        return featureImage;
    }

    public void setFeatureImage(String featureImage) {
        this.featureImage = featureImage;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public Integer getSlidePosition() {
        return slidePosition;
    }

    public void setSlidePosition(Integer slidePosition) {
        this.slidePosition = slidePosition;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
