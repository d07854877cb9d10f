package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Popup entry. Only image has a getter, while the schedule strings and the Integer fields open_app
 * and add_vin are parsed but not exposed.
 */
public class PopupImageData {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("open_app")
    @Expose
    private Integer openApp;
    @SerializedName("add_vin")
    @Expose
    private Integer addVin;

    public String getImage() {
        return image;
    }

}
