/*
 * Gson model for a response envelope. The numeric code, message and errorCode sit beside a nested
 * RegisteredData object that getData returns. Only getters exist, so instances are filled by
 * deserialization and never changed afterwards.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckRegisterResponse {
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("data")
    @Expose
    private RegisteredData data;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    public int getCode() {
        return code;
    }

    public RegisteredData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
