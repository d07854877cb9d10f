/*
 * Gson maps one page of favorite albums into this holder, with paging counters beside the items;
 * perPage is typed as a string, and any field missing from the JSON stays null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumFavoriteGallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioResponseListFavoriteGallery(
    @SerializedName("items")
    @Expose
    var items: List<VarioItemFavoriteAlbum>? = null,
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
