/*
 * Carries a reply's numeric code and message text, which Gson reads from the code and message
 * keys. code is an Integer, so it is null rather than zero when the key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.booking_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectRatingService {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
