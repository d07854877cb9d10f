/*
 * Response wrapper for fetching a registration: status code and message plus a single Data block,
 * which is null when the response carries no "data" key.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterCourseGetReponse {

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

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
