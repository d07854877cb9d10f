/*
 * Carries two banners decoded by Gson, a head banner and a dealer banner. Each banner has a string
 * value plus an English and a Vietnamese title, read from separate keys ending in _en and _vi. The
 * class has no logic beyond getters and setters. Every field stays null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.net.model.products.main_screen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeadDealerBanner {

    /**
     * Holds the raw string of the "dealer_banner" key. The class never checks its format.
     */
    @SerializedName("dealer_banner")
    @Expose
    private String dealerBanner;
    /**
     * The _en and _vi titles are independent fields with no fallback. A missing Vietnamese title
     * reads back as null even when the English one is present.
     */
    @SerializedName("dealer_banner_title_en")
    @Expose
    private String dealerBannerTitleEn;
    @SerializedName("dealer_banner_title_vi")
    @Expose
    private String dealerBannerTitleVi;
    /**
     * Mirrors the dealer banner trio with its own keys. Changing one banner never touches the
     * other.
     */
    @SerializedName("head_banner")
    @Expose
    private String headBanner;
    @SerializedName("head_banner_title_en")
    @Expose
    private String headBannerTitleEn;
    @SerializedName("head_banner_title_vi")
    @Expose
    private String headBannerTitleVi;

    public String getDealerBanner() {
        return dealerBanner;
    }

    public void setDealerBanner(String dealerBanner) {
        this.dealerBanner = dealerBanner;
    }

    public String getDealerBannerTitleEn() {
        return dealerBannerTitleEn;
    }

    public void setDealerBannerTitleEn(String dealerBannerTitleEn) {
        this.dealerBannerTitleEn = dealerBannerTitleEn;
    }

    public String getDealerBannerTitleVi() {
        return dealerBannerTitleVi;
    }

    public void setDealerBannerTitleVi(String dealerBannerTitleVi) {
        this.dealerBannerTitleVi = dealerBannerTitleVi;
    }

    public String getHeadBanner() {
        return headBanner;
    }

    public void setHeadBanner(String headBanner) {
        this.headBanner = headBanner;
    }

    public String getHeadBannerTitleEn() {
        return headBannerTitleEn;
    }

    public void setHeadBannerTitleEn(String headBannerTitleEn) {
        this.headBannerTitleEn = headBannerTitleEn;
    }

    public String getHeadBannerTitleVi() {
        return headBannerTitleVi;
    }

    public void setHeadBannerTitleVi(String headBannerTitleVi) {
        this.headBannerTitleVi = headBannerTitleVi;
    }

}
