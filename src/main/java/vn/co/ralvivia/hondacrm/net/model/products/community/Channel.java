/*
 * Gson model of one channel: its id, its category id, its name and its banner image strings.
 */
package vn.co.ralvivia.hondacrm.net.model.products.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One community channel with its banner images.
 */
public class Channel {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The category_id key fills the field spelled categoryLd, read through getCategoryLd.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryLd;
    /**
     * The channel_name key fills chanelName, and the getter keeps that spelling, getChanelName.
     */
    @SerializedName("channel_name")
    @Expose
    private String chanelName;
    @SerializedName("image_banner")
    @Expose
    private List<String> imageBanner;

    public Integer getId() {
        return id;
    }

    public Integer getCategoryLd() {
        return categoryLd;
    }

    public String getChanelName() {
        return chanelName;
    }

    public List<String> getImageBanner() {
        return imageBanner;
    }
}
