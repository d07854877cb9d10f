/*
 * Describes one survey entry as Gson maps it from snake_case JSON keys onto camelCase properties.
 * It is Serializable, so whole instances can pass through Java object serialization.
 */
package vn.co.ralvivia.hondacrm.net.model.Surveys

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Flags such as allowBooking, status and isNotExpired stay raw integers, not Booleans. startedAt
 * and finishedAt stay unparsed strings. dealerType, phone and promotionType are typed Any, so Gson
 * stores whatever JSON type arrives: a string, a Double for numbers, or a map for objects. Callers
 * must check the runtime type before casting. Every field is nullable, because an absent key
 * leaves null.
 */
data class MySurveys(
    @Expose
    @SerializedName("id")
    var id : Int? = null,
    @Expose
    @SerializedName("code")
    var code : String? = null,
    @Expose
    @SerializedName("title")
    var title : String? = null,
    @Expose
    @SerializedName("content")
    var content : String? = null,
    @Expose
    @SerializedName("started_at")
    var startedAt : String? = null,
    @Expose
    @SerializedName("finished_at")
    var finishedAt : String? = null,
    @Expose
    @SerializedName("dealer_id")
    var dealerId : String? = null,
    @Expose
    @SerializedName("dealer_name")
    var dealerName : String? = null,
    @Expose
    @SerializedName("number_expired")
    var numberExpired : Int? = null,
    @Expose
    @SerializedName("allow_booking")
    var allowBooking : Int? = null,
    @Expose
    @SerializedName("dealer_type")
    var dealerType : Any? = null,
    @Expose
    @SerializedName("address")
    var address : String? = null,
    @Expose
    @SerializedName("latitude")
    var latitude : Float? = null,
    @Expose
    @SerializedName("longitude")
    var longitude : Float? = null,
    @Expose
    @SerializedName("phone")
    var phone : Any? = null,
    @Expose
    @SerializedName("status")
    var status : Int? = null,
    @Expose
    @SerializedName("is_not_expired")
    var isNotExpired : Int? = null,
    @Expose
    @SerializedName("promotion_type")
    var promotionType : Any? = null,
    @Expose
    @SerializedName("survey")
    var survey : String? = null
): Serializable
