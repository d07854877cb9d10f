/*
 * Packs nine values into a Parcel and rebuilds them from it, so the object can travel between
 * Android components. writeToParcel and CREATOR.createFromParcel walk the fields in the same
 * declaration order, with the fourth value, mi, as an Int.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class QRCodeGiftDto(
    val t: Int,
    val ci: Long,
    val ei: Int,
    val mi: Int,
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
        parcel.writeInt(mi)
        parcel.writeString(ui)
        parcel.writeString(spn)
        parcel.writeString(sb)
        parcel.writeString(so)
        parcel.writeString(va)
    }

    override fun describeContents(): Int {
        // Zero states that the flattened data holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRCodeGiftDto> {
        override fun createFromParcel(parcel: Parcel): QRCodeGiftDto {
            // Each readString result is forced non-null with !!, matching the non-null String
            // fields; a Parcel written elsewhere with a null there throws NullPointerException.
            return QRCodeGiftDto(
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

        override fun newArray(size: Int): Array<QRCodeGiftDto?> {
            return arrayOfNulls(size)
        }
    }
}
