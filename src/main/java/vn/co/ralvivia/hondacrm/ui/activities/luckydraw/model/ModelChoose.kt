/*
 * Holds one model name mapped to the JSON key "name"; it is null when the key is missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelChoose {
    @SerializedName("name")
    @Expose
    var name : String? = null
}
