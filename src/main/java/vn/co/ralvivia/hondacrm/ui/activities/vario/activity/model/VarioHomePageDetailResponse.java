/*
 * Envelope for the home page detail reply: status fields plus a data object parsed into DataVario,
 * which getData returns, null if the reply carries no data.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioHomePageDetailResponse {
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private DataVario data;
    @SerializedName("code")
    @Expose
    private int code;

    public DataVario getData() {
        return data;
    }
}
