/*
 * Response wrapper for the promotion list: status code, message and the PromotionProgress items
 * under data. The list is null when that key is absent, and a missing code reads as 0.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePromotion {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<PromotionProgress> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PromotionProgress> getData() {
        return data;
    }
}
