/*
 * Holds the detail of one automobile product as Gson reads it: name, icon, media and page links, a
 * rating, grouped General points, a list of ColorPrice entries and a Gallery. Gson fills the
 * nested ColorPrice and Gallery objects in the same pass. Every member is a plain getter or setter
 * with no logic, so the nulls left by absent keys pass straight through to callers.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductAutomobileDetail {

    /**
     * Boxed, so a missing id reads as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("icon_product_list")
    @Expose
    private String iconProductList;
    @SerializedName("tvc_video")
    @Expose
    private String tvcVideo;
    @SerializedName("catalog_link")
    @Expose
    private String catalogLink;
    /**
     * Boxed, so an absent rating reads as null; unboxing it into an int without a check would
     * throw.
     */
    @SerializedName("rate")
    @Expose
    private Integer rate;

    /**
     * The annotation must match the key the server sends exactly; on any mismatch Gson raises no
     * error and leaves the list null.
     */
    @SerializedName("genaral")
    @Expose
    private List<General> genaral = null;

    /**
     * Null, not an empty list, when color_price is absent or null.
     */
    @SerializedName("color_price")
    @Expose
    private List<ColorPrice> colorPrice = null;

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
     * A single Gallery object rather than a list; null when the key is absent.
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIconProductList() {
        return iconProductList;
    }

    public void setIconProductList(String iconProductList) {
        this.iconProductList = iconProductList;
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

    public List<General> getGenaral() {
        return genaral;
    }

    public void setGenaral(List<General> genaral) {
        this.genaral = genaral;
    }

    public List<ColorPrice> getColorPrice() {
        return colorPrice;
    }

    public void setColorPrice(List<ColorPrice> colorPrice) {
        this.colorPrice = colorPrice;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }
}
