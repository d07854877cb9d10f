/*
 * Maps one gallery detail from JSON: its id, Vietnamese and English titles, creation time, and
 * separate lists of image and video items.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailAlbumGallery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON stays null.
 */
data class ResponseDetailGallery(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("title_vn")
    @Expose
    var titleVn: String? = null,
    @SerializedName("title_en")
    @Expose
    var titleEn: String? = null,
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null,
    @SerializedName("image")
    @Expose
    var image: List<ItemDetailImageGallery>? = null,
    @SerializedName("video")
    @Expose
    var video: List<ItemDetailVideoGallery>? = null
)
