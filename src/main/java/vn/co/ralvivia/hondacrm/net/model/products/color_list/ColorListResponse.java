/*
 * Gson model wrapping the list read from the data key; the list is null, not empty, when the key
 * is missing.
 */
package vn.co.ralvivia.hondacrm.net.model.products.color_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The colors of one vehicle type (color-list).
 */
public class ColorListResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
