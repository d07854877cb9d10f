/*
 * Decodes the general-information form of an automobile product from JSON through Gson, mapping
 * snake_case keys onto fields. Here gallery, technical and color_price are plain strings, so each
 * of those keys must hold a JSON string, number or null; an object or array there makes decoding
 * fail. The general key is read as a list of General entries. Fields without accessors are still
 * filled by Gson through reflection.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile;

public class ProductGeneralAutomobile {


    /**
     * Gson builds one OwnerManualFile per element of the JSON array. An absent key leaves the
     * field null rather than an empty list.
     */
    @SerializedName("owner_manual_file")
    @Expose
    private ArrayList<OwnerManualFile> ownerManualFile;

    /**
     * Read as a String here, whereas ProductGalleryDetail reads the same key as a nested Gallery
     * object.
     */
    @SerializedName("gallery")
    @Expose
    private String gallery;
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
    @SerializedName("cylinder_capacity")
    @Expose
    private String cylinderCapacity;
    @SerializedName("rate")
    @Expose
    private String rate;

    @SerializedName("user_follow")
    @Expose
    private String userFollow;

    /**
     * Read as a String although the other product detail classes use Integer for this key. A
     * numeric JSON value still decodes here, as its text.
     */
    @SerializedName("rate_of_customer")
    @Expose
    private String rateOfCustomer;
    @SerializedName("color_price")
    @Expose
    private String colorPrice;
    @SerializedName("technical")
    @Expose
    private String technical;
    /**
     * The null initializer is the same as the default. Gson replaces it only when the key is
     * present, so callers must handle null as well as an empty list.
     */
    @SerializedName("general")
    @Expose
    private List<General> general = null;

    public ArrayList<OwnerManualFile> getOwnerManualFile() {
        return ownerManualFile;
    }

    public void setOwnerManualFile(ArrayList<OwnerManualFile> ownerManualFile) {
        this.ownerManualFile = ownerManualFile;
    }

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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<General> getGeneral() {
        return general;
    }

    public void setGeneral(List<General> general) {
        this.general = general;
    }

}
