/*
 * Gson model of a province with Vietnamese and English names and a position kept as text;
 * Serializable for passing between screens.
 */
package vn.co.ralvivia.hondacrm.net.model.dealer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Province implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name_vi")
    @Expose
    private String nameVi;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    /**
     * Coordinates arrive as strings and must be parsed before use; a missing key leaves null.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * The JSON key is long, which is a Java keyword, so the field is named longitude and read
     * through getLong.
     */
    @SerializedName("long")
    @Expose
    private String longitude;

    public Province() {
    }

    /**
     * A placeholder row for the spinners: the label shows whichever name a view reads.
     */
    public Province(String name) {
        this.nameVi = name;
        this.nameEn = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * No setter pairs with this getter, so the value comes only from deserialization.
     */
    public String getLong() {
        return longitude;
    }
}
