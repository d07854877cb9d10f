/*
 * Gson fills these four strings directly, with no setters. Each stays null when the reply lacks
 * its key, so reading the title or content in one language can return null while the other
 * language is set.
 */
package vn.co.ralvivia.hondacrm.net.model.warranty_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One warranty guideline page: its title and HTML content in Vietnamese and English.
 */
public class GuidelineWarranty {

    @SerializedName("title_vi")
    @Expose
    private String titleVi;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("content_vi")
    @Expose
    private String contentVi;
    @SerializedName("content_en")
    @Expose
    private String contentEn;

    public String getTitleVi() {
        return titleVi;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getContentVi() {
        return contentVi;
    }

    public String getContentEn() {
        return contentEn;
    }
}
