/*
 * Holds a vehicle's standard warranty as Gson reads it: the dates and status stay raw strings, and
 * warrantyExpired is a nullable Int. Every parameter defaults to null, so Kotlin also emits a
 * no-argument constructor, and @Parcelize generates the Parcel code.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class StandardWarranty(
    @SerializedName("start_date")
    @Expose
    var startDate: String? = null,
    @SerializedName("end_date")
    @Expose
    var endDate: String? = null,
    @SerializedName("warranty_status")
    @Expose
    var warrantyStatus: String? = null,
    @SerializedName("warranty_expired")
    @Expose
    var warrantyExpired: Int? = null
) : Serializable, Parcelable
