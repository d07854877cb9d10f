/*
 * Gson-mapped list of VIN records for the lucky draw, Serializable so it can go through Java
 * object serialization.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Expose only affects Gson instances built to exclude unexposed fields.
 */
data class ResponseVinLuckyDraw(
    @SerializedName("code")
    @Expose
    val code: Int,
    @SerializedName("data")
    @Expose
    val data: ArrayList<VinInfoOfLucky>?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    @Expose
    val errorCode: String?
) : Serializable
