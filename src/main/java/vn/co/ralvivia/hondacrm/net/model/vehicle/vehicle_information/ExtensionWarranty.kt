/*
 * Holds a vehicle's extended warranty data, including a second contract and vendor set. Gson fills
 * it from JSON using the serialized names, and Android passes it between components as a
 * Parcelable, or as a Serializable. writeToParcel and the private Parcel constructor must handle
 * the ten values in the same order. Each of the two Int fields is written as a presence flag,
 * followed by its value only when it is non-null. CREATOR is how Android rebuilds instances from a
 * Parcel.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so JSON keys that are missing stay null and an
 * instance can be built with no arguments.
 */
data class ExtensionWarranty(
        @Expose
        @SerializedName("start_date")
        var startDate: String? = null,
        @Expose
        @SerializedName("end_date")
        var endDate: String? = null,
        @Expose
        @SerializedName("type_package")
        var typePackage: Int? = null,
        @Expose
        @SerializedName("status_extend")
        var statusExtend: Int? = null,
        @Expose
        @SerializedName("contract_no")
        var contractNo: String? = null,
        @Expose
        @SerializedName("vendor_name")
        var vendorName: String? = null,
        @Expose
        @SerializedName("contract_no_2nd")
        var contractNo2nd: String? = null,
        @Expose
        @SerializedName("vendor_name_2nd")
        var vendorName2nd: String? = null,
        @Expose
        @SerializedName("start_date_2nd")
        var startDate2nd: String? = null,
        @Expose
        @SerializedName("end_date_2nd")
        var endDate2nd: String? = null
) : Serializable, Parcelable{

    /**
     * Arguments are evaluated left to right, so reads happen in the order writeToParcel wrote. For
     * typePackage and statusExtend, a 0 flag means null and no value follows; otherwise the next
     * int is the value. For example, typePackage 3 is written as 1, 3 and read back as 3.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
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
        out.writeString(startDate)
        out.writeString(endDate)
        // A nullable Int cannot go straight to writeInt, so a 0 or 1 flag comes first. Adding or
        // reordering fields here needs the same change in the Parcel constructor.
        typePackage
                .let {
                    if (it == null) out.writeInt(0)
                    else {
                        out.writeInt(1)
                        out.writeInt(it)
                    }
                }
        statusExtend
                .let {
                    if (it == null) out.writeInt(0)
                    else {
                        out.writeInt(1)
                        out.writeInt(it)
                    }
                }
        out.writeString(contractNo)
        out.writeString(vendorName)
        out.writeString(contractNo2nd)
        out.writeString(vendorName2nd)
        out.writeString(startDate2nd)
        out.writeString(endDate2nd)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionWarranty> = object : Parcelable.Creator<ExtensionWarranty> {
            override fun createFromParcel(parcel: Parcel): ExtensionWarranty {
                return ExtensionWarranty(parcel)
            }

            override fun newArray(size: Int): Array<ExtensionWarranty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
