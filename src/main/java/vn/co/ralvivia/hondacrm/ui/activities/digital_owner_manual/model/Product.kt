/*
 * Gson fills each product from JSON with a category id and separate images for banner, product
 * page and list; productName has no default.
 */
package vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("product_name")
    var productName: String,
    @SerializedName("category_id")
    var categoryID: Int = -1,
    @SerializedName("banner_image")
    var bannerImage: String = "",
    @SerializedName("icon_product_page")
    var iconProductPage: String = "",
    @SerializedName("icon_product_list")
    var iconProductList: String = ""
)
