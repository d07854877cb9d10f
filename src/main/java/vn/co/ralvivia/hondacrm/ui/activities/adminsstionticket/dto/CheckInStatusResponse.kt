/*
 * Holds a check-in status with optional customer, event, registration and type values plus special
 * gift details, and moves it through a Parcel. writeToParcel emits each field in declaration
 * order, and the Parcel constructor, reached via CREATOR, reads them in that order, so the pair
 * must stay in step.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class CheckInStatusResponse(
    val checkin_at: String?,
    val customer_id: Long?,
    val event_id: Int?,
    val registered_at: Long?,
    val type: Int?,
    val special_gift: String?,
    val receive_special_gift: Int?
) : Parcelable {
    // Each nullable number is preceded by an int flag: 0 = null, 1 = value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * customer_id and registered_at are Long and go through writeLong as 64-bit values, while the
     * other numbers use writeInt; the reader must use the matching readLong or readInt at each
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkin_at)
        if (customer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }
        if (event_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(event_id)
        }
        if (registered_at == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(registered_at)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // special_gift is written with writeString, which accepts null, so unlike the numeric
        // fields around it, it needs no presence flag.
        parcel.writeString(special_gift)
        if (receive_special_gift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receive_special_gift)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckInStatusResponse> {
        override fun createFromParcel(parcel: Parcel): CheckInStatusResponse {
            return CheckInStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckInStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

}
