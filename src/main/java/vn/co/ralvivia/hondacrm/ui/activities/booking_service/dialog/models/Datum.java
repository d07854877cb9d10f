/*
 * Gson model of one entry with an id and English and Vietnamese names. The id is an Integer, so a
 * reply without the id key leaves it null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    @SerializedName("name_vi")
    @Expose
    private String nameVi;

    public Integer getId() {
        return id;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameVi() {
        return nameVi;
    }
}
