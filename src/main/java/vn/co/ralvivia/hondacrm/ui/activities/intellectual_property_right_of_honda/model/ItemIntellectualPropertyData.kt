/*
 * Describes one intellectual-property entry with its file reference, status and file type, each
 * mapped from a JSON key by @SerializedName. It is Serializable so lists of it can travel in
 * fragment argument bundles.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemIntellectualPropertyData (
    @SerializedName("id") @Expose val id: Int? = -1,
    @SerializedName("name") @Expose val name: String? = "",
    @SerializedName("description") @Expose val description: String? = "",
    @SerializedName("intellectual_property_file") @Expose val intellectualPropertyFile: String? = "",
    @SerializedName("status") @Expose val status: String? = "",
    @SerializedName("type_file") @Expose val typeFile: String? = ""
) : Serializable
