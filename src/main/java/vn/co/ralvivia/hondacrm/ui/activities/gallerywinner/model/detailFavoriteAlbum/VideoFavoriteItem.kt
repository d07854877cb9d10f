/*
 * Holds one favourite video record read from JSON by Gson; each property maps to the snake_case
 * key in its annotation, and any missing key leaves that property null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoFavoriteItem(

	@field:Expose
	@field:SerializedName("id")
	var id: Int? = null,

	@field:Expose
	@field:SerializedName("gallery_id")
	var galleryId: Int? = null,

	@field:Expose
	@field:SerializedName("user_id")
	var userId: Long? = null,

	@field:Expose
	@field:SerializedName("url")
	var url: String? = null,

	@field:Expose
	@field:SerializedName("created_at")
	var createdAt: String? = null,

	@field:Expose
	@field:SerializedName("updated_at")
	var updatedAt: String? = null,

	@field:Expose
	@field:SerializedName("type")
	var type: String? = null,

	@field:Expose
	@field:SerializedName("name")
	var name: String? = null

)
