/*
 * Gson model for one club's row in a ranking table; every field is nullable, so a key absent from
 * the JSON leaves null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.ranktable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioRankItem (
    @Expose @SerializedName("stt") var stt: Int?,
    @Expose @SerializedName("club_id") var clubId: Int?,
    @Expose @SerializedName("club_name") var clubName: String?,
    @Expose @SerializedName("region_id") var regionId: Int?,
    @Expose @SerializedName("region_name") var regionName: String?,
    @Expose @SerializedName("region_rank") var regionRank: Int?,
    @Expose @SerializedName("nation_rank") var nationRank: Int?,
    @Expose @SerializedName("point") var point: Int?,
    @Expose @SerializedName("province_id") var provinceId: Int?,
    @Expose @SerializedName("province_name") var provinceName: String?,
    @Expose @SerializedName("type_club") var typeClub: String?
) {
    /**
     * Declared in the body rather than the constructor, so data-class equals, hashCode, toString
     * and copy ignore it; it starts false.
     */
    var isMyProvince: Boolean = false
}
