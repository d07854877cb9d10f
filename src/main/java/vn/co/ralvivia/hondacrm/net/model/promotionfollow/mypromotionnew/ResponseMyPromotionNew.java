package vn.co.ralvivia.hondacrm.net.model.promotionfollow.mypromotionnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of list-my-follow-promotion-new: the followed promotions of the page and the total
 * across all pages.
 */
public class ResponseMyPromotionNew {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("items")
        @Expose
        private List<MyPromotion> myPromotions;
        @SerializedName("total")
        @Expose
        private Integer total;

        public List<MyPromotion> getMyPromotions() {
            return myPromotions;
        }

        public Integer getTotal() {
            return total;
        }
    }
}
