/*
 * Holds one intellectual-property record as Gson reads it from JSON: each key is mapped by
 * @SerializedName, and every field is nullable and defaults to null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IntellectualRightOfHondaData(
    @SerializedName("id") @Expose val id: Int? = null,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("description") @Expose val description: String? = null,
    @SerializedName("intellectual_property_file") @Expose val intellectualPropertyFile: String? = null
)
