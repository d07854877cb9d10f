/*
 * Holds one image entry of a gallery detail response, which Gson fills from the name, url and like
 * keys.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailAlbumGallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemDetailImageGallery(
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("url")
    @Expose
    var url: String? = null,
    @SerializedName("like")
    @Expose
    var like: Int? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts at 0.
     */
    var isClickLike: Int = 0
}
