/*
 * Read-only view of one warranty entry decoded by Gson: a status, a name, start and end dates kept
 * as raw strings, and start and end km values.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.warranty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Warranty {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    /**
     * Boxed Doubles, so either km bound is null when its key is missing rather than 0.0.
     */
    @SerializedName("start_km")
    @Expose
    private Double startKm;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("end_km")
    @Expose
    private Double endKm;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public String getName() {
        return name;
    }


    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Double getStartKm() {
        return startKm;
    }

    public Double getEndKm() {
        return endKm;
    }

    public String getStatus() {
        return status;
    }
}
