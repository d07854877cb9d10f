/*
 * Gson model of one terms entry with a code, a name, and its HTML content in Vietnamese and
 * English; only the two content fields have getters, and the terms screen reads them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.termandcondition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioTermAndCondition {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("content_vi")
    @Expose
    private String contentVi;
    @SerializedName("content_en")
    @Expose
    private String contentEn;
    @SerializedName("name")
    @Expose
    private String name;

    public String getContentVi() {
        return contentVi;
    }

    public String getContentEn() {
        return contentEn;
    }
}
