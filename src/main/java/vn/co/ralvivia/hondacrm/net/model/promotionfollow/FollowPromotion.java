/*
 * Maps one followed-promotion record from JSON through Gson, field by field, with plain getters
 * and setters only. Numbers use boxed Integer and every field defaults to null. A missing key
 * therefore reads back as null, and unboxing it to int throws NullPointerException. Times stay as
 * the server's strings and are never parsed here. Four keys are typed Object, and each receives
 * whatever JSON shape arrives.
 */
package vn.co.ralvivia.hondacrm.net.model.promotionfollow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowPromotion {

    /**
     * This is boxed, so an absent "id" stays null instead of becoming 0. Compare ids with equals,
     * not ==, because Integer == checks identity outside the small cached range of -128 to 127.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * This is typed Object, so by default Gson stores a JSON object as a LinkedTreeMap, an array
     * as an ArrayList, a number as a Double, and JSON null as null. Check the runtime type before
     * casting.
     */
    @SerializedName("relate_vehicle")
    @Expose
    private Object relateVehicle;
    @SerializedName("feature_image")
    @Expose
    private String featureImage;
    /**
     * Kept as the raw server string. No format is assumed or checked, so parsing and time zone
     * handling fall to whoever reads it.
     */
    @SerializedName("published_at")
    @Expose
    private String publishedAt;
    @SerializedName("finished_at")
    @Expose
    private String finishedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * A numeric code whose meanings are not defined in this class. It is stored exactly as
     * received, with no range check.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("slide_position")
    @Expose
    private Integer slidePosition;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * This is a String, while customerId and creator are Integer. By default Gson accepts a JSON
     * number here and keeps its text, so 12 arrives as "12".
     */
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    /**
     * This is Object for the same reason as relateVehicle. A numeric id comes back as a Double
     * such as 5.0 by default, not as an Integer 5.
     */
    @SerializedName("survey_mini_id")
    @Expose
    private Object surveyMiniId;
    /**
     * Counters such as likeNumber, view and shareNumber are stored as sent. Their setters accept
     * any value, including null and negatives.
     */
    @SerializedName("like_number")
    @Expose
    private Integer likeNumber;
    @SerializedName("view")
    @Expose
    private Integer view;
    /**
     * This is Object, so a JSON boolean comes back as Boolean and a number such as 1 as Double
     * 1.0. Test the runtime type before treating it as a flag.
     */
    @SerializedName("enable_comment")
    @Expose
    private Object enableComment;
    /**
     * Stored as received. Nothing in this class derives or updates it from the start and end
     * times.
     */
    @SerializedName("number_expired")
    @Expose
    private Integer numberExpired;
    @SerializedName("promotion_code")
    @Expose
    private String promotionCode;
    /**
     * This is separate from "start_time", and the class never reconciles the two. Each getter
     * returns only its own key, so one can be null while the other is set.
     */
    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("creator")
    @Expose
    private Integer creator;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("share_number")
    @Expose
    private Integer shareNumber;
    /**
     * Another untyped key, with the same Gson rules as enableComment. A JSON true, 1 or "1" arrive
     * as three different Java types.
     */
    @SerializedName("is_use")
    @Expose
    private Object isUse;
    /**
     * This is boxed, so an absent "customer_id" stays null rather than 0.
     */
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;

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

    public Object getRelateVehicle() {
        return relateVehicle;
    }

    public void setRelateVehicle(Object relateVehicle) {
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSlidePosition() {
        return slidePosition;
    }

    public void setSlidePosition(Integer slidePosition) {
        this.slidePosition = slidePosition;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public Object getSurveyMiniId() {
        return surveyMiniId;
    }

    public void setSurveyMiniId(Object surveyMiniId) {
        this.surveyMiniId = surveyMiniId;
    }

    public Integer getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(Integer likeNumber) {
        this.likeNumber = likeNumber;
    }

    public Integer getView() {
        return view;
    }

    public void setView(Integer view) {
        this.view = view;
    }

    public Object getEnableComment() {
        return enableComment;
    }

    public void setEnableComment(Object enableComment) {
        this.enableComment = enableComment;
    }

    public Integer getNumberExpired() {
        return numberExpired;
    }

    public void setNumberExpired(Integer numberExpired) {
        this.numberExpired = numberExpired;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(Integer shareNumber) {
        this.shareNumber = shareNumber;
    }

    public Object getIsUse() {
        return isUse;
    }

    public void setIsUse(Object isUse) {
        this.isUse = isUse;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

}
