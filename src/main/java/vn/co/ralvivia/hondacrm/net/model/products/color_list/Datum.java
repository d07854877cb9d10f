/*
 * Holds one colour entry from a colour list response as Gson decodes it: an id, local and English
 * names, a colour code, the original colour value, a vehicle type, and an image whose JSON shape
 * is left open.
 */
package vn.co.ralvivia.hondacrm.net.model.products.color_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @SerializedName("color_name")
    @Expose
    private String colorName;
    @SerializedName("color_code")
    @Expose
    private String colorCode;
    /**
     * Declared as Object, so Gson yields a String for a JSON string, a map for an object, or null.
     * Callers must check the type before using it.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("color_original")
    @Expose
    private String colorOriginal;
    /**
     * Stored independently of colorName, so neither one falls back to the other when its key is
     * missing.
     */
    @SerializedName("color_name_en")
    @Expose
    private String colorNameEn;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getColorOriginal() {
        return colorOriginal;
    }

    public void setColorOriginal(String colorOriginal) {
        this.colorOriginal = colorOriginal;
    }

    public String getColorNameEn() {
        return colorNameEn;
    }

    public void setColorNameEn(String colorNameEn) {
        this.colorNameEn = colorNameEn;
    }

}
