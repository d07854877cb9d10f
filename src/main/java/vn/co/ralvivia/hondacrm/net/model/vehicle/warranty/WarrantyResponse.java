/*
 * Gson envelope that pairs a boxed code with a nested Data holding content and status. There are
 * no setters, so only deserialization fills it.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.warranty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The warranty policy page: HTML content, shown when its status is 1.
 */
public class WarrantyResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static so that Gson can create it without an enclosing WarrantyResponse. status is boxed, so
     * a missing key gives null, and comparing status == 1 on that null throws NullPointerException
     * while unboxing.
     */
    public static class Data {
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("status")
        @Expose
        private Integer status;

        public String getContent() {
            return content;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
