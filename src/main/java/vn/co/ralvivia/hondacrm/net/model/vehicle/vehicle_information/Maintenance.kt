/*
 * Holds the last and next maintenance dates, the service levels and the dealer name. Gson maps
 * these from JSON, and Android passes them as a Parcelable, or as a Serializable. All five fields
 * are nullable strings. writeToParcel writes them and the private constructor reads them back in
 * the same order, so both lists must change together.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Maintenance(
        @Expose
        @SerializedName("last_maintenance")
        var lastMaintenance: String?=null,
        @Expose
        @SerializedName("next_maintenance")
        var nextMaintenance: String?=null,
        @Expose
        @SerializedName("level_last_service")
        var levelLastService: String?=null,
        @Expose
        @SerializedName("level_next_service")
        var levelNextService: String?=null,
        @Expose
        @SerializedName("dealer_name")
        var dealerName: String?=null
) : Serializable, Parcelable {

    /**
     * The argument order matches writeToParcel. readString returns null for a string written as
     * null, so null fields survive the round trip.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lastMaintenance)
        out.writeString(nextMaintenance)
        out.writeString(levelLastService)
        out.writeString(levelNextService)
        out.writeString(dealerName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Maintenance> = object : Parcelable.Creator<Maintenance> {
            override fun createFromParcel(parcel: Parcel): Maintenance {
                return Maintenance(parcel)
            }

            // newArray returns an array of nulls of the requested size, which Android fills when
            // it unparcels arrays of this type.
            override fun newArray(size: Int): Array<Maintenance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
