/*
 * Gson fills a club object from data together with a numeric code and a text message, each read
 * through a getter; errorCode is mapped but has no getter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.listclub.VarioData;

public class VarioJoinClubResponse {
    @SerializedName("data")
    @Expose
    private VarioData clubData;
    /**
     * Integer rather than int, so null marks a missing key; unboxing it directly would throw.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    public VarioData getClubData() {
        return clubData;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
