/*
 * Gson wrapper for a reply with a numeric code, a message string and a "data" object read as
 * ProductGeneralAutomobile. Unlike GalleryAutomobile and PriceColorAutomobile, it also carries the
 * message. Missing keys leave their fields null.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralAutomobile {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ProductGeneralAutomobile data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProductGeneralAutomobile getData() {
        return data;
    }

    public void setData(ProductGeneralAutomobile data) {
        this.data = data;
    }
}
