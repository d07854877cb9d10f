/*
 * Gson model holding one certification's English and Vietnamese names. It has no setters, so
 * values come only from deserialization, and a name missing from the JSON stays null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Certification {

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    @SerializedName("name_vi")
    @Expose
    private String nameVi;

    public String getNameEn() {
        return nameEn;
    }

    public String getNameVi() {
        return nameVi;
    }
}
