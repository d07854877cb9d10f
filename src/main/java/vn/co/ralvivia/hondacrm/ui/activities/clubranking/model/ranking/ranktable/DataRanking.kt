/*
 * Gson-mapped payload for a club ranking table: a list of ranked rows, plus one separate row read
 * from position_rank.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.ranktable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataRanking(
		@Expose
        @SerializedName("items")
        var items: List<RankItem>? = null,

		@Expose
        @SerializedName("position_rank")
        var positionRank: RankItem? = null
)
