/*
 * Gson model of a reply envelope whose data object is a DataReviewInfo. code is an Integer rather
 * than an int, so an absent "code" key reads as null, not 0.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseReviewInfo {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private DataReviewInfo data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataReviewInfo getData() {
        return data;
    }
}
