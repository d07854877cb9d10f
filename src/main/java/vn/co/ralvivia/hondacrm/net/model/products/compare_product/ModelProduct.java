/*
 * Gson model of one model entry: its id, its name and its price, which stays a string exactly as
 * sent, so any numeric use needs parsing first.
 */
package vn.co.ralvivia.hondacrm.net.model.products.compare_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One model (version) of a product, with its price as text.
 */
public class ModelProduct {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private String price;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
