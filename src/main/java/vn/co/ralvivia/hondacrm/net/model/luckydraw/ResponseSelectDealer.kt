/*
 * Gson-mapped reply to choosing a dealer, using the same code, data, message and errorCode
 * envelope as the other lucky draw responses; data is nullable, so it may be absent.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.SerializedName

data class ResponseSelectDealer(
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
     * Every field, including the expiry and timestamps, is kept as a raw String; no date parsing
     * happens here.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("result_id")
        val result_id: String,
        @SerializedName("coupon")
        val coupon: String,
        @SerializedName("dealer_id")
        val dealer_id: String,
        @SerializedName("expired_at")
        val expired_at: String,
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("updated_at")
        val updated_at: String
    )
}
