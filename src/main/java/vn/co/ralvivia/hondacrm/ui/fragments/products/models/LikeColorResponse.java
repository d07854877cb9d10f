/*
 * Envelope holding one LikeColor object under data, with a numeric code and a message, all filled
 * by Gson from JSON.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeColorResponse {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private LikeColor data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LikeColor getData() {
        return data;
    }
}
