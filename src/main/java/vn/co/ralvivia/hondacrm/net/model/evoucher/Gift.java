/*
 * Gson model of a gift nested in Program: a name, an image and a policy title and text. Each of
 * these comes as two strings, one Vietnamese and one English, from JSON keys ending in _vi and
 * _en. A key absent from the reply leaves its field null.
 */
package vn.co.ralvivia.hondacrm.net.model.evoucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gift {
    @SerializedName("name_vi")
    @Expose
    private String nameVi;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The four policy fields have getters but no setters, so only Gson fills them, writing the
     * fields directly by reflection.
     */
    @SerializedName("policy_title_vi")
    @Expose
    private String policyTitleVi;
    @SerializedName("policy_title_en")
    @Expose
    private String policyTitleEn;
    @SerializedName("policy_vi")
    @Expose
    private String policyVi;
    @SerializedName("policy_en")
    @Expose
    private String policyEn;

    public String getNameVi() {
        return nameVi;
    }

    public void setNameVi(String nameVi) {
        this.nameVi = nameVi;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPolicyTitleVi() {
        return policyTitleVi;
    }

    public String getPolicyTitleEn() {
        return policyTitleEn;
    }

    public String getPolicyVi() {
        return policyVi;
    }

    public String getPolicyEn() {
        return policyEn;
    }
}
