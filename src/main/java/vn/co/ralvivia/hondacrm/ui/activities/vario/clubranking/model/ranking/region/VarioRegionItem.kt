/*
 * Gson model of a selectable region with Vietnamese and English names.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.region

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioRegionItem(
    @Expose @SerializedName("id") var id: Int?,
    @Expose @SerializedName("name_vi") var nameVi: String?,
    @Expose @SerializedName("name_en") var nameEn: String?
) {
    /**
     * Kept outside the constructor, so equals and copy ignore selection.
     */
    var isSelected = false
}
