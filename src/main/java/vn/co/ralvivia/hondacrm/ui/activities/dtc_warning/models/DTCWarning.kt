/*
 * Describes one trouble-code warning for a vehicle, read by Gson from JSON: code, warning date,
 * odometer, priority, coordinates, two statuses and a nested description of failures and symptoms.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dtc_warning.models

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields default to -1, strings to empty and coordinates to 0; description has no default,
 * so code that builds one must pass it.
 */
data class DTCWarning(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("vin")
    val vin: String = "",
    @SerializedName("model_connected")
    val modelConnected: String = "",
    @SerializedName("dtc_code")
    val code: String = "",
    @SerializedName("date_warning")
    val dateWarning: String = "",
    @SerializedName("odo_number")
    val odoNumber: Int = -1,
    @SerializedName("priority")
    val priority: Int = -1,
    @SerializedName("lat")
    val lat: Float = 0F,
    @SerializedName("long")
    val long: Float = 0F,
    @SerializedName("dtc_status")
    val dtcStatus: Int = -1,
    @SerializedName("booking_status")
    val bookingStatus: Int = -1,
    @SerializedName("description")
    val description: DTCWarningDescription
)
