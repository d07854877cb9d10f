/*
 * Holds one sub-prize record for a club as Gson maps it from JSON, with the club's score, status,
 * rank and its province, area and region names in both Vietnamese and English, plus a local flag
 * for marking the viewer's own province.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. For
 * example, {"id":5} gives id 5 and null everywhere else. Only id, subPrizeTypeId and clubId have
 * defaults, so code that builds one directly must pass the rest.
 */
data class ItemSubPrize(
        @SerializedName("id")
        @Expose
        var id: Int? = null,

        @SerializedName("sub_prize_type_id")
        @Expose
        var subPrizeTypeId: Int? = null,

        @SerializedName("club_id")
        @Expose
        var clubId: Int? = null,

        @SerializedName("scores")
        @Expose
        var scores: Int?,

        @SerializedName("status")
        @Expose
        var status: Int?,

        @SerializedName("created_by")
        @Expose
        var createdBy: Int?,

        @SerializedName("updated_by")
        @Expose
        var updatedBy: Int?,

        @SerializedName("created_at")
        @Expose
        var createdAt: String?,

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String?,

        @SerializedName("name")
        @Expose
        var name: String?,

        @SerializedName("area_id")
        @Expose
        var areaId: Int?,

        @SerializedName("region_id")
        @Expose
        var regionId: Int?,

        @SerializedName("province_name_vi")
        @Expose
        var provinceNameVi: String?,

        @SerializedName("province_name_en")
        @Expose
        var provinceNameEn: String?,

        @SerializedName("area_name_en")
        @Expose
        var areaNameEn: String?,

        @SerializedName("area_name_vi")
        @Expose
        var areaNameVi: String?,

        @SerializedName("region_name_en")
        @Expose
        var regionNameEn: String?,

        @SerializedName("region_name_vi")
        @Expose
        var regionNameVi: String?,

        @SerializedName("rank")
        @Expose
        var rank: Int?) {
    // Declared in the body, so it is left out of equals, hashCode, toString and copy. It has no
    // @Expose, so Gson set to read only exposed fields never fills it.
    var isMyProvince: Boolean = false
}
