/*
 * One meter text entry, holding a title, an English title and a gap. It can be handled by Gson,
 * Java serialization or Parcel.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TOMListModel(
    @Expose
    @SerializedName("title")
    var title: String = "",
    @Expose
    @SerializedName("title_en")
    var titleEn: String = "",
    @Expose
    @SerializedName("gap")
    var gapTime: Int = -1
) : Serializable, Parcelable {

    /**
     * Fields are written in the order title, titleEn, gapTime. createFromParcel must read them
     * back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleEn)
        parcel.writeInt(gapTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TOMListModel> {
        override fun createFromParcel(parcel: Parcel): TOMListModel {
            // Both strings are always written as non-null values. The !! would throw only if the
            // parcel were out of order or corrupted.
            return TOMListModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TOMListModel?> {
            return arrayOfNulls(size)
        }
    }
}
