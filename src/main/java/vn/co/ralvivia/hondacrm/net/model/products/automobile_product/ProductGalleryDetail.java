/*
 * Holds one product's media, rating and detail data as Gson decodes it from JSON, with each field
 * bound to its snake_case key through @SerializedName. Gson fills the private fields by
 * reflection, so the setters only matter when an instance is built or changed by hand. The gallery
 * is read into a typed Gallery object. The general, technical and color_price values stay as
 * untyped Object values whose runtime shape follows whatever JSON arrives.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductGalleryDetail {

    @SerializedName("gallery")
    @Expose
    private Gallery gallery;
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
    /**
     * Kept as text, so a JSON number such as 4.5 arrives as the string "4.5" and has to be parsed
     * before any arithmetic.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * Boxed, so a missing or null key leaves it null, and unboxing it to int without a check would
     * throw. A fractional JSON value such as 4.5 makes decoding of the whole object fail.
     */
    @SerializedName("rate_of_customer")
    @Expose
    private Integer rateOfCustomer;
    /**
     * Because this is typed as Object, Gson picks the runtime type from the JSON: an object
     * becomes a map, an array a list and a number a Double. Callers must check the type and cast
     * before use.
     */
    @SerializedName("general")
    @Expose
    private Object general;
    @SerializedName("technical")
    @Expose
    private Object technical;
    @SerializedName("color_price")
    @Expose
    private Object colorPrice;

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

    public Integer getRateOfCustomer() {
        return rateOfCustomer;
    }

    public void setRateOfCustomer(Integer rateOfCustomer) {
        this.rateOfCustomer = rateOfCustomer;
    }

    public Object getGeneral() {
        return general;
    }

    public void setGeneral(Object general) {
        this.general = general;
    }

    public Object getTechnical() {
        return technical;
    }

    public void setTechnical(Object technical) {
        this.technical = technical;
    }

    public Object getColorPrice() {
        return colorPrice;
    }

    public void setColorPrice(Object colorPrice) {
        this.colorPrice = colorPrice;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }

}
