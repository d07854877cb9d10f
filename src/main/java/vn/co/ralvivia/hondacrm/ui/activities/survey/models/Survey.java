/*
 * Describes one survey as read from JSON by Gson: its timing, completion state, identifiers, links
 * and a nested AddObject with extra details. Each field maps to the JSON key in its serialized
 * name, and each getter and setter reads or writes its field with no checks or defaults, so any
 * value is null when its key is missing from the response.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, and the nested AddObject is Serializable too, so a whole Survey can be written by
 * Java serialization without failing on that field.
 */
public class Survey implements Serializable {

    @SerializedName("completed_at")
    @Expose
    private String completedAt;
    /**
     * Boxed Integer, so comparing it with an int unboxes it and throws NullPointerException when
     * the key was absent.
     */
    @SerializedName("completed_status")
    @Expose
    private Integer completedStatus;
    /**
     * The JSON key is spelled expried_time and must stay so for parsing; this one is a String,
     * while expireTime below is a separate Integer key.
     */
    @SerializedName("expried_time")
    @Expose
    private String expriedTime;
    @SerializedName("survey_end_date")
    @Expose
    private String surveyEndDate;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("survey_start_date")
    @Expose
    private String surveyStartDate;
    @SerializedName("gift_code")
    @Expose
    private String giftCode;
    /**
     * Boxed Boolean, so getAvailable can return null and unboxing it straight into a boolean would
     * throw.
     */
    @SerializedName("available")
    @Expose
    private Boolean available;
    @SerializedName("vehicle_type")
    @Expose
    private Integer vehicleType;
    /**
     * Parsed by Gson into a nested AddObject; stays null when add_object is missing from the JSON.
     */
    @SerializedName("add_object")
    @Expose
    private AddObject addObject;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("notification_status")
    @Expose
    private Integer notificationStatus;
    /**
     * An Integer read from expire_time, distinct from the String expriedTime; both are kept.
     */
    @SerializedName("expire_time")
    @Expose
    private Integer expireTime;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Maps the JSON key public, which is a reserved word in Java and cannot be a field name, so
     * the field is called idPublic.
     */
    @SerializedName("public")
    @Expose
    private Integer idPublic;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Kept as a String, not a number or flag, so callers compare it as text.
     */
    @SerializedName("survey_auto")
    @Expose
    private String surveyAuto;

    /**
     * The three URL fields and preview are plain Strings with no parsing or checks.
     */
    @SerializedName("summary_url")
    @Expose
    private String summaryUrl;
    @SerializedName("analyze_url")
    @Expose
    private String analyzeUrl;
    @SerializedName("edit_url")
    @Expose
    private String editUrl;
    @SerializedName("preview")
    @Expose
    private String preview;

    public String getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public Integer getCompletedStatus() {
        return completedStatus;
    }

    public void setCompletedStatus(Integer completedStatus) {
        this.completedStatus = completedStatus;
    }

    public String getExpriedTime() {
        return expriedTime;
    }

    public void setExpriedTime(String expriedTime) {
        this.expriedTime = expriedTime;
    }

    public String getSurveyEndDate() {
        return surveyEndDate;
    }

    public void setSurveyEndDate(String surveyEndDate) {
        this.surveyEndDate = surveyEndDate;
    }

    public String getSurveyStartDate() {
        return surveyStartDate;
    }

    public void setSurveyStartDate(String surveyStartDate) {
        this.surveyStartDate = surveyStartDate;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    /**
     * May return null, as noted on the field.
     */
    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Integer getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(Integer notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIdPublic() {
        return idPublic;
    }

    public void setIdPublic(Integer idPublic) {
        this.idPublic = idPublic;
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

    public String getSummaryUrl() {
        return summaryUrl;
    }

    public void setSummaryUrl(String summaryUrl) {
        this.summaryUrl = summaryUrl;
    }

    public String getAnalyzeUrl() {
        return analyzeUrl;
    }

    public void setAnalyzeUrl(String analyzeUrl) {
        this.analyzeUrl = analyzeUrl;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public void setEditUrl(String editUrl) {
        this.editUrl = editUrl;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Returns the nested object as parsed, or null; its own getters then supply empty strings for
     * missing values.
     */
    public AddObject getAddObject() {
        return addObject;
    }

    public void setAddObject(AddObject addObject) {
        this.addObject = addObject;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSurveyAuto() {
        return surveyAuto;
    }

    public void setSurveyAuto(String surveyAuto) {
        this.surveyAuto = surveyAuto;
    }
}
