/*
 * Gson wrapper whose "data" object holds an "items" array, read into the nested Data as a list of
 * SearchItem.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchRespone {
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
         * The field is named searchItem but maps the "items" key, and it has a getter but no
         * setter.
         */
        @SerializedName("items")
        @Expose
        private List<SearchItem> searchItem;

        public List<SearchItem> getSearchItem() {
            return searchItem;
        }
    }
}
