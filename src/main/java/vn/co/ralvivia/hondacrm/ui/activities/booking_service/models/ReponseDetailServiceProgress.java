/*
 * Gson model of a service-progress reply: a status code, a message and a data payload of type
 * Data. setCode is the only setter and lets callers overwrite the code after parsing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReponseDetailServiceProgress {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
