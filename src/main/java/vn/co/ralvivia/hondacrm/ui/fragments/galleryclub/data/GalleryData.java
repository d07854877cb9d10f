/*
 * One gallery entry as Gson reads it from the JSON keys "id" and "image"; it has no setters, so
 * only deserialization fills it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryData {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
