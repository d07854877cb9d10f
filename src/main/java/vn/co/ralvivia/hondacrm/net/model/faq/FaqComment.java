/*
 * Wraps the server reply to a FAQ comment request as Gson maps it: a numeric code, a message, the
 * saved comment in data, and an errorCode of unfixed JSON type. Only getters exist, so instances
 * come from deserialization.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqComment {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private FaqCommentData data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Typed as Object, so Gson stores whatever JSON type arrives: null, number, string or a map.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

    public Integer getCode() {
        return code;
    }

    public FaqCommentData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getErrorCode() {
        return errorCode;
    }

}
