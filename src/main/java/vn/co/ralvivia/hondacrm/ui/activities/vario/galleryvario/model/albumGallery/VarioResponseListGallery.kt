/*
 * Wraps one page of album summaries with its paging counts; Gson leaves any missing key null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumGallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioResponseListGallery(
    @Expose
    @SerializedName("items") var items: MutableList<VarioItemAlbumGallery>? = null,
    @Expose
    @SerializedName("total") var total: Int? = null,
    @Expose
    @SerializedName("count") var count: Int? = null,
    @Expose
    @SerializedName("perPage") var perPage: String? = null,
    @Expose
    @SerializedName("currentPage") var currentPage: Int? = null
)
