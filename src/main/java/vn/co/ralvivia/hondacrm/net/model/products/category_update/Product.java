/*
 * Describes one product entry in a category listing as Gson decodes it from JSON: ids, name,
 * price, image and icon references, a promotion title, and a "new" flag with its start and end
 * dates. Every value is stored as received. Nothing here parses the dates or reads the flag, so
 * any such interpretation is left to callers.
 */
package vn.co.ralvivia.hondacrm.net.model.products.category_update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    /**
     * Boxed like id, price and productNew, so each is null when its key is missing. Decoding fails
     * if the JSON gives a value that is not a whole number within int range.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    @SerializedName("key_visual_image")
    @Expose
    private String keyVisualImage;
    /**
     * Held as an int, so a price above 2147483647 cannot be represented and makes decoding fail
     * rather than wrap around.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("banner_image")
    @Expose
    private String bannerImage;
    /**
     * Dates stay raw strings in whatever format the server sends. Comparing them as text gives
     * date order only if that format sorts lexically.
     */
    @SerializedName("new_end_date")
    @Expose
    private String newEndDate;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("icon_product_list")
    @Expose
    private String iconProductList;
    @SerializedName("new_start_date")
    @Expose
    private String newStartDate;
    @SerializedName("icon_product_page")
    @Expose
    private String iconProductPage;
    /**
     * Integer rather than Boolean, so 0 or 1 decodes, but a JSON true or false makes decoding
     * fail. The meaning of each number is left to callers.
     */
    @SerializedName("product_new")
    @Expose
    private Integer productNew;
    @SerializedName("title_promotion")
    @Expose
    private String titlePromotion;


    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getNewEndDate() {
        return newEndDate;
    }

    public void setNewEndDate(String newEndDate) {
        this.newEndDate = newEndDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIconProductList() {
        return iconProductList;
    }

    public void setIconProductList(String iconProductList) {
        this.iconProductList = iconProductList;
    }

    public String getNewStartDate() {
        return newStartDate;
    }

    public void setNewStartDate(String newStartDate) {
        this.newStartDate = newStartDate;
    }

    public String getIconProductPage() {
        return iconProductPage;
    }

    public void setIconProductPage(String iconProductPage) {
        this.iconProductPage = iconProductPage;
    }

    public Integer getProductNew() {
        return productNew;
    }

    public void setProductNew(Integer productNew) {
        this.productNew = productNew;
    }

    public String getTitlePromotion() {
        return titlePromotion;
    }

    public void setTitlePromotion(String titlePromotion) {
        this.titlePromotion = titlePromotion;
    }

}
