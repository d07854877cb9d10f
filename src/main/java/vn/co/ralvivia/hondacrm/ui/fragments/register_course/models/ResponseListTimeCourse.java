/*
 * Response wrapper carrying a list of TimeCourse schedules under data. As with the other wrappers,
 * code is 0 and the list is null when the JSON lacks those keys.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListTimeCourse {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<TimeCourse> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<TimeCourse> getData() {
        return data;
    }
}
