/*
 * One entry of a General group: a title, a description and an image string, read from JSON by Gson
 * and read back only through getters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Point {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
