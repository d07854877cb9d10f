/*
 * Envelope of a news-detail reply: a code, a message and a DetailNews under "data". Code is a
 * primitive int, so a missing key reads as 0, while missing data stays null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectDetailNews {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private DetailNews data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DetailNews getData() {
        return data;
    }
}
