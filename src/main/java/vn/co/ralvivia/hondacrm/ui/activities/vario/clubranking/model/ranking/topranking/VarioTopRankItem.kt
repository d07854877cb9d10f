/*
 * Holds one club's entry in a top-ranking response as parsed by Gson, with each property bound to
 * its JSON key through @SerializedName. Every property is nullable, so a key missing from the
 * response comes through as null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.topranking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * leaderId is a Double, so a JSON id of 12 reads back as 12.0.
 */
data class VarioTopRankItem(
    @Expose
    @SerializedName("club_id")
    var clubId: Int?,
    @Expose
    @SerializedName("point")
    var point: Int?,
    @Expose
    @SerializedName("region")
    var region: Int?,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("province_id")
    var provinceId: Int?,
    @Expose
    @SerializedName("leader_id")
    var leaderId: Double?,
    @Expose
    @SerializedName("logo")
    var logo: String?,
    @Expose
    @SerializedName("region_name")
    var regionName: String?,
    @Expose
    @SerializedName("area_name")
    var areaName: String?,
    @Expose
    @SerializedName("rank")
    var rank: Int?
)
