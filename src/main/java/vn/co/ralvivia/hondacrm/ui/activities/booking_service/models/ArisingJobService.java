/*
 * Describes one job service inside an arising block, with its id, English and Vietnamese names and
 * price, each mapped from its JSON key by Gson.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArisingJobService {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("name_vi")
    @Expose
    private String nameVi;
    /**
     * Price is a primitive double, so an absent or null price in the JSON leaves 0.0 rather than
     * null, unlike the boxed id.
     */
    @SerializedName("price")
    @Expose
    private double price;

    public Integer getId() {
        return id;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameVi() {
        return nameVi;
    }

    public double getPrice() {
        return price;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameVi(String nameVi) {
        this.nameVi = nameVi;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
