/*
 * Envelope whose data is a JSON array of VarioPopupImageData; errorCode is a String here, while
 * the other envelopes hold it as int.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VarioPopupImageResponse {
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<VarioPopupImageData> data;

    /**
     * Returns the list itself: null when data is absent, empty when the array is empty.
     */
    public List<VarioPopupImageData> getData() {
        return data;
    }
}
