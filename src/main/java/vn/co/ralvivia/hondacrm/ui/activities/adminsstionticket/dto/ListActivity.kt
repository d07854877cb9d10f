/*
 * Holds one activity row (name, id, completion flag, sort key) and round-trips it through a Parcel
 * in a fixed field order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class ListActivity(
    val activity_name: String?,
    val id: Int,
    val is_complete: Int,
    val sort: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Fields are written as name, id, is_complete, sort, in the order the constructor reads them.
     * writeString accepts null, so a missing activity_name reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activity_name)
        parcel.writeInt(id)
        parcel.writeInt(is_complete)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListActivity> {
        override fun createFromParcel(parcel: Parcel): ListActivity {
            return ListActivity(parcel)
        }

        override fun newArray(size: Int): Array<ListActivity?> {
            return arrayOfNulls(size)
        }
    }
}
