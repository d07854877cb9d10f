/*
 * Gson model of a response envelope: a numeric code, a message and the list of insurance options
 * under "data". Nothing here checks the code, and data stays null when the key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectInsurabce {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<DataInsurance> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataInsurance> getData() {
        return data;
    }
}
