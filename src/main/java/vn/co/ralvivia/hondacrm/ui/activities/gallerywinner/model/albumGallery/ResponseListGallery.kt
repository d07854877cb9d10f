/*
 * Holds one page of the album gallery response, with items as a mutable list alongside the total,
 * count, page size and current page counters; keys missing from the JSON leave the field null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumGallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseListGallery(
        @SerializedName("items")
        @Expose
        var items: MutableList<ItemAlbumGallery>? = null,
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
