/*
 * Gson wrapper for a reply whose "data" is a JSON array, read into a list of FaqItem; the list is
 * null when that key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqRespone {
    @SerializedName("data")
    @Expose
    private List<FaqItem> data;

    public List<FaqItem> getData() {
        return data;
    }

    public void setData(List<FaqItem> data) {
        this.data = data;
    }
}
