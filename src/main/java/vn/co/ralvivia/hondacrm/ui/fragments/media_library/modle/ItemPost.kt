/*
 * Models one media post read from JSON (id, link, like count, file name, like status) and flattens
 * it into a Parcel so it can travel inside Content. Fields are written and read in one fixed
 * order. Each nullable Int takes a 0/1 flag int before its value, and strings go through
 * writeString.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemPost(
    @SerializedName(value = "id")
    @Expose
    var id: Int? = null,

    @SerializedName("link")
    @Expose
    var link: String? = null,

    @SerializedName(value = "like_number")
    @Expose
    var likeNumber: Int? = null,

    @SerializedName(value = "name_file")
    @Expose
    var nameFile: String? = null,

    @SerializedName(value = "like_status")
    @Expose
    var likeStatus: Int? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable Int is written as a presence flag followed by its value
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(link)

        likeNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(nameFile)
        likeStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemPost> {
        override fun createFromParcel(parcel: Parcel): ItemPost {
            // Arguments are evaluated left to right, so each flag read is followed at once by its
            // value read, in write order. For example, id 7, link "a", likeNumber null, nameFile
            // "b" and likeStatus 1 are read back from ints 1, 7, string "a", 0, string "b", then
            // ints 1, 1.
            return ItemPost(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemPost?> {
            return arrayOfNulls(size)
        }
    }
}
