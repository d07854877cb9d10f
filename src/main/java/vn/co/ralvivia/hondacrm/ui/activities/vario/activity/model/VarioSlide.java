/*
 * Uses the same keys as VarioBanner, but image maps to a single string instead of a list; getters
 * expose that string and the link type and value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioSlide {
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
     * The defaults of -1 and an empty string apply when a key is absent, because Gson calls the
     * implicit constructor before filling fields.
     */
    @SerializedName("type_attack_link")
    @Expose
    private int typeAttackLink = -1;
    @SerializedName("value_attack_link")
    @Expose
    private String valueAttackLink = "";
    @SerializedName("position_banner")
    @Expose
    private int positionBanner;
    /**
     * A JSON array under image would not parse into this String field; getImages returns this one
     * string, which starts empty.
     */
    @SerializedName("image")
    @Expose
    private String images = "";

    public String getImages() {
        return images;
    }

    public int getTypeAttackLink() {
        return typeAttackLink;
    }

    public String getValueAttackLink() {
        return valueAttackLink;
    }
}
