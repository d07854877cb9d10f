/*
 * Response wrapper whose data is a list of NameCourse entries. The list is null, not empty, when
 * the key is missing, so code iterating it must check for null first.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListCourse {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<NameCourse> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<NameCourse> getData() {
        return data;
    }
}
