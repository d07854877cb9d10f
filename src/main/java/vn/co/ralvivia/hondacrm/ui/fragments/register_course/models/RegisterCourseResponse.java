/*
 * Result of submitting a registration: status code, message and an errorCode string, with no data
 * payload. errorCode is null whenever the JSON omits it, and code defaults to 0.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterCourseResponse {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
