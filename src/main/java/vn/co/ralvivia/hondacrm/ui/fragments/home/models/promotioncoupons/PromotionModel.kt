/*
 * Holds one promotion or coupon record parsed from JSON by Gson, with each property bound to a
 * snake_case key through an annotation on its backing field. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null instead of failing
 * the parse. The class is mostly read-only; only isNotExpired and hasBeenUsed are var. The
 * is_not_expired accessor at the end turns the loosely typed isNotExpired value into an Int flag.
 * The setter of that accessor writes the value back as a Boolean.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization copy whole instances; the values held here are
 * Strings, boxed numbers and Booleans, which are all Serializable. Because this is a data class,
 * equals and hashCode compare the raw isNotExpired value. So a record holding 1.0 and one holding
 * true are not equal, even though is_not_expired returns 1 for both.
 */
data class PromotionModel(
    @field:Expose
    @field:SerializedName("id")
    val id: Int? = null,

    @field:Expose
    @field:SerializedName("title")
    val title: String? = null,

    @field:Expose
    @field:SerializedName("lucky_draw")
    val luckyDraw: Boolean? = null,

    @field:Expose
    @field:SerializedName("survey")
    val survey: Boolean? = null,

    @field:Expose
    @field:SerializedName("code")
    val codeSurvey: String? = null,

    @field:Expose
    @field:SerializedName("gift_id")
    val giftId: Int? = null,

    @field:Expose
    @field:SerializedName("content")
    val content: String? = null,

    @field:Expose
    @field:SerializedName("relate_vehicle")
    val relateVehicle: String? = null,

    @field:Expose
    @field:SerializedName("feature_image")
    val featureImage: String? = null,

    @field:Expose
    @field:SerializedName("published_at")
    val publishedAt: String? = null,

    @field:Expose
    @field:SerializedName("finished_at")
    val finishedAt: String? = null,

    @field:Expose
    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:Expose
    @field:SerializedName("poster")
    val poster: String? = null,

    @field:Expose
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:Expose
    @field:SerializedName("type")
    val type: Int? = null,

    @field:Expose
    @field:SerializedName("slide_position")
    val slidePosition: Int? = null,

    @field:Expose
    @field:SerializedName("status")
    val status: Int? = null,

    @field:Expose
    @field:SerializedName("dealer_id")
    val dealerId: String? = null,

    @field:Expose
    @field:SerializedName("survey_mini_id")
    val surveyMiniId: String? = null,

    @field:Expose
    @field:SerializedName("like_number")
    val likeNumber: Int? = null,

    @field:Expose
    @field:SerializedName("view")
    val view: Int? = null,

    @field:Expose
    @field:SerializedName("enable_comment")
    val enableComment: String? = null,

    @field:Expose
    @field:SerializedName("number_expired")
    val numberExpired: Int? = null,

    @field:Expose
    @field:SerializedName("promotion_code")
    val promotionCode: String? = null,

    @field:Expose
    @field:SerializedName("started_at")
    val startedAt: String? = null,

    @field:Expose
    @field:SerializedName("creator")
    val creator: Int? = null,

    @field:Expose
    @field:SerializedName("start_time")
    val startTime: String? = null,

    @field:Expose
    @field:SerializedName("end_time")
    val endTime: String? = null,

    @field:Expose
    @field:SerializedName("share_number")
    val shareNumber: Int? = null,

    @field:Expose
    @field:SerializedName("is_use")
    val isUse: Int? = null,

    @field:Expose
    @field:SerializedName("customer_id")
    val customerId: Int? = null,

    @field:Expose
    @field:SerializedName("dealer_name")
    val dealerName: String? = null,

    @field:Expose
    @field:SerializedName("dealer_type")
    val dealerType: String? = null,

    @field:Expose
    @field:SerializedName("latitude")
    val latitude: Double? = null,

    @field:Expose
    @field:SerializedName("longitude")
    val longitude: Double? = null,

    @field:Expose
    @field:SerializedName("address")
    val address: String? = null,

    @field:Expose
    @field:SerializedName("district_name")
    val districtName: String? = null,

    @field:Expose
    @field:SerializedName("province_name")
    val provinceName: String? = null,

    @field:Expose
    @field:SerializedName("phone")
    val phone: String? = null,

    @field:Expose
    @field:SerializedName("allow_booking")
    val allowBooking: Int? = null,

    @field:Expose
    @field:SerializedName("distance")
    val distance: Double? = null,

    @field:Expose
    @field:SerializedName("is_not_expired")
    var isNotExpired: Any? = null,

    @field:Expose
    @field:SerializedName("has_been_used")
    var hasBeenUsed: Boolean? = null,

    @field:Expose
    @field:SerializedName("promotion_type")
    val promotionType: Int? = null,

    @field:Expose
    @field:SerializedName("allow_view_test_drive")
    val allowViewTestDrive: Int? = null,

    @field:Expose
    @field:SerializedName("product_id")
    val productID: Int? = null,

    @field:Expose
    @field:SerializedName("product_type")
    val productType: Int? = null,

    @field:Expose
    @field:SerializedName("product_name")
    val productName: String? = null,

    @field:Expose
    @field:SerializedName("allow_use_promotion")
    val allowUsePromotion: Int? = null
) : Serializable {
    // is_not_expired may arrive as a number or a boolean; read back as 0/1
    var is_not_expired: Int?
        get() = when (isNotExpired) {
            is Number -> (isNotExpired as Number).toInt()
            is Boolean -> if (isNotExpired as Boolean) 1 else 0
            else -> 0
        }
        set(value) {
            // The Int is stored back as a Boolean, so after any write isNotExpired holds a Boolean
            // and the getter's Boolean branch handles it. Only 1 becomes true. Writing 2, 0 or
            // null stores false, and the getter then returns 0. Gson parses a JSON number into an
            // Any field as a Double, so the getter's Number branch truncates it: 1.0 gives 1. A
            // JSON string such as "1" matches neither branch and reads as 0. This accessor has no
            // backing field, so Gson neither reads nor writes it.
            isNotExpired = value == 1
        }
}
