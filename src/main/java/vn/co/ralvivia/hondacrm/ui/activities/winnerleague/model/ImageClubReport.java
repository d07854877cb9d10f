/*
 * Gson model for one report image. The image and name fields come from JSON and have setters.
 * isLocal is a plain flag with no JSON annotations and is set through setLocal.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageClubReport {

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("name")
    @Expose
    public String name;

    public boolean isLocal;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    @Override
    public String toString() {
        // Includes isLocal, so logs show which images carry the flag.
        return "ImageClubReport{" +
                "image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", isLocal=" + isLocal +
                '}';
    }
}
