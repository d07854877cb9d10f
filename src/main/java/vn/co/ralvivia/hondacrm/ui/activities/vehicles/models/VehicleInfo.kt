/*
 * Carries vehicle details that Gson fills from JSON, binding each property to the snake_case key
 * given in its SerializedName annotation.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable Strings that default to null, so a missing JSON key leaves null
 * rather than making parsing fail.
 */
data class VehicleInfo(
    @SerializedName("model_service_code")
    @Expose
    var modelServiceCode: String? = null,
    @SerializedName("body_type")
    @Expose
    var bodyType: String? = null,
    @SerializedName("vehicle_type")
    @Expose
    var vehicleType: String? = null,
    @SerializedName("cubic_capacity")
    @Expose
    var cubicCapacity: String? = null,
    @SerializedName("vin")
    @Expose
    var vin: String? = null,
    @SerializedName("model_text")
    @Expose
    var modelText: String? = null
)
