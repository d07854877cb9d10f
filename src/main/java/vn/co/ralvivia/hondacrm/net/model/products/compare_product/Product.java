/*
 * Gson model of one comparable product: id, name, key visual image, price text, category id and
 * its list of models.
 */
package vn.co.ralvivia.hondacrm.net.model.products.compare_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product that can be compared, with its models.
 */
public class Product {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;
    /**
     * The price is text as sent, not a number; nothing here parses or formats it.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("category_id")
    @Expose
    private Integer categoryID;
    @SerializedName("model")
    @Expose
    private List<ModelProduct> model;

    public Integer getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * This is the only setter, so the product name is the one field that can be changed after Gson
     * fills the object.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public String getPrice() {
        return price;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public List<ModelProduct> getModel() {
        return model;
    }
}
