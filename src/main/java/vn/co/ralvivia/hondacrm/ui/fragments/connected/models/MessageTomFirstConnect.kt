/*
 * Carries three text fields through a Parcel in the order content, userName, event, and
 * createFromParcel reads them back in that same order.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.models

import android.os.Parcel
import android.os.Parcelable

data class MessageTomFirstConnect(
    val content: String = "",
    val userName: String = "",
    val event: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(userName)
        parcel.writeString(event)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageTomFirstConnect> {
        override fun createFromParcel(parcel: Parcel): MessageTomFirstConnect {
            // The !! makes a null string in the parcel throw here instead of falling back to the
            // empty defaults.
            return MessageTomFirstConnect(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MessageTomFirstConnect?> {
            return arrayOfNulls(size)
        }
    }

}
