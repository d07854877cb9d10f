/*
 * Groups an album's favorite videos and images as read from JSON; video is a mutable list and
 * image is read-only.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDetailFavoriteAlbum(
    @SerializedName("video")
    @Expose
    var video: MutableList<VideoFavoriteItem>? = null,
    @SerializedName("image")
    @Expose
    var image: List<ImageFavoriteItem>? = null
)
