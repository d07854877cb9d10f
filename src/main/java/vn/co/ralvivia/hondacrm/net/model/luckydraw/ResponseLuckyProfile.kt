/*
 * Gson maps the JSON keys onto these fields. data may be null, and meta is typed Any, so it
 * accepts whatever JSON shape arrives.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseLuckyProfile(

    @SerializedName("code")
    @Expose
    val code: Int,
    @SerializedName("data")
    @Expose
    val data: Data?,
    @SerializedName("errorCode")
    @Expose
    val errorCode: Int,
    @SerializedName("message")
    @Expose
    val message: String,
    @SerializedName("meta")
    @Expose
    val meta: Any

): Serializable
