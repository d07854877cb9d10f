/*
 * Wraps the award-structure entries found under the JSON key "items"; the list stays null until
 * something assigns it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.awardstructure

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioDataAwardStructure(
    @Expose
    @SerializedName("items")
    var items: List<VarioItemAwardStructure>? = null
)
