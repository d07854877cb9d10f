/*
 * Gson wrapper whose "data" object holds an "items" array, read into the nested Data as a list of
 * this package's Item.
 */
package vn.co.ralvivia.hondacrm.net.model.listcourse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of courses of a content type (1 study, 2 skill).
 */
public class ResponseListCourse {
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
        /**
         * This Item is the same-package listcourse Item, the Parcelable one, not the mycourse Item
         * of the same name.
         */
        @SerializedName("items")
        @Expose
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }
    }
}
