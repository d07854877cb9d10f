/*
 * Holds the award-structure entries that Gson reads from the JSON key "items"; the list stays null
 * when that key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.awardstructure

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataAwardStructure(
    @SerializedName("items")
    @Expose
    var items: List<ItemAwardStructure>? = null
)
