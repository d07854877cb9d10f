/*
 * Gson wrapper for a reply with a numeric code and a "data" object read as
 * ProductPriceColorAutomobileDetail. It has the same code-plus-data shape as GalleryAutomobile,
 * and a key absent from the JSON leaves its field null.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceColorAutomobile {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private ProductPriceColorAutomobileDetail data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ProductPriceColorAutomobileDetail getData() {
        return data;
    }

    public void setData(ProductPriceColorAutomobileDetail data) {
        this.data = data;
    }
}
