package vn.co.ralvivia.hondacrm.net.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to an OTP request: data is a status word such as "OTP_SENT_MAX_TIMES" or
 * "IS_NOT_EXISTS"; success is null when the server leaves it out.
 */
public class ResponseOTPObject {
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public String getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
