/*
 * Envelope of the dealer search reply: a status code and a Data object that holds one list of
 * dealers with two counters.
 */
package vn.co.ralvivia.hondacrm.net.model.dealer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerResponse2 {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Page body: the dealers plus total and count exactly as sent; nothing here checks either
     * counter against items.size().
     */
    public static class Data {
        @SerializedName("items")
        @Expose
        private List<Dealers2> items;
        @SerializedName("total")
        @Expose
        private Integer total;
        @SerializedName("count")
        @Expose
        private Integer count;

        /**
         * Returns the stored list itself, null when the key was missing, so callers must check
         * before iterating.
         */
        public List<Dealers2> getItems() {
            return items;
        }

        public void setItems(List<Dealers2> items) {
            this.items = items;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
