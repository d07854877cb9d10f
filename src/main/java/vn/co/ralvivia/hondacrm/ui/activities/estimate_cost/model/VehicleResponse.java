/*
 * The reply that carries a list of vehicles. Gson fills code, message and data from the JSON keys
 * of the same names, and a missing key leaves its field null, so getData can return null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleResponse {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<Vehicle> data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Vehicle> getData() {
        return data;
    }
}
