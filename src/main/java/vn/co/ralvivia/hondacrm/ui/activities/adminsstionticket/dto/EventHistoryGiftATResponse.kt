/*
 * Bundles an untyped cache value, a status code, an optional list of EventHistoryGift entries, an
 * error code and a message. All of them are parcelled in one fixed order, and each gift is written
 * and read by EventHistoryGift's own parcel methods.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable

data class EventHistoryGiftATResponse(
    val cache: Any?,
    val code: Int?,
    val data: ArrayList<EventHistoryGift>?,
    val errorCode: String?,
    val message: String?
) : Parcelable {
    /**
     * The field order here mirrors writeToParcel: cache, then the flagged code, the flagged list,
     * errorCode and message. Reading out of order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(EventHistoryGiftATResponse::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        // presence flag, then size and elements
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<EventHistoryGift>(size)
            for (i in 0 until size) {
                list.add(EventHistoryGift.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(cache)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // A list of three gifts writes 1, then 3, then three gift records. A null list writes just
        // 0, and an empty list writes 1 then 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (gift in data) {
                gift.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(errorCode)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventHistoryGiftATResponse> {
        override fun createFromParcel(parcel: Parcel): EventHistoryGiftATResponse {
            return EventHistoryGiftATResponse(parcel)
        }

        override fun newArray(size: Int): Array<EventHistoryGiftATResponse?> {
            return arrayOfNulls(size)
        }
    }
}
