/*
 * Gson-mapped record for one entry of the "items" array in IG; SmartKeyActivity hands a list of
 * these to IGAdapter for display.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IGDetail (
    @Expose
    @SerializedName("id")
    var id: Int? = -1,
    @Expose
    @SerializedName("vin")
    var vin: String? = "",
    @Expose
    @SerializedName("date_time_occur")
    var dateTimeOccur: String? = "",
    @Expose
    @SerializedName("type")
    var type: Int? = -1,
    @Expose
    @SerializedName("status")
    var status: Int? = -1
    )
