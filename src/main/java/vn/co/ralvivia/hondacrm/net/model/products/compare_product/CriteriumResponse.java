/*
 * Gson model pairing a numeric status code with the rows under data, kept in JSON order and null
 * when the key is missing.
 */
package vn.co.ralvivia.hondacrm.net.model.products.compare_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The comparison of two models, one row per criterium (compare-product).
 */
public class CriteriumResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<Criterium> data;

    public Integer getCode() {
        return code;
    }

    public List<Criterium> getData() {
        return data;
    }
}
