/*
 * Gson-mapped result of playing a lucky draw: a status envelope of code, message and errorCode,
 * with an optional nested Data describing the gift won.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.SerializedName

data class ResponsePlayLuckyDraw(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?
) {
    /**
     * Gift details, each field bound to its JSON key by SerializedName, so renaming a property
     * does not change the wire format.
     */
    data class Data(
        @SerializedName("gift_id")
        val gift_id: Int,
        @SerializedName("gift_code")
        val gift_code: String,
        @SerializedName("gift_name")
        val gift_name: String,
        @SerializedName("value")
        val value: Long,
        @SerializedName("type_receive_gift")
        val type_receive_gift: Int
    )
}
