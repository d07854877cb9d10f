/*
 * Holds one career entry that Gson fills from the JSON keys id, career_name_vi and career_name_en;
 * any of them may be null.
 */
package vn.co.ralvivia.hondacrm.net.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Career(
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("career_name_vi") val careerNameVi: String? = null,
    @Expose @SerializedName("career_name_en") val careerNameEn: String? = null
)
