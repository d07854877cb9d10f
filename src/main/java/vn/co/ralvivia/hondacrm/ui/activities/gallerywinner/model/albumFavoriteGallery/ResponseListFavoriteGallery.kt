/*
 * Wraps one page of favorite albums from the server, with Gson filling the item list and the
 * paging counters from the matching JSON keys; any field whose key is absent stays null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumFavoriteGallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseListFavoriteGallery(
        @SerializedName("items")
        @Expose
        var items: List<ItemFavoriteAlbum>? = null,
        @SerializedName("total")
        @Expose
        var total: Int? = null,
        @SerializedName("count")
        @Expose
        var count: Int? = null,
        @SerializedName("perPage")
        @Expose
        var perPage: String? = null,
        @SerializedName("currentPage")
        @Expose
        var currentPage: Int? = null

)
