/*
 * Gson model of one slide, holding only the image string read from the JSON key image.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Slide {
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
