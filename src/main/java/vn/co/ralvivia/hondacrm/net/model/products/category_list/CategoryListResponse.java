package vn.co.ralvivia.hondacrm.net.model.products.category_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The product categories of one vehicle type (category-list).
 */
public class CategoryListResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
