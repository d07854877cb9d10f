/*
 * Holds one followed product, the item type of MyFollowResponse.Data, with its name, banner image
 * and price bound from JSON by Gson.
 */
package vn.co.ralvivia.hondacrm.net.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Follow {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("banner_image")
    @Expose
    private String bannerImage;
    /**
     * A boxed Long, so the price stays null when the key is absent.
     */
    @SerializedName("price")
    @Expose
    private Long price;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }
}
