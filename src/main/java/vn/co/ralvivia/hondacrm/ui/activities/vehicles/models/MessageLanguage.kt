/*
 * Holds one message text in two languages, mapped by Gson from the JSON keys vi and en, and can be
 * passed through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order: vi, then en.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MessageLanguage(
        @Expose
        @SerializedName("vi")
        var vi: String? = null,

        @Expose
        @SerializedName("en")
        var en: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vi)
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets Android rebuild instances from a Parcel, and SparePartRemind calls it directly
     * to read its nested message.
     */
    companion object CREATOR : Parcelable.Creator<MessageLanguage> {
        override fun createFromParcel(parcel: Parcel): MessageLanguage {
            return MessageLanguage(parcel)
        }

        override fun newArray(size: Int): Array<MessageLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
