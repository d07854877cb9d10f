/*
 * Holds three Integer fields mapped from the JSON keys id, sort and type. The class declares no
 * accessors, so Gson reaches the fields by reflection.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.sort;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleSortDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("sort")
    @Expose
    private Integer sort;
    @SerializedName("type")
    @Expose
    private Integer type;
}
