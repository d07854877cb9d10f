/*
 * Wraps the standard_warranty JSON object for Gson; the field stays null when that key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WarrantyInfo(
    @SerializedName("standard_warranty")
    @Expose
    var standardWarranty: StandardWarranty? = null

)
