/*
 * Holds a warranty's start date, end date and status as plain strings, mapped by Gson from JSON.
 * Unlike the other models, it is not Parcelable.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StandardWarranty(
        @Expose
        @SerializedName("start_date")
        var startDate: String? = null,

        @Expose
        @SerializedName("end_date")
        var endDate: String? = null,

        @Expose
        @SerializedName("warranty_status")
        var warrantyStatus: String? = null
)
