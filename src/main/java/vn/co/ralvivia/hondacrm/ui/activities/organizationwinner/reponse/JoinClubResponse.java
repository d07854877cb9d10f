/*
 * Gson model for the reply to a join-club request, carrying a status code, a message, an error
 * code and the club's data. It has no setters, so its fields are filled only by deserialization.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.listclub.Data;

public class JoinClubResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data clubData;

    /**
     * Primitive, so an absent errorCode reads as 0, whereas an absent code reads as null.
     */
    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    public Data getClubData() {
        return clubData;
    }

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
