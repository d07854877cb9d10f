/*
 * Gson model wrapping a deserialized list of sub-prize type entries under the JSON key items.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.type

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataSubPrizeType(
    @Expose
    @SerializedName("items")
    var items: List<SubPrizeTypeItem>? = emptyList()
)
