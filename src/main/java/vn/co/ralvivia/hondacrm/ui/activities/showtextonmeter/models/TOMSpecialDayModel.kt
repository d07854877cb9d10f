/*
 * Holds one record read by Gson from JSON, which Java serialization can also write because it is
 * Serializable. Its text fields come in pairs whose second JSON key ends in _en, and two of its
 * fields have no fixed type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No parameter has a default, so there is no no-argument constructor and Gson builds the object
 * without running one. A missing key then leaves a non-null property such as name holding null.
 * Values read into Any or List<Any> arrive as Gson's generic types, with JSON numbers as Double,
 * and they must be serializable for Java serialization to succeed.
 */
data class TOMSpecialDayModel(
    @SerializedName("content")
    @Expose
    val content: String,
    @SerializedName("content_detail")
    @Expose
    val contentDetail: String,
    @SerializedName("content_detail_en")
    @Expose
    val contentDetailEn: String,
    @SerializedName("content_en")
    @Expose
    val contentEn: String,
    @SerializedName("content_in_meter")
    @Expose
    val contentInMeter: List<Any>,
    @SerializedName("created_at")
    @Expose
    val createdAt: String,
    @SerializedName("created_by")
    @Expose
    val createdBy: Int,
    @SerializedName("customer_object")
    @Expose
    val customerObject: Int,
    @SerializedName("description")
    @Expose
    val description: Any,
    @SerializedName("frequency")
    @Expose
    val frequency: Int,
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("model")
    @Expose
    val model: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("special_day")
    @Expose
    val specialDay: String,
    @SerializedName("status")
    @Expose
    val status: Int,
    @SerializedName("title_noti")
    @Expose
    val titleNoti: String,
    @SerializedName("title_noti_en")
    @Expose
    val titleNotiEn: String,
    @SerializedName("type_notification")
    @Expose
    val typeNotification: Int,
    @SerializedName("updated_at")
    @Expose
    val updatedAt: String,
    @SerializedName("updated_by")
    @Expose
    val updatedBy: Int
) : Serializable
