/*
 * Holds the media-related subset of an automobile product's fields, using the same JSON keys and
 * types as the matching fields of ProductAutomobileDetail, so one response body can be read into
 * either class. It has no id, name, general points or color list; by default Gson skips JSON keys
 * that have no matching field, so those keys are simply dropped here.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductGalleryAutomobileDetail {

    @SerializedName("tvc_video")
    @Expose
    private String tvcVideo;
    @SerializedName("catalog_link")
    @Expose
    private String catalogLink;
    /**
     * Boxed, so an absent rate reads as null rather than 0; unboxing it into an int without a
     * check would throw a NullPointerException.
     */
    @SerializedName("rate")
    @Expose
    private Integer rate;
    @SerializedName("facebook_link")
    @Expose
    private String facebookLink;
    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;
    @SerializedName("youtube_link")
    @Expose
    private String youtubeLink;
    /**
     * The same Gallery type as in ProductAutomobileDetail, filled by Gson from the gallery object;
     * null when the key is absent.
     */
    @SerializedName("gallery")
    @Expose
    private Gallery gallery;

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public String getTvcVideo() {
        return tvcVideo;
    }

    public void setTvcVideo(String tvcVideo) {
        this.tvcVideo = tvcVideo;
    }

    public String getCatalogLink() {
        return catalogLink;
    }

    public void setCatalogLink(String catalogLink) {
        this.catalogLink = catalogLink;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }
}
