/*
 * Gson-mapped envelope of a customer-list reply: status code, message, error code and a nested
 * CustomerData page. errorCode is a String here, unlike the Integer in
 * ApproveRejectDeleteCustomerResponse. Absent keys leave the fields null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerClubResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private CustomerData data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public Integer getCode() {
        return code;
    }

    public CustomerData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
