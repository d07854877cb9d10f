/*
 * Gson reply envelope for the terms request: a numeric code, the TermAndCondition payload under
 * data, a message and an errorCode. TermAndConditionActivity reads only getData and then one
 * language's content from it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.termandcondition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermAndConditionResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private TermAndCondition data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public Integer getCode() {
        return code;
    }

    public TermAndCondition getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
