/*
 * Holds one gallery image, either read by Gson from JSON (club id, image and original-image
 * strings, timestamps) or built in code from an image string. isImageFromGallery marks images
 * built with the flag set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataGallery {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("club_id")
    @Expose
    private int club_id;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("orginal_image")
    @Expose
    private String orginal_image;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    private boolean isImageFromGallery = false;

    public DataGallery(String image) {
        this.image = image;
    }

    public DataGallery(String image, boolean isImageFromGallery) {
        this.image = image;
        this.isImageFromGallery = isImageFromGallery;
    }

    public boolean isImageFromGallery() {
        return isImageFromGallery;
    }

    public String getImage() {
        return image;
    }

    public String getOrginal_image() {
        return orginal_image;
    }
}
