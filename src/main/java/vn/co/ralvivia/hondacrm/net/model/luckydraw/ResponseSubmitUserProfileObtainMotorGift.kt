/*
 * Gson-mapped reply to submitting the user profile for a motor gift; unlike its siblings, its data
 * payload is a plain nullable String.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.SerializedName

data class ResponseSubmitUserProfileObtainMotorGift(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?
)
