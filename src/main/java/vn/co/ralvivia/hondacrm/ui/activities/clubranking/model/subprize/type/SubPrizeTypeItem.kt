/*
 * Gson model for one sub-prize type, mapping snake_case JSON keys to nullable fields and adding a
 * client-side selection flag.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.type

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubPrizeTypeItem(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("code")
    var code: String? = null,

    @Expose
    @SerializedName("name_en")
    var nameEn: String? = null,

    @Expose
    @SerializedName("name_vi")
    var nameVi: String? = null,

    @Expose
    @SerializedName("description_en")
    var descriptionEn: String? = null,

    @Expose
    @SerializedName("description_vi")
    var descriptionVi: String? = null,

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("created_by")
    var createdBy: Int? = null,

    @Expose
    @SerializedName("updated_by")
    var updatedBy: Int? = null,

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null,

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null
) {
    /**
     * This flag is declared in the class body, not the constructor, so the data class equals,
     * hashCode, copy and toString ignore it. It also carries no Expose or SerializedName
     * annotation, so it holds UI selection state and is not part of the JSON mapping.
     */
    var isSelected: Boolean = false
}
