/*
 * Gson model of an API reply holding a numeric code, a message, an error code and a plain string
 * payload; only the code and message can be read through getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioRegisterResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("data")
    @Expose
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
