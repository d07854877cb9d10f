/*
 * Gson model for one detail line of a service, mapping JSON keys such as detail_name_en, price,
 * package and id onto fields with plain getters and setters. A local isChecked flag rides
 * alongside the parsed data, and toString prints only id, repair time, sub part, price and
 * package.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works because every field is a String, boxed number, Boolean or int. No equals is
 * overridden, so list lookups on this type match by identity.
 */
public class DetailService implements Serializable {

    @SerializedName("detail_name_en")
    @Expose
    private String detailNameEn;
    @SerializedName("detail_name_vi")
    @Expose
    private String detailNameVi;
    @SerializedName("detail_time_repair")
    @Expose
    private String detailTimeRepair;

    /**
     * Primitive int, so a response without the package key leaves it at 0 rather than null.
     */
    @SerializedName("package")
    @Expose
    private int packageService;

    public int getPackageService() {
        return packageService;
    }

    public void setPackageService(int packageService) {
        this.packageService = packageService;
    }

    /**
     * Unboxes isChecked, so it needs a non-null value; getChecked returns the wrapper unchanged.
     */
    public boolean isChecked() {
        return isChecked;
    }

    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("note_en")
    @Expose
    private String noteEn;
    @SerializedName("note_vi")
    @Expose
    private String noteVi;
    @SerializedName("sub_part")
    @Expose
    private String subPart;
    @SerializedName("id")
    @Expose
    private Integer id;
    private Boolean isChecked = false;


    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getNoteEn() {
        return noteEn;
    }

    public void setNoteEn(String noteEn) {
        this.noteEn = noteEn;
    }

    public String getNoteVi() {
        return noteVi;
    }

    public void setNoteVi(String noteVi) {
        this.noteVi = noteVi;
    }

    public String getSubPart() {
        return subPart;
    }

    public void setSubPart(String subPart) {
        this.subPart = subPart;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDetailTimeRepair(String detailTimeRepair) {
        this.detailTimeRepair = detailTimeRepair;
    }

    public String getDetailNameEn() {
        return detailNameEn;
    }

    public void setDetailNameEn(String detailNameEn) {
        this.detailNameEn = detailNameEn;
    }

    public String getDetailNameVi() {
        return detailNameVi;
    }

    public void setDetailNameVi(String detailNameVi) {
        this.detailNameVi = detailNameVi;
    }

    public String getDetailTimeRepair() {
        return detailTimeRepair;
    }

    @Override
    public String toString() {
        return "DetailService{" +
                "id=" + id +
                ", detailTimeRepair='" + detailTimeRepair + '\'' +
                ", subPart='" + subPart + '\'' +
                ", price=" + price +
                ", packageService=" + packageService +
                '}';
    }
}
