/*
 * Decodes the colour-and-price form of an automobile product from JSON through Gson. The
 * color_price key is the one structured part and is read as a list of ColorPrice entries. The
 * gallery, general and technical values stay untyped, and the media links, rating text and
 * counters are stored as received. Field declarations and accessors are interleaved, which has no
 * effect on which JSON keys Gson reads.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPriceColorAutomobileDetail {

    /**
     * Declared as Object, so the gallery can arrive in any JSON shape. At run time it becomes a
     * map, a list or a string, not the Gallery type that ProductGalleryDetail uses.
     */
    @SerializedName("gallery")
    @Expose
    private Object gallery;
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


    /**
     * Boxed Integer, so an absent key gives null. A JSON number or a quoted whole number such as
     * "3" decodes, but a fraction or a boolean makes decoding of the whole object fail.
     */
    @SerializedName("user_follow")
    @Expose
    private Integer userFollow;


    public Integer getUserFollow() {
        return userFollow;
    }

    public void setUserFollow(Integer userFollow) {
        this.userFollow = userFollow;
    }

    /**
     * Integer here but a String in ProductGeneralAutomobile, so the same JSON value can have
     * different Java types depending on which class decoded it.
     */
    @SerializedName("rate_of_customer")
    @Expose
    private Integer rateOfCustomer;
    @SerializedName("general")
    @Expose
    private Object general;
    @SerializedName("technical")
    @Expose
    private Object technical;
    /**
     * Null until Gson finds the key. An empty JSON array gives an empty list, so callers have to
     * tell "no colours" apart from "key missing".
     */
    @SerializedName("color_price")
    @Expose
    private List<ColorPrice> colorPrice = null;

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

    public List<ColorPrice> getColorPrice() {
        return colorPrice;
    }

    public void setColorPrice(List<ColorPrice> colorPrice) {
        this.colorPrice = colorPrice;
    }

    public Object getGallery() {
        return gallery;
    }

    public void setGallery(Object gallery) {
        this.gallery = gallery;
    }

}
