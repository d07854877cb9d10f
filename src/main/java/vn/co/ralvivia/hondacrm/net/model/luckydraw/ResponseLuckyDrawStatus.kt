/*
 * Holds a lucky-draw status response and implements Parcelable by hand, as well as Serializable.
 * writeToParcel writes the code, then a 0/1 presence flag and the nested status, then message and
 * errorCode. CREATOR reads these back in the same order, so a change on one side must be mirrored
 * on the other.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseLuckyDrawStatus (
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val luckyDrawStatus: LuckyDrawStatus?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?
): Serializable, Parcelable{
    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<ResponseLuckyDrawStatus>{
            override fun createFromParcel(parcel: Parcel): ResponseLuckyDrawStatus {
                return ResponseLuckyDrawStatus(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else LuckyDrawStatus.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ResponseLuckyDrawStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        luckyDrawStatus.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested fields go inline right after the 1 marker, which is where
                // createFromParcel expects them.
                writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        parcel.writeString(errorCode)
    }

}
