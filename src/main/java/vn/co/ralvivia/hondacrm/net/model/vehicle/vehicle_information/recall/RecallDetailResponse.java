/*
 * Holds a response envelope whose "data" key decodes into a RecallDetail, next to a numeric code,
 * a message and an error code string.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.recall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecallDetailResponse {

    /**
     * Boxed, so a missing "code" stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Stored under the "data" key, and null when the payload omits it.
     */
    @SerializedName("data")
    @Expose
    private RecallDetail recallDetail;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public RecallDetail getRecallDetail() {
        return recallDetail;
    }

    public void setRecallDetail(RecallDetail recallDetail) {
        this.recallDetail = recallDetail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}
