/*
 * Gson maps a response envelope here: the numeric code, an error code, a message and the "data"
 * object read as DataPrivilege. Only code and that payload have getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReponsePrivilege {
    /**
     * An Integer, so an absent "code" leaves null, while a missing "errorCode" leaves the int at
     * 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private DataPrivilege dataPrivilege;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public DataReponsePrivilege() {
    }

    public Integer getCode() {
        return code;
    }

    public DataPrivilege getDataPrivilege() {
        return dataPrivilege;
    }
}
