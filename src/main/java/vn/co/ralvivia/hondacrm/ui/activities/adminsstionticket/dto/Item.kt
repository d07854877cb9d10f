/*
 * Carries one milestone entry (id, completion flag, name, stamp count) and converts it to and from
 * an Android Parcel so it can travel inside MilestonesATResponse. The Parcel constructor and
 * writeToParcel must handle the fields in the same order. CREATOR is what the framework and
 * MilestonesATResponse call to rebuild an instance.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class Item(
    val id: Int,
    val is_complete: Int?,
    val milestone_name: String?,
    val number_stamp: Int?
) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * The write order is id, flag plus is_complete, milestone_name, then flag plus number_stamp.
     * For example, is_complete = null writes only a 0 in its slot, so the reader skips reading its
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (is_complete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_complete)
        }
        parcel.writeString(milestone_name)
        if (number_stamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(number_stamp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
