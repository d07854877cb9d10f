/*
 * Has the same shape as Policy: Gson reads data into Content, taking its strings from content_vi
 * and content_en. getData is null when data is absent, and each string is null when its key is
 * missing.
 */
package vn.co.ralvivia.hondacrm.net.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The terms and conditions, as HTML in Vietnamese and in English.
 */
public class Terms {
    @SerializedName("data")
    @Expose
    private Content data;

    public Content getData() {
        return data;
    }

    public static class Content {
        @SerializedName("content_vi")
        @Expose
        private String contentVi;
        @SerializedName("content_en")
        @Expose
        private String contentEn;

        public String getContentVi() {
            return contentVi;
        }

        public String getContentEn() {
            return contentEn;
        }
    }
}
