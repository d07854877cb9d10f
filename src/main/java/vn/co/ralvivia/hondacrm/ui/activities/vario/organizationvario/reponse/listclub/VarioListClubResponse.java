/*
 * Gson model wrapping a club-list reply: the club data object plus a message, an error code and a
 * status code, with only the data readable through a getter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.listclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioListClubResponse {
    @SerializedName("data")
    @Expose
    private VarioListClubData data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("code")
    @Expose
    private Integer code;

    public VarioListClubData getData() {
        return data;
    }
}
