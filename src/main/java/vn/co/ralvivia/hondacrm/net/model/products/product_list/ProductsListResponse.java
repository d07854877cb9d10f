/*
 * Gson fills the single field from the reply's "data" key, and callers read it through getData.
 */
package vn.co.ralvivia.hondacrm.net.model.products.product_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A filtered product list (submit-products-filter).
 */
public class ProductsListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns null when the reply carried no "data" key, because Gson leaves absent fields unset.
     */
    public Data getData() {
        return data;
    }
}
