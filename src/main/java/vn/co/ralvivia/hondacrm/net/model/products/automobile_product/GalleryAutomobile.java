/*
 * Gson wrapper for a reply with a numeric code and a "data" object read as ProductGalleryDetail.
 * Either field is null when its key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryAutomobile {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private ProductGalleryDetail data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ProductGalleryDetail getData() {
        return data;
    }

    public void setData(ProductGalleryDetail data) {
        this.data = data;
    }
}
