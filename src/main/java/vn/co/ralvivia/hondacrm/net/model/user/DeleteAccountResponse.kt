/*
 * Carries a Gson-parsed reply with data, message and success fields, and lets it travel either in
 * an Android Parcel or through Java serialization. writeToParcel and the Parcel constructor must
 * use the same field order.
 */
package vn.co.ralvivia.hondacrm.net.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeleteAccountResponse(
    @Expose @SerializedName("data") val data: String? = null,
    @Expose @SerializedName("message") val message: String,
    @Expose @SerializedName("success") val success: Boolean
) : Serializable, Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; message is never written as null, so
     * the !! holds for parcels made by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(message)
        // The Boolean goes out as an int, 1 for true, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountResponse> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountResponse {
            return DeleteAccountResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAccountResponse?> {
            return arrayOfNulls(size)
        }
    }

}
