/*
 * Holds one club's row in the sub-prize ranking as Gson maps it from JSON. Every property is
 * nullable, so a missing key leaves it null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioItemSubPrize(
    @Expose @SerializedName("rank") var rank: Int?,
    @Expose @SerializedName("club_id") var clubId: Int?,
    @Expose @SerializedName("name") var name: String?,
    @Expose @SerializedName("province_name_en") var provinceNameEn: String?,
    @Expose @SerializedName("province_name_vi") var provinceNameVi: String?,
    @Expose @SerializedName("region_name_en") var regionNameEn: String?,
    @Expose @SerializedName("region_name_vi") var regionNameVi: String?,
    @Expose @SerializedName("scores") var scores: Int?
) {
    /**
     * It is declared in the body rather than the constructor, so the generated equals, hashCode,
     * toString and copy ignore it. It stays false until the caller marks the row.
     */
    var isMyProvince: Boolean = false
}
