/*
 * A vehicle model as the JSON gives it: an id, a product name and two image strings, each read
 * from its snake_case key.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;

    @SerializedName("icon_product_list")
    @Expose
    private String iconProductList;

    /**
     * Gson can fill every field through this empty constructor.
     */
    public Vehicle() {
    }

    /**
     * Builds an entry that has only a name; the id and both images stay null.
     */
    public Vehicle(String productName) {
        this.productName = productName;
    }

    public Integer getId() {
        return id;
    }

    /**
     * setId is the only setter, so the id is the only field that can change after construction.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public String getIconProductList() {
        return iconProductList;
    }
}
