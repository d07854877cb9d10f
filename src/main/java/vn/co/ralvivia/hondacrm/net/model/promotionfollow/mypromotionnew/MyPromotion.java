/*
 * Gson model of one followed promotion entry: texts, images, start and finish times as strings,
 * dealer details and distance, plus integer fields for booking, expiry, promotion type, test-drive
 * view, product and use. Every JSON-backed field is boxed, so any key missing from the reply
 * leaves null, while the transient chose flag carries the row's selection state apart from the
 * JSON.
 */
package vn.co.ralvivia.hondacrm.net.model.promotionfollow.mypromotionnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A promotion, lucky draw or survey the user follows, as listed by list-my-follow-promotion-new.
 */
public class MyPromotion {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed Boolean: an absent lucky_draw key leaves null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("lucky_draw")
    @Expose
    private Boolean luckyDraw;
    @SerializedName("survey")
    @Expose
    private Boolean survey;
    /**
     * The JSON key code feeds this String field codeSurvey; it is not a numeric reply status.
     */
    @SerializedName("code")
    @Expose
    private String codeSurvey;
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("feature_image")
    @Expose
    private String featureImage;
    /**
     * Start and finish stay raw strings; no parsing or time zone handling happens here.
     */
    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("finished_at")
    @Expose
    private String finishedAt;
    /**
     * dealer_id arrives as a String here, unlike the Integer ids elsewhere in this class.
     */
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    @SerializedName("dealer_name")
    @Expose
    private String dealerName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Double, so a missing distance is null rather than 0.0.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * The allow_*, number and type fields are Integer; comparing one with an int literal unboxes
     * it and fails on null.
     */
    @SerializedName("allow_booking")
    @Expose
    private Integer allowBooking;
    @SerializedName("number_expired")
    @Expose
    private Integer numberExpired;
    /**
     * The field and its getter keep the JSON spelling is_not_expired, unlike the camel-case names
     * around them.
     */
    @SerializedName("is_not_expired")
    @Expose
    private Integer is_not_expired;
    @SerializedName("promotion_type")
    @Expose
    private Integer promotionType;
    @SerializedName("allow_view_test_drive")
    @Expose
    private Integer allowViewTestDrive;
    @SerializedName("product_id")
    @Expose
    private Integer productID;
    @SerializedName("product_type")
    @Expose
    private Integer productType;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("allow_use_promotion")
    @Expose
    private Integer allowUsePromotion;
    /**
     * Whether the row is ticked in the edit mode of the list; screen state, never sent or read as JSON.
     */
    private transient boolean chose;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getLuckyDraw() {
        return luckyDraw;
    }

    public Boolean getSurvey() {
        return survey;
    }

    public String getCodeSurvey() {
        return codeSurvey;
    }

    public String getPoster() {
        return poster;
    }

    public String getFeatureImage() {
        return featureImage;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public Double getDistance() {
        return distance;
    }

    public Integer getAllowBooking() {
        return allowBooking;
    }

    public Integer getNumberExpired() {
        return numberExpired;
    }

    public Integer getIs_not_expired() {
        return is_not_expired;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public Integer getAllowViewTestDrive() {
        return allowViewTestDrive;
    }

    public Integer getProductID() {
        return productID;
    }

    public Integer getProductType() {
        return productType;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getAllowUsePromotion() {
        return allowUsePromotion;
    }

    public boolean isChose() {
        return chose;
    }

    /**
     * Changes only local state; objects built from a reply start with chose false, the boolean
     * default.
     */
    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
