/*
 * One warranty period with a display name, as Gson reads it; the dates stay raw strings. With no
 * setters, only deserialization fills the fields, and being Serializable lets the object go into a
 * Bundle through putSerializable.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarrantyDetail implements Serializable {
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("display_name")
    @Expose
    private String displayName;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDisplayName() {
        return displayName;
    }
}
