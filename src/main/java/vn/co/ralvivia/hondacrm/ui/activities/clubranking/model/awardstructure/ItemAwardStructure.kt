/*
 * Maps one award-structure entry from JSON through Gson, binding each property to its snake_case
 * key with @SerializedName and marking it @Expose for Gson setups that serialize only exposed
 * fields. Names and descriptions arrive as separate English and Vietnamese values, and timestamps
 * stay raw strings.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.awardstructure

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
data class ItemAwardStructure(

    @SerializedName("id")
    @Expose
    var id: Int?,

    @SerializedName("code")
    @Expose
    var code: String?,

    @SerializedName("name_en")
    @Expose
    var nameEn: String?,

    @SerializedName("name_vi")
    @Expose
    var nameVi: String?,

    @SerializedName("description_en")
    @Expose
    var descriptionEn: String?,

    @SerializedName("description_vi")
    @Expose
    var descriptionVi: String?,

    @SerializedName("status")
    @Expose
    var status: Int?,

    @SerializedName("created_by")
    @Expose
    var createdBy: Int?,

    @SerializedName("updated_by")
    @Expose
    var updatedBy: Int?,

    @SerializedName("created_at")
    @Expose
    var createdAt: String?,

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String?,

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String?

)
