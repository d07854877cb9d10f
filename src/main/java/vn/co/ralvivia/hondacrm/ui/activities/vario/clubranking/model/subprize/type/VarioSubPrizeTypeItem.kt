/*
 * Describes one sub-prize type as parsed from JSON: an id, a code, English and Vietnamese names
 * and descriptions, a status, audit fields, and a selection flag that the response does not
 * supply.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.type

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioSubPrizeTypeItem(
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
    var createdBy: String? = null,
    @Expose
    @SerializedName("updated_by")
    var updatedBy: String? = null,
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null,
    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null
) {
    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, toString and copy; a copy() of a selected item starts with false.
     */
    var isSelected: Boolean = false
}
