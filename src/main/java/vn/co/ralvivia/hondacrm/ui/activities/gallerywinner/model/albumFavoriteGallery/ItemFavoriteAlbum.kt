/*
 * Holds one favorite album entry parsed by Gson and passes it between Android components as a
 * Parcelable. The nullable ints go into the parcel as a presence flag followed by the value, the
 * strings are written directly, and the creator reads everything back in the same fixed order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumFavoriteGallery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemFavoriteAlbum(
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
    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null,
    @SerializedName("total")
    @Expose
    var total: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a flag: a lone 0 for null, or 1 followed by the value, so an
     * id of 5 writes 1 then 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(this.titleVn)
        dest.writeString(this.titleEn)
        dest.writeString(this.createdAt)
        dest.writeString(this.thumbnail)
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<ItemFavoriteAlbum> {
        /**
         * The reads must mirror writeToParcel field for field, and the value is read only when the
         * flag is nonzero, so reordering either side misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel): ItemFavoriteAlbum {
            return ItemFavoriteAlbum(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemFavoriteAlbum?> {
            return arrayOfNulls(size)
        }
    }
}
