/*
 * Gson model of a club ranking response: a list of ranking rows plus one separate position row,
 * both optional.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.ranktable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioDataRanking(
    @Expose @SerializedName("items") var items: List<VarioRankItem>? = null,
    @Expose @SerializedName("position_rank") var positionRank: VarioRankItem? = null
)
