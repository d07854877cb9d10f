/*
 * Holds an event's title, keyword and key visual image as strings that Gson reads from JSON. There
 * are no setters, so the values stay exactly as parsed.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Events {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("seo_keyword")
    @Expose
    private String seoKeyword;

    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;

    public String getTitle() {
        return title;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }
}
