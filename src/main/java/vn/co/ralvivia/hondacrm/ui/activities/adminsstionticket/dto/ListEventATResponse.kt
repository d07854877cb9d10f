/*
 * Wraps one page of EventNew results with its paging counters and makes it Parcelable. The
 * nullable items and total are each preceded by a 0/1 presence flag. The item list is written as a
 * count followed by each element through writeParcelable, and the Parcel constructor reads the
 * same sequence back.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

import vn.co.ralvivia.hondacrm.net.model.user.EventNew

data class ListEventATResponse(
    val count: Int,
    val currentPage: Int,
    val items: List<EventNew>?,
    val perPage: Int,
    val total: Int?
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            val list = ArrayList<EventNew?>(size)
            for (i in 0 until size) {
                // readParcelable uses the class name that writeParcelable stored, and it loads
                // EventNew through this class's loader.
                list.add(parcel.readParcelable<EventNew>(ListEventATResponse::class.java.classLoader))
            }
            list as List<EventNew>
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(currentPage)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list
            // rather than null. For example, two items give 1, 2, then two parcelables.
            parcel.writeInt(items.size)
            items.forEach { e ->
                parcel.writeParcelable(e, flags)
            }
        }
        parcel.writeInt(perPage)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListEventATResponse> {
        override fun createFromParcel(parcel: Parcel): ListEventATResponse {
            return ListEventATResponse(parcel)
        }

        override fun newArray(size: Int): Array<ListEventATResponse?> {
            return arrayOfNulls(size)
        }
    }
}
