/*
 * Gson model of a program: its name, a popup image, the nested Gift, and a policy title and text
 * in Vietnamese and English. Only name has a setter; Gson fills the other fields by reflection. A
 * missing key, including gift, leaves its field null, so getGift() may return null.
 */
package vn.co.ralvivia.hondacrm.net.model.evoucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Program {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("popup_image")
    @Expose
    private String popupImage;
    /**
     * With no import naming another Gift, this resolves to the Gift model of this same package.
     */
    @SerializedName("gift")
    @Expose
    private Gift gift;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPopupImage() {
        return popupImage;
    }

    public Gift getGift() {
        return gift;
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
