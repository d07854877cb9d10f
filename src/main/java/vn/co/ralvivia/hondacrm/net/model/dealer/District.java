/*
 * Gson model of a district with separate Vietnamese and English names, Serializable so it can
 * travel in an Intent or Bundle.
 */
package vn.co.ralvivia.hondacrm.net.model.dealer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class District implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A second id next to id; both are boxed, so either stays null when its key is missing. It has
     * a getter but no setter.
     */
    @SerializedName("district_id")
    @Expose
    private Integer district_id;
    @SerializedName("name_vi")
    @Expose
    private String nameVi;
    @SerializedName("name_en")
    @Expose
    private String nameEn;

    /**
     * No-argument constructor that Gson uses to build instances from JSON.
     */
    public District() {
    }

    /**
     * A placeholder row for the spinners: the label shows whichever name a view reads.
     */
    public District(String name) {
        this.nameVi = name;
        this.nameEn = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDistrict_id() {
        return district_id;
    }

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
}
