/*
 * Wraps a list reply: Gson fills the numeric code, the message and the data array of
 * PostSafetyDriving entries from JSON.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListSafetyDriving {

    /**
     * A primitive int, so a missing code key leaves 0, not null.
     */
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<PostSafetyDriving> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PostSafetyDriving> getData() {
        return data;
    }
}
