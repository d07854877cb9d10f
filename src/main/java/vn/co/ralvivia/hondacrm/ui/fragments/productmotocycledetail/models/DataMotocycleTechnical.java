/*
 * Gson target for the technical section of a motorcycle detail response. It shares the link,
 * rating and media keys of DataMotocycleGeneral but swaps which parts are typed. Here "technical"
 * maps to TechnicalMoto, while "general", "color_price" and "gallery" stay generic Object values.
 * The annotations bind the fields by key, so placing declarations after the accessors has no
 * effect on parsing.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataMotocycleTechnical {
    /**
     * Parsed into the TechnicalMoto model, whereas DataMotocycleGeneral keeps this same key as a
     * plain Object.
     */
    @SerializedName("technical")
    @Expose
    private TechnicalMoto technical;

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

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Returns the raw value, so this is null when the key is missing; DataMotocycleGeneral instead
     * substitutes 0.
     */
    public Integer getRateOfCustomer() {
        return rateOfCustomer;
    }

    public void setRateOfCustomer(Integer rateOfCustomer) {
        this.rateOfCustomer = rateOfCustomer;
    }

    @SerializedName("youtube_link")
    @Expose
    private String youtubeLink;
    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;
    @SerializedName("sound")
    @Expose
    private String sound;
    @SerializedName("facebook_link")
    @Expose
    private String facebookLink;
    @SerializedName("tvc_video")
    @Expose
    private String tvcVideo;
    @SerializedName("catalog_link")
    @Expose
    private String catalogLink;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("rate_of_customer")
    @Expose
    private Integer rateOfCustomer;
    /**
     * Kept as Object here, so its JSON content arrives as a generic map or list rather than a list
     * of General entries.
     */
    @SerializedName("general")
    @Expose
    private Object general;

    public Object getGeneral() {
        return general;
    }

    public void setGeneral(Object general) {
        this.general = general;
    }

    public TechnicalMoto getTechnical() {
        return technical;
    }

    public void setTechnical(TechnicalMoto technical) {
        this.technical = technical;
    }

    public Object getColorPrice() {
        return colorPrice;
    }

    public void setColorPrice(Object colorPrice) {
        this.colorPrice = colorPrice;
    }

    public Object getGallery() {
        return gallery;
    }

    public void setGallery(Object gallery) {
        this.gallery = gallery;
    }

    /**
     * Declared after the getters, yet Gson still binds it to "color_price" through the annotation.
     */
    @SerializedName("color_price")
    @Expose
    private Object colorPrice;
    @SerializedName("gallery")
    @Expose
    private Object gallery;

}
