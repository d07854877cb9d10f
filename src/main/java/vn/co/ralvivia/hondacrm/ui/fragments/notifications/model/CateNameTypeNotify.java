/*
 * Carries a category id with its two names under the keys name_en and name_vi; Gson fills it from
 * JSON, and the setters let code build or change one.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CateNameTypeNotify {

    /**
     * A primitive int, so an absent id reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    @SerializedName("name_vi")
    @Expose
    private String nameVi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameVi() {
        return nameVi;
    }

    public void setNameVi(String nameVi) {
        this.nameVi = nameVi;
    }
}
