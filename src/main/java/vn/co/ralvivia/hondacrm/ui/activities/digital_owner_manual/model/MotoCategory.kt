/*
 * Gson builds each category from JSON, including its nested product array, which becomes a list of
 * Product objects.
 */
package vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model

import com.google.gson.annotations.SerializedName

/**
 * Each name has a separate _en field, and products is an empty list, not null, when the key is
 * missing.
 */
data class MotoCategory(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("category_name")
    var categoryName: String = "",
    @SerializedName("category_name_en")
    var categoryNameEN: String = "",
    @SerializedName("order")
    var order: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("name_en")
    var nameEN: String = "",
    @SerializedName("products")
    var products: List<Product> = emptyList()
)
