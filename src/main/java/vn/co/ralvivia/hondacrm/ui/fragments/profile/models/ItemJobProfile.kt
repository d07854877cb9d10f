/*
 * Holds one career option with Vietnamese and English names, read from JSON through Gson
 * annotations, plus a local selection flag.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemJobProfile(
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("career_name_vi") var careerNameVi: String? = null,
    @Expose @SerializedName("career_name_en") var careerNameEn: String? = null,
    @Expose @SerializedName("status") val status: Int? = null
) {
    /**
     * Outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected: Boolean = false
}
