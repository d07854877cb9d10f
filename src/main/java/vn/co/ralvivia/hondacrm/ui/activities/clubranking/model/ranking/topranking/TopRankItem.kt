/*
 * Holds one club's entry in a top-ranking list, read from JSON by Gson with each property bound to
 * its snake_case key.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.topranking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties are nullable with no defaults, so a missing key leaves null; leader_id parses as
 * Double, so 12 becomes 12.0.
 */
data class TopRankItem(
    @SerializedName("club_id")
    @Expose
    var clubId: Int?,

    @SerializedName("point")
    @Expose
    var point: Int?,

    @SerializedName("region")
    @Expose
    var region: Int?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("province_id")
    @Expose
    var provinceId: Int?,

    @SerializedName("leader_id")
    @Expose
    var leaderId: Double?,

    @SerializedName("logo")
    @Expose
    var logo: String?,

    @SerializedName("region_name")
    @Expose
    var regionName: String?,

    @SerializedName("area_name")
    @Expose
    var areaName: String?,

    @SerializedName("rank")
    @Expose
    var rank: Int?
)
