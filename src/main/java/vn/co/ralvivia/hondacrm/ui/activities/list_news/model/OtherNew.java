/*
 * A news entry with the same three keys as ItemNews ("id", "title" and "feature_image"), read by
 * Gson. Keys that are absent leave their fields null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherNew {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("feature_image")
    @Expose
    private String featureImage;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFeatureImage() {
        return featureImage;
    }
}
