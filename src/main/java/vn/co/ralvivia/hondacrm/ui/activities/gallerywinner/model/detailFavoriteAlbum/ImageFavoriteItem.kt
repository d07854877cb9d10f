/*
 * Carries one favorite-album image that Gson fills from JSON and that Android can pass between
 * components in a Parcel. writeToParcel and CREATOR.createFromParcel must stay in lockstep. Both
 * handle the three numeric fields first, each as a presence flag and then its value, followed by
 * the five strings in the same order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImageFavoriteItem(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("gallery_id")
    @Expose
    var galleryId: Int? = null,
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null,
    @SerializedName("url")
    @Expose
    var url: String? = null,
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null,
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks null, and a 1 flag is followed by the value, so null and 0 stay distinct;
        // for example, id = 5 writes 1 and then 5.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (galleryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(galleryId!!)
        }
        // userId is a Long, so its value is written with writeLong and must be read back with
        // readLong.
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId!!)
        }
        // writeString accepts null, so the strings need no presence flag.
        out.writeString(url)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        out.writeString(type)
        out.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFavoriteItem> = object : Parcelable.Creator<ImageFavoriteItem> {
            override fun createFromParcel(parcel: Parcel): ImageFavoriteItem {
                // Arguments are evaluated left to right, so each flag is read just before its
                // value, matching the write order.
                return ImageFavoriteItem(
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

            // Returns an all-null array for the caller to fill.
            override fun newArray(size: Int): Array<ImageFavoriteItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
