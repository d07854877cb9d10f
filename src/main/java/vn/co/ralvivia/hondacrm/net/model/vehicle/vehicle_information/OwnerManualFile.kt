/*
 * Describes one owner manual file entry: an id, a file value and a name. Gson parses it and it can
 * be parcelled. The nullable id is parcelled as a presence flag plus its value, and the strings
 * are written directly; the constructor reads them in the same order. Unlike the other models,
 * these parameters have no defaults, so all three must be passed.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OwnerManualFile(
        @Expose
        @SerializedName("id")
        var id: Int?,
        @Expose
        @SerializedName("file")
        var file: String?,
        @Expose
        @SerializedName("name")
        var name: String?
) : Parcelable, Serializable {

    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // let returns Unit when id is non-null, so the run branch executes only for a null id. A
        // null id writes just 0, then the two strings follow.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        }?: run {
            out.writeInt(0)
        }
        out.writeString(file)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerManualFile> = object : Parcelable.Creator<OwnerManualFile> {
            override fun createFromParcel(parcel: Parcel): OwnerManualFile {
                return OwnerManualFile(parcel)
            }

            override fun newArray(size: Int): Array<OwnerManualFile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
