/*
 * Gson model of the reply to approve, reject and remove calls, holding code, message and
 * errorCode; here errorCode is read as a number, unlike the String in the list reply.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioApproveRejectDeleteCustomerResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
