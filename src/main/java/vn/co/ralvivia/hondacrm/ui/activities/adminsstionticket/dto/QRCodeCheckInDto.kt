/*
 * Has the same Parcelable shape as the other QR code DTOs, except that its fourth value, ra, is a
 * Long rather than an Int. Fields are written in declaration order, and CREATOR reads them back in
 * exactly that order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class QRCodeCheckInDto(
    val t: Int,
    val ci: Long,
    val ei: Int,
    val ra: Long,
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
        // Written with writeLong, so createFromParcel must read this slot with readLong; an Int
        // read would misalign every string after it.
        parcel.writeLong(ra)
        parcel.writeString(ui)
        parcel.writeString(spn)
        parcel.writeString(sb)
        parcel.writeString(so)
        parcel.writeString(va)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRCodeCheckInDto> {
        override fun createFromParcel(parcel: Parcel): QRCodeCheckInDto {
            return QRCodeCheckInDto(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Entries start as null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<QRCodeCheckInDto?> {
            return arrayOfNulls(size)
        }
    }
}
