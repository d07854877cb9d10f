/*
 * Gson model of the member list reply: the JSON keys code, data, message and errorCode map to
 * these fields. The paging source reads only data, from which it takes the customer list.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerClubVarioResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private VarioCustomerData data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public Integer getCode() {
        return code;
    }

    public VarioCustomerData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
