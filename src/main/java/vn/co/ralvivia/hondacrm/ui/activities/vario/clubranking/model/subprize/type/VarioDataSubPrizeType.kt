/*
 * Wraps the list of sub-prize types from a response; the list is mutable, so entries can be
 * changed in place.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.type

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioDataSubPrizeType(
    @Expose
    @SerializedName("items")
    var items: MutableList<VarioSubPrizeTypeItem>? = mutableListOf()
)
