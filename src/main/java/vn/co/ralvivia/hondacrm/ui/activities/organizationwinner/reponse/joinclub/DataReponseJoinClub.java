/*
 * Gson reads a join-club reply in which "data" is a plain string. Only the numeric code can be
 * read back. The string, message and errorCode stay in private fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.joinclub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReponseJoinClub {
    @SerializedName("data")
    @Expose
    private String data=null;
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


}
