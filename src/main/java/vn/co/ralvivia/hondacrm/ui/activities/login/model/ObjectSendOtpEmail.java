package vn.co.ralvivia.hondacrm.ui.activities.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to an OTP request by e-mail. When success is false, data holds the server code
 * (MAIL_NOT_MATCH, OTP_SENT_MAX_TIMES, ...).
 */
public class ObjectSendOtpEmail {
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("data")
    private String data;

    public Boolean getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
