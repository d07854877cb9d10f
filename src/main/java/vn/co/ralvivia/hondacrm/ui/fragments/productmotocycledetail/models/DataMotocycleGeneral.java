/*
 * Gson target for the general section of a motorcycle detail response. Typed fields hold links,
 * media, rating and follow data. The technical, colour-price and gallery parts are declared as
 * Object, so Gson fills them with generic maps or lists rather than model classes. Each JSON key
 * is matched through @SerializedName, and absent keys leave their fields null. Only
 * getRateOfCustomer substitutes a default.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile;

public class DataMotocycleGeneral {

    /**
     * List of General entries read from the "general" key; it is null when that key is absent.
     */
    @SerializedName("general")
    @Expose
    private List<General> general = null;
    /**
     * Typed as ArrayList rather than List, so the setter only accepts an ArrayList.
     */
    @SerializedName("owner_manual_file")
    @Expose
    private ArrayList<OwnerManualFile> ownerManualFile;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds, such as
     * a map for an object or a list for an array. Callers must inspect its runtime type before
     * they use it.
     */
    @SerializedName("technical")
    @Expose
    private Object technical;
    @SerializedName("color_price")
    @Expose
    private Object colorPrice;
    @SerializedName("gallery")
    @Expose
    private Object gallery;
    @SerializedName("user_follow")
    @Expose
    private Integer userFollow;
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
     * Read from JSON as text, unlike rateOfCustomer, which is read as a number.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("rate_of_customer")
    @Expose
    private Integer rateOfCustomer;

    /**
     * A nullable Integer: its getter returns null when the key is missing.
     */
    @SerializedName("cylinder_capacity")
    @Expose
    private  Integer cylinderCapacity;

    public ArrayList<OwnerManualFile> getOwnerManualFile() {
        return ownerManualFile;
    }

    public void setOwnerManualFile(ArrayList<OwnerManualFile> ownerManualFile) {
        this.ownerManualFile = ownerManualFile;
    }

    public Integer getUserFollow() {
        return userFollow;
    }

    public void setUserFollow(Integer userFollow) {
        this.userFollow = userFollow;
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
     * Turns a missing or JSON-null "rate_of_customer" into 0. For example, a response without that
     * key yields 0 here instead of null, so callers can unbox the value safely.
     */
    public Integer getRateOfCustomer() {
        if (rateOfCustomer == null) {
            return 0;
        }
        return rateOfCustomer;
    }

    public void setRateOfCustomer(Integer rateOfCustomer) {
        this.rateOfCustomer = rateOfCustomer;
    }

    public List<General> getGeneral() {
        return general;
    }

    public void setGeneral(List<General> general) {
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

    public Object getGallery() {
        return gallery;
    }

    public void setGallery(Object gallery) {
        this.gallery = gallery;
    }

    /**
     * Unlike getRateOfCustomer, this getter applies no default: it returns null if the key was
     * absent, so unboxing it into an int would throw.
     */
    public Integer getCylinderCapacity() {
        return cylinderCapacity;
    }

    public void setCylinderCapacity(Integer cylinderCapacity) {
        this.cylinderCapacity = cylinderCapacity;
    }
}
