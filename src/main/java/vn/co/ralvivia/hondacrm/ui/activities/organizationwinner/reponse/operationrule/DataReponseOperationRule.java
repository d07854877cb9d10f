/*
 * Gson reads an operation-rule reply in which "data" becomes one DataOperationRule, next to code,
 * message and errorCode. Code and data have getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.operationrule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReponseOperationRule {
    @SerializedName("data")
    @Expose
    private DataOperationRule data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public DataOperationRule getData() {
        return data;
    }
}
