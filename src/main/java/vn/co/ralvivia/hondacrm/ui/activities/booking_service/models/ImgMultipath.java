/*
 * Gson model of one image's two paths, full_path and original_path, as the server returns them. It
 * has no setters, so it is filled by Gson reflection.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImgMultipath {

    @SerializedName("full_path")
    @Expose
    private String fullPath;

    @SerializedName("original_path")
    @Expose
    private String originalPath;

    public String getFullPath() {
        return fullPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
