/*
 * Reply to an insurance registration: a primitive code that is 0 when absent, a message, and an
 * error code under the camelCase key errorCode, whereas VinResponse reads error_code.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectRegisterInsurance {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
