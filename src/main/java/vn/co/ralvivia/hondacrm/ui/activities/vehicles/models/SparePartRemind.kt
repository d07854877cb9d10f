/*
 * Describes a spare-part reminder for a vehicle identified by vin, mapped from JSON by Gson, and
 * makes it Parcelable. writeToParcel fixes the parcel layout and the secondary constructor reads
 * it back in the same field order. Nullable Int fields and the nested MessageLanguage each get a
 * 0/1 presence flag first. Strings are written directly because Parcel.writeString accepts null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SparePartRemind(
        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("vin")
        var vin: String? = null,

        @Expose
        @SerializedName("sparepart_code")
        var sparepartCode: String? = null,

        @Expose
        @SerializedName("sub_sparepart_code")
        var subSparepartCode: String? = null,

        @Expose
        @SerializedName("sparepart_name")
        var sparepartName: String? = null,

        @Expose
        @SerializedName("replace_time")
        var replaceTime: Int? = null,

        @Expose
        @SerializedName("vehicle_type")
        var vehicleType: Int? = null,

        @Expose
        @SerializedName("remind_date")
        var remindDate: String? = null,

        @Expose
        @SerializedName("created_at")
        var createdAt: String? = null,

        @Expose
        @SerializedName("updated_at")
        var updatedAt: String? = null,

        @Expose
        @SerializedName("message")
        var message: MessageLanguage? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) MessageLanguage.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local val so it can be smart cast to a non-null Int, which a mutable
        // property does not allow.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            // For example, id = 7 writes 1 then 7, while id = null writes only 0. The reader
            // therefore takes one Int for null and two otherwise.
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // This write order must match the constructor's argument order. Swapping two writes would
        // silently put values into the wrong fields.
        parcel.writeString(vin)
        parcel.writeString(sparepartCode)
        parcel.writeString(subSparepartCode)
        parcel.writeString(sparepartName)
        val replaceTime = this.replaceTime
        if (replaceTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replaceTime)
        }
        val vehicleType = this.vehicleType
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType)
        }
        parcel.writeString(remindDate)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        val message = this.message
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested message writes its vi and en strings right after the flag. The
            // constructor reads them back through MessageLanguage.CREATOR.
            message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Android to rebuild single instances and arrays when a SparePartRemind is read back
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SparePartRemind> {
        override fun createFromParcel(parcel: Parcel): SparePartRemind {
            return SparePartRemind(parcel)
        }

        override fun newArray(size: Int): Array<SparePartRemind?> {
            return arrayOfNulls(size)
        }
    }
}
