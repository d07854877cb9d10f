/*
 * Gson fills each comment from JSON by these serialized names; since every parameter has a
 * default, missing keys leave -1 or an empty string.
 */
package vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("customer_id")
    var customerID: String = "",
    @SerializedName("customer_name")
    var customerName: String = "",
    @SerializedName("customer_avatar")
    var customerAvatar: String = "",
)
