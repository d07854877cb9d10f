/*
 * The reply that carries a single EstimateCost under "data", with a code and a message. getData
 * returns null when the JSON has no "data" key, since the field has no default.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimateCostResponse {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private EstimateCost data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public EstimateCost getData() {
        return data;
    }
}
