/*
 * Holds a check-in record (time string, customer, event, registration value and type) and moves it
 * through a Parcel, with writeToParcel and the Parcel constructor using the same field order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class CheckInATResponse(
    val checkin_at: String,
    val customer_id: Int,
    val event_id: Int,
    val registered_at: Int,
    val type: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * No presence flags are written because every field is non-null; the constructor's
     * readString()!! throws if checkin_at comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkin_at)
        parcel.writeInt(customer_id)
        parcel.writeInt(event_id)
        parcel.writeInt(registered_at)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckInATResponse> {
        override fun createFromParcel(parcel: Parcel): CheckInATResponse {
            return CheckInATResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckInATResponse?> {
            return arrayOfNulls(size)
        }
    }
}
