/*
 * Holds a like count and like status read from JSON; -1 marks a missing key.
 */
package vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model

import com.google.gson.annotations.SerializedName

data class Like (
    @SerializedName("like_number")
    var likeNumber: Int = -1,
    @SerializedName("like_status")
    var likeStatus: Int = -1
        )
