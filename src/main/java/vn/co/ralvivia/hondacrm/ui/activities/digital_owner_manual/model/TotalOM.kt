/*
 * Holds the comment, view and like counts plus a like status for one item, filled by Gson from the
 * annotated JSON keys; each field defaults to -1 when its key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model

import com.google.gson.annotations.SerializedName

data class TotalOM(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("total_comment")
    var totalComment: Int = -1,
    @SerializedName("total_view")
    var totalView: Int = -1,
    @SerializedName("like_number")
    var likeNumber: Int = -1,
    @SerializedName("like_status")
    var likeStatus: Int = -1
)
