/*
 * Describes one award-structure entry as Gson maps it from JSON: an id and code, paired _en and
 * _vi name and description texts, a numeric status, audit fields and a thumbnail string. Each
 * property carries @Expose, so Gson still includes it when set to skip fields without that
 * annotation.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.awardstructure

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so each must be passed when built in code; any may be null, and
 * created_at and updated_at are kept as strings, not parsed.
 */
data class VarioItemAwardStructure(
    @Expose
    @SerializedName("id")
    var id: Int?,
    @Expose
    @SerializedName("code")
    var code: String?,
    @Expose
    @SerializedName("name_en")
    var nameEn: String?,
    @Expose
    @SerializedName("name_vi")
    var nameVi: String?,
    @Expose
    @SerializedName("description_en")
    var descriptionEn: String?,
    @Expose
    @SerializedName("description_vi")
    var descriptionVi: String?,
    @Expose
    @SerializedName("status")
    var status: Int?,
    @Expose
    @SerializedName("created_by")
    var createdBy: String?,
    @Expose
    @SerializedName("updated_by")
    var updatedBy: String?,
    @Expose
    @SerializedName("created_at")
    var createdAt: String?,
    @Expose
    @SerializedName("updated_at")
    var updatedAt: String?,
    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String?
)
