/*
 * Holds one titled group of PointGeneral entries as Gson reads it from the title and point keys;
 * point stays null, not an empty list, when its key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class General {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("point")
    @Expose
    private List<PointGeneral> point = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PointGeneral> getPoint() {
        return point;
    }

    public void setPoint(List<PointGeneral> point) {
        this.point = point;
    }

}
