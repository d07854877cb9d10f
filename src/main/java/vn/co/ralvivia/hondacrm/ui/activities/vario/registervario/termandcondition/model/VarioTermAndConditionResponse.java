/*
 * Gson model of the API reply for the terms content: a numeric code, a message, an error code, and
 * the terms entry under "data", which is the only field with a getter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.termandcondition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioTermAndConditionResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("data")
    @Expose
    private VarioTermAndCondition data;

    public VarioTermAndCondition getData() {
        return data;
    }
}
