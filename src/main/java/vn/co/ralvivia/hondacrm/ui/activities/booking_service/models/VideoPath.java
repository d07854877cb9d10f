/*
 * Gson model holding one video's full_path string; it has no setter, so Gson fills it by
 * reflection.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoPath {

    @SerializedName("full_path")
    @Expose
    private String fullPath;

    public String getFullPath() {
        return fullPath;
    }
}
