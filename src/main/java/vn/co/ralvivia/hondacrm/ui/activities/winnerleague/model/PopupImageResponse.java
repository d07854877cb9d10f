/*
 * Gson envelope for a list of PopupImageData entries, alongside a code, message and errorCode, all
 * read through getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopupImageResponse {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("data")
    @Expose
    private List<PopupImageData> data;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Declared as String here, while CheckRegisterResponse maps the same errorCode key as int, so
     * the two envelopes cannot share one type for it.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public Integer getCode() {
        return code;
    }

    public List<PopupImageData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
