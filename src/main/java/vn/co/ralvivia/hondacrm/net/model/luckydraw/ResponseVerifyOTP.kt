/*
 * Gson-mapped reply to OTP verification, sharing the code, message and errorCode envelope.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.SerializedName

/**
 * Unlike the sibling responses, data is declared non-null here.
 */
data class ResponseVerifyOTP(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?
) {
    /**
     * customer_target and is_default are nullable Strings; new_register is the only non-null flag.
     */
    data class Data(
        @SerializedName("customer_target")
        val customer_target: String?,
        @SerializedName("is_default")
        val is_default: String?,
        @SerializedName("new_register")
        val new_register: Boolean
    )
}
