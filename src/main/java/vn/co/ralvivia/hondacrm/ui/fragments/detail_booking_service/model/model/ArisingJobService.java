/*
 * Gson-mapped job service line: an id, English and Vietnamese names and a price, each bound to its
 * JSON key and read or written through plain getters and setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model;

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
     * The price is a primitive double, so a missing or null price key leaves it at 0.0, while the
     * Integer id is left null instead.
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
