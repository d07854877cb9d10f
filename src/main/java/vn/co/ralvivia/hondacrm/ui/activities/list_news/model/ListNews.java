/*
 * A page of news from a list reply: the "total" count and the "items" array of ItemNews. Each
 * getter returns null when its key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListNews {

    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("items")
    @Expose
    private List<ItemNews> items;

    public Integer getTotal() {
        return total;
    }

    public List<ItemNews> getItems() {
        return items;
    }
}
