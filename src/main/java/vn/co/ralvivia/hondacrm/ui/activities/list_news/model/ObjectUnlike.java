/*
 * Envelope of an unlike reply with the same shape as ObjectLike: code, message and a Like under
 * "data". A missing code reads as 0 and missing data as null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectUnlike {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Like data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Like getData() {
        return data;
    }
}
