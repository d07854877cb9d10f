/*
 * Holds one record that Gson maps from JSON, each property bound to the key given in its
 * @SerializedName, so Kotlin names such as customerId differ from their JSON keys.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * a key absent from the JSON then leaves -1 or an empty string instead of null.
 */
data class TOMModel (
    @SerializedName("id")
    @Expose
    var id: Int = -1,

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("date_time_show")
    @Expose
    var date_time_show: String = "",

    @SerializedName("frequency")
    @Expose
    var frequency: Int = -1,

    @SerializedName("status")
    @Expose
    var status: Int = -1,

    @SerializedName("customer_id")
    @Expose
    var customerId: Int = -1,

    @SerializedName("vin")
    @Expose
    var vin: String = "",

    @SerializedName("created_at")
    @Expose
    var createdAt: String = "",

    @SerializedName("update_at")
    @Expose
    var updateAt: String = ""
)
