package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Banner {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name_banner")
    @Expose
    private String nameBanner;
    @SerializedName("desc_banner")
    @Expose
    private String descBanner;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    /**
     * Gson keeps field initializers for keys it does not find. This stays -1 when
     * "type_attack_link" is absent, and a JSON null leaves the primitive at -1 as well.
     */
    @SerializedName("type_attack_link")
    @Expose
    private int typeAttackLink = -1;
    /**
     * Starts as "" for a missing key, but an explicit JSON null replaces it with null.
     */
    @SerializedName("value_attack_link")
    @Expose
    private String valueAttackLink = "";
    @SerializedName("position_banner")
    @Expose
    private int positionBanner;
    /**
     * A list of image strings, unlike the slides, where "image" is one string. It is null when the
     * key is absent.
     */
    @SerializedName("image")
    @Expose
    private List<String> images = null;

    public List<String> getImages() {
        return images;
    }

    public int getTypeAttackLink() {
        return typeAttackLink;
    }

    public String getValueAttackLink() {
        return valueAttackLink;
    }
}
