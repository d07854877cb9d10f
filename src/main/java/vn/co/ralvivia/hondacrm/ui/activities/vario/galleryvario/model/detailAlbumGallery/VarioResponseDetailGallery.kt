/*
 * Full detail of one album: the same id, titles and creation time as a list summary, plus its
 * image and video entries.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailAlbumGallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioResponseDetailGallery(
    @Expose
    @SerializedName("id") var id: Int? = null,
    @Expose
    @SerializedName("title_vn") var titleVn: String? = null,
    @Expose
    @SerializedName("title_en") var titleEn: String? = null,
    @Expose
    @SerializedName("created_at") var createdAt: String? = null,
    @Expose
    @SerializedName("image") var image: MutableList<VarioItemDetailImageGallery>? = null,
    @Expose
    @SerializedName("video") var video: List<VarioItemDetailVideoGallery>? = null
)
