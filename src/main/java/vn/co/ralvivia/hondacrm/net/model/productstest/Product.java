/*
 * Gson fills this vehicle entry with id, name and list icon, and Android can write it to and
 * rebuild it from a Parcel; writeToParcel and the Parcel constructor handle the three fields in
 * the same order.
 */
package vn.co.ralvivia.hondacrm.net.model.productstest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle that can be booked for a test drive.
 */
public class Product implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("icon_product_list")
    @Expose
    private String iconProductList;

    public Product() {
    }

    /**
     * The reads must mirror writeToParcel exactly; a reordered pair would cast a String to Integer
     * and throw ClassCastException.
     */
    protected Product(Parcel in) {
        id = (Integer) in.readValue(Product.class.getClassLoader());
        productName = (String) in.readValue(Product.class.getClassLoader());
        iconProductList = (String) in.readValue(Product.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR field by name when it rebuilds Product values or arrays from a
     * Parcel.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getIconProductList() {
        return iconProductList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag, so null fields come back as null.
        dest.writeValue(id);
        dest.writeValue(productName);
        dest.writeValue(iconProductList);
    }
}
