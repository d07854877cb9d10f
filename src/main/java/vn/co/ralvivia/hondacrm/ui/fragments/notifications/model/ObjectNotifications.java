/*
 * Envelope of a list reply: a numeric code and message wrap a Data page. Data holds the
 * ItemNotification entries with the counts total, count and un_read. Gson fills the outer object
 * and the nested one together from a single JSON body.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectNotifications {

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
     * Static, so Gson can build it without an enclosing ObjectNotifications instance.
     */
    public static class Data {

        @SerializedName("total")
        @Expose
        private int total;

        /**
         * Boxed, unlike total and unRead: an absent count reads as null, while an absent total or
         * un_read reads as 0.
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        @SerializedName("un_read")
        @Expose
        private int unRead;

        @SerializedName("items")
        @Expose
        private List<ItemNotification> items;

        public int getTotal() {
            return total;
        }

        public Integer getCount() {
            return count;
        }

        public int getUnRead() {
            return unRead;
        }

        public List<ItemNotification> getItems() {
            return items;
        }
    }
}
