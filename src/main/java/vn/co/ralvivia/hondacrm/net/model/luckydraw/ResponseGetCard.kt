/*
 * Models the reply to a card request: an integer code, an optional message and error code, and a
 * nullable Data payload that stays null when the reply has no data object.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.SerializedName

data class ResponseGetCard (@SerializedName("code") val code : Int,
                            @SerializedName("data") val data: Data?,
                            @SerializedName("message") val message: String?,
                            @SerializedName("errorCode") val errorCode: String?) {

    /**
     * Property names copy the JSON keys as they stand.
     */
    data class Data (@SerializedName("mobile_network") val mobile_network: String,
                     @SerializedName("serial") val serial: String,
                     @SerializedName("code_mobile_card") val code_mobile_card: String,
                     @SerializedName("result_id") val result_id: String)
}
