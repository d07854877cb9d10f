/*
 * Gson model of one policy text in English and Vietnamese; a key missing from the JSON leaves its
 * field null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("content_en")
    @Expose
    private String contentEn;

    @SerializedName("content_vi")
    @Expose
    private String contentVi;

    public String getContentEn() {
        return contentEn;
    }

    public String getContentVi() {
        return contentVi;
    }
}
