/*
 * Pairs an optional title with an optional click callback and makes the pair Parcelable so it can
 * be written to and restored from a Parcel.
 */
package vn.co.ralvivia.hondacrm.btu.Utils

import android.os.Parcel
import android.os.Parcelable

open class HondaAction(var title: String? = null, var onClick: (() -> Unit)? = null) : Parcelable {
    // The click handler is not parcelled; a no-op one is used after restoring
    constructor(parcel: Parcel) : this(parcel.readString(), {}) {
    }

    /**
     * Only the title is written, so the Parcel constructor must read exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<HondaAction> {
        override fun createFromParcel(parcel: Parcel): HondaAction {
            return HondaAction(parcel)
        }

        override fun newArray(size: Int): Array<HondaAction?> {
            return arrayOfNulls(size)
        }
    }


}
