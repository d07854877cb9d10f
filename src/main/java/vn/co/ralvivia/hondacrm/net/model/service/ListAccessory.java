/*
 * Gson binds each entry of a job's list_accessory array to one of these, with the Vietnamese and
 * English names read from separate keys.
 */
package vn.co.ralvivia.hondacrm.net.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A part or add-on used in a service job, with its price in VND.
 */
public class ListAccessory {
    @SerializedName("name_vi")
    @Expose
    private String nameVi;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    /**
     * Boxed, so a missing price key stays null instead of becoming 0.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    public String getNameVi() {
        return nameVi;
    }

    public void setNameVi(String nameVi) {
        this.nameVi = nameVi;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
