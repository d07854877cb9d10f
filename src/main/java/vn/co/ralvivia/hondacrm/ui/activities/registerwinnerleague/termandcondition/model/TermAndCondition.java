/*
 * Gson model of one terms document: a code, a name, and the same content in Vietnamese
 * (content_vi) and English (content_en), with plain getters and setters. TermAndConditionActivity
 * renders one of the two contents, chosen by the app language.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.termandcondition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermAndCondition {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Holds HTML markup, which the activity passes straight to WebView.loadDataWithBaseURL.
     */
    @SerializedName("content_vi")
    @Expose
    private String contentVi;
    @SerializedName("content_en")
    @Expose
    private String contentEn;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContentVi(String contentVi) {
        this.contentVi = contentVi;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getContentVi() {
        return contentVi;
    }

    public String getContentEn() {
        return contentEn;
    }
}
