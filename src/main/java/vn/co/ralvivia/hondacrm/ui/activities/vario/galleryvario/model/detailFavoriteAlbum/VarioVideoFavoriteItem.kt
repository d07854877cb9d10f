/*
 * Holds one favorite video entry with the same JSON keys and field types as the image entry. It
 * does not implement Parcelable, so unlike the image entry Gson can parse it but it cannot be
 * written to a Parcel.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioVideoFavoriteItem(
    @Expose
    @SerializedName("id") var id: Int? = null,
    @Expose
    @SerializedName("gallery_id") var galleryId: Int? = null,
    @Expose
    @SerializedName("user_id") var userId: Long? = null,
    @Expose
    @SerializedName("url") var url: String? = null,
    @Expose
    @SerializedName("created_at") var createdAt: String? = null,
    @Expose
    @SerializedName("updated_at") var updatedAt: String? = null,
    @Expose
    @SerializedName("type") var type: String? = null,
    @Expose
    @SerializedName("name") var name: String? = null
)
