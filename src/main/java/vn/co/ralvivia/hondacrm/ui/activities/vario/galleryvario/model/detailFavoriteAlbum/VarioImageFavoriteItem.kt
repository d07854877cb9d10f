/*
 * Holds one favorite image entry that Gson fills from JSON keys such as gallery_id and user_id,
 * and that can be passed between Android components as a Parcelable. writeToParcel writes the
 * three nullable numbers first, each as a presence int followed by its value, and then the five
 * strings in declaration order. CREATOR.createFromParcel reads them back in exactly that order, so
 * the two sides must always be changed together.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioImageFavoriteItem(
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
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VarioImageFavoriteItem> {
            // Example: id=5, galleryId=null, userId=7 arrive as int 1 then 5, int 0 with no value
            // after it, then int 1 then long 7, and the strings come after that.
            override fun createFromParcel(parcel: Parcel): VarioImageFavoriteItem {
                // Nullable numbers are preceded by a presence flag (0 = null)
                return VarioImageFavoriteItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VarioImageFavoriteItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null before
        // writeInt.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val galleryId = this.galleryId
        if (galleryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(galleryId)
        }
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        // The strings need no presence flag because writeString accepts null and readString gives
        // it back.
        parcel.writeString(url)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(type)
        parcel.writeString(name)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
