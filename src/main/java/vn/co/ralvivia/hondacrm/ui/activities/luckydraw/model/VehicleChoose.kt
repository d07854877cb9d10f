/*
 * Gson model pairing one vehicle's chosen color, model and product, each null when its JSON key is
 * absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleChoose {
    @SerializedName("color")
    @Expose
    var color : ColorChoose? = null

    @SerializedName("model")
    @Expose
    var model : ModelChoose? = null

    @SerializedName("product")
    @Expose
    var product : ProductChoose? = null
}
