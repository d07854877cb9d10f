/*
 * Gson model of one titled entry with a description and an image, each a string with a getter and
 * a setter. Nothing here checks the values, and a key absent from the JSON leaves its field null.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointGeneral {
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
