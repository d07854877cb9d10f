/*
 * Gson model of one page, holding the item list read from the items key, null when absent.
 */
package vn.co.ralvivia.hondacrm.net.model.products.product_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a product list.
 */
public class Data {

    @SerializedName("items")
    @Expose
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
