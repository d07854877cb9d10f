/*
 * Envelope for the privilege call: Gson maps the status code, message, error code and the nested
 * data object holding the member lists.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioDataReponsePrivilege {
    /**
     * Boxed Integer, so it stays null when the key is absent and unboxing it would throw.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private VarioDataPrivilege dataPrivilege;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public VarioDataReponsePrivilege() {
    }

    public Integer getCode() {
        return code;
    }

    public VarioDataPrivilege getDataPrivilege() {
        return dataPrivilege;
    }
}
