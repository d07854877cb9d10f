package vn.co.ralvivia.hondacrm.net.model.promotionnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of list-promotion-filter: the promotions of the page and the total across all pages.
 */
public class ResponseListPromotion {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("items")
        @Expose
        private List<Promotion> items;
        @SerializedName("total")
        @Expose
        private Integer total;

        public List<Promotion> getItems() {
            return items;
        }

        public Integer getTotal() {
            return total;
        }
    }
}
