/*
 * Gson-mapped region with an id and names in two languages, plus an unannotated selection flag.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.region

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegionItem(
		@Expose
        @SerializedName("id")
        var id: Int?,

		@Expose
        @SerializedName("name_vi")
        var nameVi: String?,

		@Expose
        @SerializedName("name_en")
        var nameEn: String?
) {
    /**
     * As a body property, it is ignored when regions are compared or copied.
     */
    var isSelected = false
}
