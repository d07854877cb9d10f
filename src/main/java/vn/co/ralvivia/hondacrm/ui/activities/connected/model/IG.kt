/*
 * Gson-mapped response body pairing the "items" array of IGDetail records with the integer
 * "ign_setting_time" field.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IG (
    @Expose
    @SerializedName("items")
    var igDetail: List<IGDetail>,
    @Expose
    @SerializedName("ign_setting_time")
    var ignSettingTime: Int? = -1
    )
