/*
 * Holds an event id, an optional list of ListActivity entries and a milestone name and id. It
 * moves through an Android Parcel by writing and reading its fields in one fixed order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class EventActivityATResponse(
    val event_id: Int,
    val items: ArrayList<ListActivity>?,
    val milestone_name: String,
    val milestone_id : Int
) : Parcelable {
    /**
     * Reads in exactly the order that writeToParcel writes: the event id, the items block, the
     * milestone name, then the milestone id. A change to either side must be mirrored in the
     * other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // presence flag, then size and elements
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<ListActivity>(size)
            for (i in 0 until size) {
                list.add(ListActivity.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(event_id)
        // A null list writes only the 0 flag. An empty list writes 1 then a size of 0, so null and
        // empty stay distinct after a round trip.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (activity in items) {
                activity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(milestone_name)
        parcel.writeInt(milestone_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventActivityATResponse> {
        override fun createFromParcel(parcel: Parcel): EventActivityATResponse {
            return EventActivityATResponse(parcel)
        }

        override fun newArray(size: Int): Array<EventActivityATResponse?> {
            return arrayOfNulls(size)
        }
    }
}
