/*
 * Gson model with three nullable sections: head, personal information and a vehicle list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataReviewInfo {
    @SerializedName("head")
    @Expose
    var head :  Head? = null

    @SerializedName("personalInformation")
    @Expose
    var personalInformation : PersonalInformation? = null

    /**
     * Stays null when the JSON omits this key.
     */
    @SerializedName("vehicle")
    @Expose
    var vehicle : List<VehicleChoose>? = null
}
