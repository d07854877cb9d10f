/*
 * Gson model of one promotion entry. Each field maps a snake_case JSON key through @SerializedName
 * and is marked with @Expose. The class holds plain getters and setters with no logic, so missing
 * keys simply leave fields null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotion.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("dealer_name")
    @Expose
    private String dealerName;
    /**
     * Both dates are kept as the raw JSON strings; nothing here parses them.
     */
    @SerializedName("published_at")
    @Expose
    private String publishedAt;
    @SerializedName("finished_at")
    @Expose
    private String finishedAt;
    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a string, a map, a list
     * or null. Callers must check the type before using it.
     */
    @SerializedName("feature_image")
    @Expose
    private Object featureImage;
    /**
     * The dealer id is kept as a String, while promotionId is a boxed Integer.
     */
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    @SerializedName("promotion_id")
    @Expose
    private Integer promotionId;
    /**
     * A boxed flag, so it is null when the key is absent, not 0.
     */
    @SerializedName("user_follow")
    @Expose
    private Integer userFollow;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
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

    public Object getFeatureImage() {
        return featureImage;
    }

    public void setFeatureImage(Object featureImage) {
        this.featureImage = featureImage;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getUserFollow() {
        return userFollow;
    }

    public void setUserFollow(Integer userFollow) {
        this.userFollow = userFollow;
    }
}
