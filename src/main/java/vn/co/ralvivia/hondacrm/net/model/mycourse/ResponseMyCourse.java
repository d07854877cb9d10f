/*
 * Gson wrapper whose "data" object holds an "items" array of this package's Item and a "total"
 * count, both read into the nested Data.
 */
package vn.co.ralvivia.hondacrm.net.model.mycourse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's registered courses.
 */
public class ResponseMyCourse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("items")
        @Expose
        private List<Item> items;
        /**
         * total is read on its own, separate from items, so nothing here makes it equal to
         * items.size(). Each of the two is null when its key is missing.
         */
        @SerializedName("total")
        @Expose
        private Integer total;

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
