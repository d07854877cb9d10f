/*
 * The reply that carries a list of areas. Gson fills code, message and data from the JSON keys of
 * the same names, and any key missing from the JSON leaves its field null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaResponse {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<Area> data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Area> getData() {
        return data;
    }
}
