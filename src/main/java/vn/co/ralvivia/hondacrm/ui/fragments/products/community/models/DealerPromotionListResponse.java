/*
 * Envelope of a list reply: a numeric code and a message wrap a Data object whose items array
 * holds Item entries.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.community.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerPromotionListResponse {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static, so Gson can create it without an outer instance. Item has no import, so it resolves
     * to the class in this package.
     */
    public static class Data {

        @SerializedName("items")
        @Expose
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }
    }
}
