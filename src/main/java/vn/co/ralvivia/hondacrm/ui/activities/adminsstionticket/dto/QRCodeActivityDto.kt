/*
 * Holds nine values that can pass between Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order, and the CREATOR companion reads them back in that same
 * order, so the two lists must always change together.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class QRCodeActivityDto(
    val t: Int,
    val ci: Long,
    val ei: Int,
    val ai: Int,
    val ui: String,
    val spn: String,
    val sb: String,
    val so: String,
    val va: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(t)
        parcel.writeLong(ci)
        parcel.writeInt(ei)
        parcel.writeInt(ai)
        parcel.writeString(ui)
        parcel.writeString(spn)
        parcel.writeString(sb)
        parcel.writeString(so)
        parcel.writeString(va)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRCodeActivityDto> {
        override fun createFromParcel(parcel: Parcel): QRCodeActivityDto {
            // Each read mirrors one write; the !! throws NullPointerException if a string slot
            // holds null, which this class's own writes never produce.
            return QRCodeActivityDto(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QRCodeActivityDto?> {
            return arrayOfNulls(size)
        }
    }
}
