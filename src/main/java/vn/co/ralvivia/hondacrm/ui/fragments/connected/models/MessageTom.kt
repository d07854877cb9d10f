/*
 * Holds a map of TOMListModel entries keyed by string, three message flags, a call flag and a
 * start time, and can travel through Gson, Java serialization or an Android Parcel. Equality and
 * hashing compare only the map and the isSpecialDay, isTomMessage and isPreview flags, while
 * toString and the parcel carry all six fields. writeToParcel and createFromParcel must stay in
 * step: map size, key/value pairs, four flag ints, then the long.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMListModel

data class MessageTom(
    @SerializedName("listTextTOMs")
    @Expose
    var listTextTOMs: HashMap<String, TOMListModel> = HashMap(),
    @SerializedName("isSpecialDay")
    @Expose
    var isSpecialDay: Boolean = false,
    @SerializedName("isTomMessage")
    @Expose
    var isTomMessage: Boolean = false,
    @SerializedName("isPreview")
    @Expose
    var isPreview: Boolean = false,
    @SerializedName("isFromCall")
    @Expose
    var isFromCall: Boolean = false,
    @SerializedName("timeStart")
    @Expose
    var timeStart: Long = 0L
) : Serializable, Parcelable {

    // isFromCall and timeStart are not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity short-circuits; otherwise the other object must be exactly MessageTom, and null
        // yields false through the elvis.
        return if (this === other) true
        else other?.let {
            other::class == MessageTom::class
                    && listTextTOMs == (other as MessageTom).listTextTOMs
                    && isSpecialDay == other.isSpecialDay
                    && isTomMessage == other.isTomMessage
                    && isPreview == other.isPreview
        } ?: false
    }

    /**
     * Mixes only the fields equals compares, so equal objects hash alike even when isFromCall or
     * timeStart differ. Example: an empty map (hash 0) with only isSpecialDay true gives 1, then
     * 31, then 961.
     */
    override fun hashCode(): Int {
        var result = listTextTOMs.hashCode()
        result = 31 * result + (if (isSpecialDay) 1 else 0)
        result = 31 * result + (if (isTomMessage) 1 else 0)
        result = 31 * result + (if (isPreview) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MessageTom(listTextTOMs=$listTextTOMs, isSpecialDay=$isSpecialDay, isTomMessage=$isTomMessage, isPreview=$isPreview, isFromCall=$isFromCall, timeStart=$timeStart)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many key/value pairs follow; each value
        // writes its own fields inline right after its key.
        parcel.writeInt(this.listTextTOMs.size)
        for ((key1, value) in this.listTextTOMs) {
            parcel.writeString(key1)
            value.writeToParcel(parcel, flags)
        }

        // Booleans are stored as ints 1 or 0 and read back as true when nonzero.
        parcel.writeInt((if (this.isSpecialDay) 1 else 0))
        parcel.writeInt((if (this.isTomMessage) 1 else 0))
        parcel.writeInt((if (this.isPreview) 1 else 0))
        parcel.writeInt((if (this.isFromCall) 1 else 0))
        parcel.writeLong(this.timeStart)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageTom> {
        override fun createFromParcel(parcel: Parcel): MessageTom {
            var  map: HashMap<String, TOMListModel>
            val size: Int = parcel.readInt()
            // The map is presized to the count just read.
            map = HashMap<String, TOMListModel>(size)
            for (i in 0 until size) {
                val key = parcel.readString().toString()
                val copyFrom = TOMListModel.CREATOR.createFromParcel(parcel)
                map[key] = copyFrom
            }
            val isSpecialDay: Boolean = parcel.readInt() != 0
            val isTomMessage: Boolean = parcel.readInt() != 0
            val isPreview: Boolean = parcel.readInt() != 0
            val isFromCall: Boolean = parcel.readInt() != 0
            // timeStart is read last, matching its position after the four flag ints.
            return MessageTom(map, isSpecialDay, isTomMessage, isPreview, isFromCall, parcel.readLong())
        }

        override fun newArray(size: Int): Array<MessageTom?> {
            return arrayOfNulls(size)
        }
    }
}
