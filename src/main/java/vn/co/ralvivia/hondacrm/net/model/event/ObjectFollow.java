/*
 * Gson model of one follow filter with an id and two localized names, each left null when its key
 * is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One follow filter for events, named in English and Vietnamese.
 */
public class ObjectFollow {
    /**
     * Boxed id, so unboxing it to int throws when the reply omitted it.
     */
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

    public void setId(Integer id) {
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
