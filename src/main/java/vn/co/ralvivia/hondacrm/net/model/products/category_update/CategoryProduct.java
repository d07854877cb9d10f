/*
 * Gson model of one category: its id, a name and an English name, descriptions in two languages
 * and the ordered list of products under the product key.
 */
package vn.co.ralvivia.hondacrm.net.model.products.category_update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category of the new-products page with its products: the first product is the category
 * banner, the next two its detail slots.
 */
public class CategoryProduct {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The default name comes from the key name, while the English one comes from category_name_en,
     * so the two name keys do not pair up.
     */
    @SerializedName("category_name_en")
    @Expose
    private String categoryNameEn;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description_en")
    @Expose
    private String descriptionEn;
    /**
     * By the order the class comment gives, the list needs at least three entries to fill the
     * banner and both detail slots; it is null when the key is absent.
     */
    @SerializedName("product")
    @Expose
    private List<Product> product;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public List<Product> getProduct() {
        return product;
    }
}
