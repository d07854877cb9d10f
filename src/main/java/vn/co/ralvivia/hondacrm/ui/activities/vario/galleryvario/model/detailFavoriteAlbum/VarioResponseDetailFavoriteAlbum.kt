/*
 * Top-level response for a favorite album's detail, which splits its entries into a video list and
 * an image list, and either list may be absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioResponseDetailFavoriteAlbum(
    @Expose
    @SerializedName("video") var video: List<VarioVideoFavoriteItem>? = null,
    @Expose
    @SerializedName("image") var image: List<VarioImageFavoriteItem>? = null
)
