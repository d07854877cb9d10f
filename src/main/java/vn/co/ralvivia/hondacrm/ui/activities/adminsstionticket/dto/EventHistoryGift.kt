/*
 * One gift history entry, with its completion time, id and milestone name. It is parcelable so
 * that EventHistoryGiftATResponse can write and read its list element by element.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class EventHistoryGift(
    val completed_at: String?,
    val id: Int?,
    val milestone_name: String?
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: a string, the flagged id, then a string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(completed_at)
        // A nullable Int has no null form in a Parcel, so a flag comes first. A null id writes
        // only 0, and an id of 7 writes 1 then 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(milestone_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventHistoryGift> {
        override fun createFromParcel(parcel: Parcel): EventHistoryGift {
            return EventHistoryGift(parcel)
        }

        override fun newArray(size: Int): Array<EventHistoryGift?> {
            return arrayOfNulls(size)
        }
    }
}
