/*
 * Gson reads a response envelope whose "data" object becomes DataDetaiLeader, returned by the one
 * getter. Code, errorCode and message go into fields with no accessor.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.detailleader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReponseDetailLeader {
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Stays null when the reply has no "data" object.
     */
    @SerializedName("data")
    @Expose
    private DataDetaiLeader dataDetaiLeader;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public DataReponseDetailLeader() {
    }

    public DataDetaiLeader getDataDetaiLeader() {
        return dataDetaiLeader;
    }
}
