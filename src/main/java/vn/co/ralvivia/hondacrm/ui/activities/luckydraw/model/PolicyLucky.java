/*
 * A policy text with one title and its content in two forms, "content_en" and "content_vi". Each
 * is null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyLucky {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content_en")
    @Expose
    private String contentEn;

    @SerializedName("content_vi")
    @Expose
    private String contentVi;

    public String getTitle() {
        return title;
    }

    public String getContentEn() {
        return contentEn;
    }

    public String getContentVi() {
        return contentVi;
    }
}
