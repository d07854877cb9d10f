/*
 * One album image read from JSON, with its name, url and like count.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailAlbumGallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioItemDetailImageGallery(
    @Expose
    @SerializedName("name") var name: String? = null,
    @Expose
    @SerializedName("url") var url: String? = null,
    @Expose
    @SerializedName("like") var like: Int? = null

){
    /**
     * As a body property, equals, hashCode, toString and copy ignore it; it starts at 0.
     */
    var isClickLike :Int = 0
}
