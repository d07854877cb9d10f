/*
 * Gson model pairing a numeric status code with the list of comparable products under data, null
 * when that key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.products.compare_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The products that can be compared (list-products-compare).
 */
public class ProductCompareResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<Product> data;

    public Integer getCode() {
        return code;
    }

    public List<Product> getData() {
        return data;
    }
}
