/*
 * Gson model pairing a vehicle's standard and extension warranty under their JSON keys; both
 * default to null when absent, and @Parcelize lets it pass between components.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class WarrantyInfo(
    @SerializedName("standard_warranty")
    @Expose
    var standardWarranty: StandardWarranty? = null,
    @SerializedName("extension_warranty")
    @Expose
    var extensionWarranty: ExtensionWarranty? = null
): Serializable, Parcelable
