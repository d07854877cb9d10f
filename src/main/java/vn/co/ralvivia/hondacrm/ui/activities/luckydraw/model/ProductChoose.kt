/*
 * Holds one product name mapped to "product_name"; it is null when the key is missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductChoose {
    @SerializedName("product_name")
    @Expose
    var productName : String? = null
}
