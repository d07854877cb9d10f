/*
 * Holds a dealer's id and name, which Gson maps from the JSON keys dealer_id and dealer_name, and
 * passes them through a Parcel in id-then-name order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dealer(
    @Expose
    @SerializedName("dealer_id")
    val dealerId: String?,
    @Expose
    @SerializedName("dealer_name")
    val dealerName: String) : Parcelable {
    /**
     * dealerName is non-null, so the !! turns a null string read from the Parcel into a
     * NullPointerException rather than a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealerId)
        parcel.writeString(dealerName)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Dealer> {
        override fun createFromParcel(parcel: Parcel): Dealer {
            return Dealer(parcel)
        }

        override fun newArray(size: Int): Array<Dealer?> {
            return arrayOfNulls(size)
        }
    }
}
