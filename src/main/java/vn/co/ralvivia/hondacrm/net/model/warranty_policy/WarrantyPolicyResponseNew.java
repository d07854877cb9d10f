package vn.co.ralvivia.hondacrm.net.model.warranty_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One warranty catalog of list-vehicle-warranty. Serializable because the screens pass it on as
 * the "WARRANTY_OBJECT" extra.
 */
public class WarrantyPolicyResponseNew implements Serializable {

    @SerializedName("name_vi")
    @Expose
    private String nameVi;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    /**
     * Untyped as the server sends it; WarrantyPolicyAdapter casts a non-null value to String.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    @SerializedName("cylinder_capacity")
    @Expose
    private Double cylinderCapacity;

    public String getNameVi() {
        return nameVi;
    }

    public String getNameEn() {
        return nameEn;
    }

    public Object getImage() {
        return image;
    }

    public Double getCylinderCapacity() {
        return cylinderCapacity;
    }
}
