/*
 * Album summary that Gson fills from the JSON keys named in @SerializedName and that can travel in
 * an Android Parcel. writeToParcel and createFromParcel must keep the same field order, so any
 * change to a field means editing both.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumGallery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioItemAlbumGallery(
    @Expose
    @SerializedName("id") var id: Int? = null,
    @Expose
    @SerializedName("title_vn") var titleVn: String? = null,
    @Expose
    @SerializedName("title_en") var titleEn: String? = null,
    @Expose
    @SerializedName("created_at") var createdAt: String? = null,
    @Expose
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @Expose
    @SerializedName("total") var total: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null and readString returns it, so strings need no presence flag.
        parcel.writeString(titleVn)
        parcel.writeString(titleEn)
        parcel.writeString(createdAt)
        parcel.writeString(thumbnail)
        val total = total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VarioItemAlbumGallery> {
        override fun createFromParcel(parcel: Parcel): VarioItemAlbumGallery {
            // Reads follow the write order: an id of 5 arrives as flag 1 then 5, while a null
            // total arrives as a lone 0.
            return VarioItemAlbumGallery(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VarioItemAlbumGallery?> {
            return arrayOfNulls(size)
        }
    }
}
