/*
 * Carries a list of sub-prize items plus one item for the rank position, read from JSON by Gson.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys keep an empty list or null.
 */
data class DataSubPrize(
    @SerializedName("items")
    @Expose
    var items: List<ItemSubPrize>? = listOf(),

    @SerializedName("position_rank")
    @Expose
    var positionRank: ItemSubPrize? = null
)
