/*
 * Gson-mapped envelope for a registration check reply: errorCode, message and code sit beside a
 * data object parsed into VarioRegisteredData.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckRegisterVarioResponse {

    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private VarioRegisteredData data;
    @SerializedName("code")
    @Expose
    private int code;

    /**
     * Returns null when the reply has no data key or sends it as null.
     */
    public VarioRegisteredData getData() {
        return data;
    }
}
