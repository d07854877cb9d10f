/*
 * Describes one album in the gallery list, filled by Gson from the server JSON and made Parcelable
 * so it can be passed through intents or bundles. Writing and reading use the same field order,
 * and each nullable Int carries a leading marker so that null survives the round trip.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumGallery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemAlbumGallery(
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
     * For id and total a 0 marker alone means null, while 1 is followed by the number, so a total
     * of 12 writes 1 then 12.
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

    companion object CREATOR : Parcelable.Creator<ItemAlbumGallery> {
        /**
         * The order of reads is the order of writes: the marker comes first, and the second
         * readInt runs only when the marker is nonzero, which keeps the four strings aligned.
         */
        override fun createFromParcel(parcel: Parcel): ItemAlbumGallery {
            return ItemAlbumGallery(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemAlbumGallery?> {
            return arrayOfNulls(size)
        }
    }
}
