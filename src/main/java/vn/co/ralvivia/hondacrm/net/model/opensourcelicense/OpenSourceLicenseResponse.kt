/*
 * Wraps the license list with the response code, message and errorCode; data is nullable, so
 * readers must handle a missing list.
 */
package vn.co.ralvivia.hondacrm.net.model.opensourcelicense

import com.google.gson.annotations.SerializedName

data class OpenSourceLicenseResponse(
        @SerializedName("code")
        val code: Int,
        @SerializedName("data")
        val data: List<OpenSourceLicense>?,
        @SerializedName("message")
        val message: String,
        @SerializedName("errorCode")
        val errorCode: String
)
