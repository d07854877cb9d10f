/*
 * Gson model of one library entry: an id plus English and Vietnamese names, each read from its own
 * JSON key. It implements Serializable, so Java serialization can carry it, for example in a
 * Bundle.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Library implements Serializable {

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
