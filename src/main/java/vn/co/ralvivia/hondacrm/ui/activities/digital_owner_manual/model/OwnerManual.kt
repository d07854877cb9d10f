/*
 * Maps a manual's JSON record to its name, file reference and file name; only name has no default
 * value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model

import com.google.gson.annotations.SerializedName

data class OwnerManual(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("name")
    var name: String,
    @SerializedName("owner_manual_file")
    var ownerManualFile: String = "",
    @SerializedName("owner_manual_file_name")
    var ownerManualFileName: String = ""
)
