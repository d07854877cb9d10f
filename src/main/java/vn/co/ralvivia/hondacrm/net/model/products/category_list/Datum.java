/*
 * Gson model of one category: its id and its name in two languages, with categoryName from
 * category_name and categoryNameEn from category_name_en, each null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.net.model.products.category_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product category (styling) of the filter.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_name_en")
    @Expose
    private String categoryNameEn;

    public Integer getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }
}
