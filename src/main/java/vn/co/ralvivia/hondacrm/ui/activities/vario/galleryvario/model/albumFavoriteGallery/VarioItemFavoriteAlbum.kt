/*
 * Holds one favorite-album entry that Gson fills from JSON using the serialized names, and lets it
 * move between Android components as a Parcelable. writeToParcel and createFromParcel must mirror
 * each other: fields go in the same order, and each nullable Int is preceded by a 1/0 presence
 * flag.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumFavoriteGallery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VarioItemFavoriteAlbum(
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
    companion object CREATOR : Parcelable.Creator<VarioItemFavoriteAlbum> {
        override fun createFromParcel(parcel: Parcel): VarioItemFavoriteAlbum {

            // The presence flag is read first: 0 means null and no value follows, otherwise the
            // next int is the id, so 1 then 42 yields id 42.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val titleVn = parcel.readString()
            val titleEn = parcel.readString()
            val createdAt = parcel.readString()
            val thumbnail = parcel.readString()
            val total = if (parcel.readInt() == 0) null else parcel.readInt()

            return VarioItemFavoriteAlbum(id,titleVn,titleEn,createdAt,thumbnail,total)
        }

        override fun newArray(size: Int): Array<VarioItemFavoriteAlbum?> {
            return  arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For null, only 0 is written, so the reader does not consume a value that was never
        // written.
        if(id == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(titleVn)
        out.writeString(titleEn)
        out.writeString(createdAt)
        out.writeString(thumbnail)
        if(total == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(total!!)
        }
    }
}
