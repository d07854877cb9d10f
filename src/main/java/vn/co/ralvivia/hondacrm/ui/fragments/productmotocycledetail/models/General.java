/*
 * A titled group of Point entries, each with a title, description and image, read from JSON by
 * Gson.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The key is the singular point, though it holds a list.
 */
public class General {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("point")
    @Expose
    private List<Point> point;

    public String getTitle() {
        return title;
    }

    public List<Point> getPoint() {
        return point;
    }
}
