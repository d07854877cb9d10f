/*
 * Gson model of a registration reply, filled from the JSON keys code, data, message and errorCode
 * and read through getters only.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {
    /**
     * A boxed Integer, so the value stays null when the reply has no code key.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public Integer getCode() {
        return code;
    }
    public String getData() {
        return data;
    }
    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
