/*
 * Gson reads a club registration reply whose "data" object becomes DataRegisterClub. Code, message
 * and that payload have getters, but errorCode does not.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.joinclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReponseRegisterClub {
    @SerializedName("data")
    @Expose
    private DataRegisterClub data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    /**
     * An Integer, so an absent "code" gives null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    public DataRegisterClub getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
