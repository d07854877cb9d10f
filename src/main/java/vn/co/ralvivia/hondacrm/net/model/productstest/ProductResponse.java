package vn.co.ralvivia.hondacrm.net.model.productstest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The vehicles of one type that can be booked for a test drive (list-products).
 */
public class ProductResponse {

    @SerializedName("data")
    @Expose
    private List<Product> data;

    public List<Product> getData() {
        return data;
    }
}
