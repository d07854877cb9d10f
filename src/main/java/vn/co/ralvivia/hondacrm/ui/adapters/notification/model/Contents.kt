/*
 * Holds an English and a Vietnamese text, mapped by Gson from the JSON keys "en" and "vi", and
 * carries them through Android parcels. writeToParcel writes en then vi, and CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Contents(
        @SerializedName("en")
        @Expose
        var en: String,
        @SerializedName("vi")
        @Expose
        var vi: String

) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(vi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contents> {
        /**
         * Both strings must be present in the parcel; the !! assertions throw if either reads back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): Contents {
            return Contents(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Contents?> {
            return arrayOfNulls(size)
        }
    }
}
