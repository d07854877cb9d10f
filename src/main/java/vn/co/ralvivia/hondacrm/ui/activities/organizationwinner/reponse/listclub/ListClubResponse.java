/*
 * Wraps a club list reply as Gson maps it: a code, a message, an errorCode and the ListClubData
 * payload, all read-only from outside.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.listclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListClubResponse {
    /**
     * code is an Integer and stays null when absent, while errorCode is an int that reads as 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;

    public ListClubData getData() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private ListClubData data;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
