/*
 * Groups a notification's bilingual contents, its part image list and its library entries, read
 * from JSON, and flattens them into a Parcel. writeToParcel and createFromParcel mirror each
 * other: a presence int and then the contents, the string list, then a presence int, a count and
 * each DataLibrary in turn. A change to either side must be made to the other, or later fields are
 * read from the wrong position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class DetailSparePartModel(
        @SerializedName("contents")
        @Expose
        var contents: Contents? = null,
        @SerializedName("list_image_part")
        @Expose
        var list_image_part: ArrayList<String>? = null,
        @SerializedName("data_library")
        @Expose
        var data_library: ArrayList<DataLibrary>? = null

) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 means absent and 1 means a Contents follows, which then writes its two strings with no
        // header of its own.
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contents?.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(list_image_part)
        if (data_library == null) {
            parcel.writeInt(0)
        } else {
            val list = data_library
            // Two entries, for example, give 1, 2, then the first entry's name and lists, then the
            // second's.
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            for (element in list) {
                element.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailSparePartModel> {
        override fun createFromParcel(parcel: Parcel): DetailSparePartModel {
            // each nullable part is preceded by a presence flag
            val contents = if (parcel.readInt() == 0) null else Contents.CREATOR.createFromParcel(parcel)
            // The image list sits between the two flags, matching the write order.
            val listImagePart = parcel.createStringArrayList()
            var dataLibrary: ArrayList<DataLibrary>? = null
            if (parcel.readInt() != 0) {
                // This count bounds the loop, so it must equal the number of entries writeToParcel
                // wrote.
                val size = parcel.readInt()
                dataLibrary = ArrayList(size)
                repeat(size) {
                    dataLibrary.add(DataLibrary.CREATOR.createFromParcel(parcel))
                }
            }
            return DetailSparePartModel(contents, listImagePart, dataLibrary)
        }

        override fun newArray(size: Int): Array<DetailSparePartModel?> {
            return arrayOfNulls(size)
        }
    }

}
