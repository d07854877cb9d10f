/*
 * Carries an event's milestone list, its gift-pickup coordinates and its stamp total, and writes
 * them to a Parcel. Each nullable field is preceded by its own presence flag. The Item list is
 * stored as a size followed by Items written with Item.writeToParcel and read back with
 * Item.CREATOR.createFromParcel, with no class name stored.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class MilestonesATResponse(
    val event_id: Int,
    val event_receive_gift_lat: Double?,
    val event_receive_gift_long: Double?,
    val items: ArrayList<Item>?,
    val total_stamp: Int?
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            val list = ArrayList<Item>(size)
            for (i in 0 until size) {
                // This read must stay paired with e.writeToParcel on the writing side. Using
                // writeParcelable on only one side would add a class-name entry the other side
                // does not expect, and every later read would be shifted.
                list.add(Item.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(event_id)
        if (event_receive_gift_lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(event_receive_gift_lat)
        }
        if (event_receive_gift_long == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(event_receive_gift_long)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { e ->
                e.writeToParcel(parcel, flags)
            }
        }
        // Example: lat = 10.5, long = null, one item and total_stamp = 3 write event_id, 1, 10.5,
        // 0, 1, 1, the item's fields, 1, 3.
        if (total_stamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_stamp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MilestonesATResponse> {
        override fun createFromParcel(parcel: Parcel): MilestonesATResponse {
            return MilestonesATResponse(parcel)
        }

        override fun newArray(size: Int): Array<MilestonesATResponse?> {
            return arrayOfNulls(size)
        }
    }
}
