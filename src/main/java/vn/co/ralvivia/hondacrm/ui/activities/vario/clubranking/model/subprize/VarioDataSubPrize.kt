/*
 * Wraps a sub-prize response: a list of entries plus one separate positionRank entry, both typed
 * as VarioItemSubPrize.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioDataSubPrize(
    @Expose
    @SerializedName("items")
    var items: List<VarioItemSubPrize>? = emptyList(),
    @Expose
    @SerializedName("position_rank")
    var positionRank: VarioItemSubPrize? = null
)
