/*
 * Gson-mapped result of an approve, reject or remove call: a status code, a message and an error
 * code, each left null when its JSON key is absent. It offers getters only.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApproveRejectDeleteCustomerResponse {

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
