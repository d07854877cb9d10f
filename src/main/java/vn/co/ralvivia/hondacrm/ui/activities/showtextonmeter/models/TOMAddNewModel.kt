/*
 * Gson-mapped payload for a show-text-on-meter entry, where each property maps to the JSON key in
 * its SerializedName. Defaults are empty strings, -1 and an empty list. Serializable lets an
 * instance be put into an Intent or Bundle.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TOMAddNewModel (

    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("vin")
    var vin: String = "",
    @Expose
    @SerializedName("frequency")
    var frequency: Int = -1,
    @Expose
    @SerializedName("date_time_show")
    var dateTimeShow: String = "",
    @Expose
    @SerializedName("list_text")
    var listText: List<TOMListModel> = ArrayList(),
    @Expose
    @SerializedName("special_day")
    var specialDay: String = "",
    @Expose
    @SerializedName("type_notification")
    var typeNotification: Int = -1
) : Serializable
