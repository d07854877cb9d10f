/*
 * Models a titled group of posts that Gson fills from the JSON keys "title" and "data", and that
 * Android can carry in a Parcel. writeToParcel and CREATOR.createFromParcel must walk the same
 * order: the title string, a list-presence flag, then the size and each ItemPost in its own parcel
 * layout.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName(value = "data")
    @Expose
    var images: MutableList<ItemPost>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // presence flag, then size and items
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            val title = parcel.readString()
            val imgs: MutableList<ItemPost>? =
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Each item is read straight from the current parcel position, so ItemPost's
                    // read order must match its write order exactly.
                    MutableList(size) { ItemPost.CREATOR.createFromParcel(parcel) }
                }
            return Content(title, imgs)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
