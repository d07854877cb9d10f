/*
 * Gson fills this product entry, which can also be written to and rebuilt from an Android Parcel
 * so it can travel between screens. writeToParcel writes the nine fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order; both sides must
 * change together whenever a field is added, removed or moved.
 */
package vn.co.ralvivia.hondacrm.net.model.products.product_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product of the product lists. It travels to the detail, estimate and test-drive screens.
 */
public class Item implements Parcelable {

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
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Integer, so a missing product_new key leaves null rather than 0.
     */
    @SerializedName("product_new")
    @Expose
    private Integer productNew;
    @SerializedName("title_promotion")
    @Expose
    private String titlePromotion;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description_en")
    @Expose
    private String descriptionEn;

    /**
     * Gson uses this no-argument constructor when it creates an item from JSON.
     */
    public Item() {
    }

    protected Item(Parcel in) {
        // readValue returns Object, hence the casts; each value comes back as written, null
        // included, because writeValue records nulls.
        id = (Integer) in.readValue(Item.class.getClassLoader());
        productName = (String) in.readValue(Item.class.getClassLoader());
        keyVisualImage = (String) in.readValue(Item.class.getClassLoader());
        iconProductList = (String) in.readValue(Item.class.getClassLoader());
        price = (String) in.readValue(Item.class.getClassLoader());
        // Read sixth to match the sixth writeValue; swapping any two reads would push a String
        // into an Integer cast and throw ClassCastException.
        productNew = (Integer) in.readValue(Item.class.getClassLoader());
        titlePromotion = (String) in.readValue(Item.class.getClassLoader());
        description = (String) in.readValue(Item.class.getClassLoader());
        descriptionEn = (String) in.readValue(Item.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Item objects, and arrays of
     * them, from a Parcel.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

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

    public String getKeyVisualImage() {
        return keyVisualImage;
    }

    public void setKeyVisualImage(String keyVisualImage) {
        this.keyVisualImage = keyVisualImage;
    }

    public String getIconProductList() {
        return iconProductList;
    }

    public void setIconProductList(String iconProductList) {
        this.iconProductList = iconProductList;
    }

    public String getPrice() {
        return price;
    }

    public Integer getProductNew() {
        return productNew;
    }

    public String getTitlePromotion() {
        return titlePromotion;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields survive the trip and read back
        // as null.
        dest.writeValue(id);
        dest.writeValue(productName);
        dest.writeValue(keyVisualImage);
        dest.writeValue(iconProductList);
        dest.writeValue(price);
        dest.writeValue(productNew);
        dest.writeValue(titlePromotion);
        dest.writeValue(description);
        dest.writeValue(descriptionEn);
    }
}
