/*
 * Holds one colour name mapped to the JSON key "color_name"; it is null when the key is missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ColorChoose {
    @SerializedName("color_name")
    @Expose
    var colorName : String? = null
}
