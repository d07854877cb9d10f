/*
 * Defines a stateless object that can still be passed through a Parcel: it writes one int and
 * reads one int back, so the parcel position stays in step for whatever follows it.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class BookingCurrent() : Serializable, Parcelable {
    constructor(parcel: Parcel) : this() {
        // Consume the placeholder value; the class carries no state
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader never looks at this value; only the fact that one int is present matters.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCurrent> {
        override fun createFromParcel(parcel: Parcel): BookingCurrent {
            return BookingCurrent(parcel)
        }

        override fun newArray(size: Int): Array<BookingCurrent?> {
            return arrayOfNulls(size)
        }
    }

}
