/*
 * Holds one response envelope decoded by Gson: a numeric code, a message, an untyped errorCode,
 * and a TocpicDetail payload read from the JSON key "data". Each field stays null when its key is
 * missing.
 */
package vn.co.ralvivia.hondacrm.net.model.products.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicDetailMotorcycle {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private TocpicDetail tocpicDetail;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is typed Object, so by default Gson fills it with whatever JSON shape arrives. A number
     * becomes a Double.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public TocpicDetail getTocpicDetail() {
        return tocpicDetail;
    }

    public void setTocpicDetail(TocpicDetail tocpicDetail) {
        this.tocpicDetail = tocpicDetail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

}
