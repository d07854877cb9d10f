/*
 * Gson reads a response envelope whose "data" object becomes DataDetailInforClub, the only part
 * with a getter. Code, errorCode and message are parsed but not exposed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReponseDetailInforClub {
    /**
     * A missing "code" leaves null here, and a missing "errorCode" leaves 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private DataDetailInforClub dataDetailInforClub;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public DataReponseDetailInforClub() {
    }

    public DataDetailInforClub getDataDetailInforClub() {
        return dataDetailInforClub;
    }
}
