package vn.co.ralvivia.hondacrm.net.model.mycourse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to cancelling course registrations; code 1 means they were cancelled.
 */
public class ResponseUnCourse {
    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
