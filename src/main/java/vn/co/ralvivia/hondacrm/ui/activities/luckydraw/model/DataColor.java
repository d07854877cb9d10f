/*
 * One colour option: its id, its display name under "color_name" and an image string under
 * "color_image", each null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataColor {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("color_name")
    @Expose
    private String colorName;

    @SerializedName("color_image")
    @Expose
    private String colorImage;

    public Integer getId() {
        return id;
    }

    public String getColorName() {
        return colorName;
    }

    public String getColorImage() {
        return colorImage;
    }
}
