/*
 * Holds a Gson-parsed list of service items with a total count and flattens it into a Parcel. Each
 * ServiceItem is written by its own writeToParcel and read back through ServiceItem.CREATOR, so
 * both sides must agree on that item format.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BookingService(
    @Expose @SerializedName("items") var items: List<ServiceItem>? = null,
    @Expose @SerializedName("total") var total: Int? = null
) : Serializable, Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ServiceItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * For two items and a null total, the parcel holds 1, 2, the two items, and then 0, which
     * matches what the constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable properties into locals lets the null checks smart-cast them.
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        val total = this.total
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

    companion object CREATOR : Parcelable.Creator<BookingService> {
        override fun createFromParcel(parcel: Parcel): BookingService {
            return BookingService(parcel)
        }

        override fun newArray(size: Int): Array<BookingService?> {
            return arrayOfNulls(size)
        }
    }

}
