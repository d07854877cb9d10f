/*
 * Models one library entry: an optional part name plus optional lists of risk images and videos,
 * filled from JSON by Gson and passed between Android components as a Parcelable. writeToParcel
 * writes name, risk_image and video in that order, and createFromParcel must read them back in the
 * same order.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataLibrary(
        @SerializedName("sparepart_name")
        @Expose
        var sparepart_name: String? = null,
        @SerializedName("risk_image")
        @Expose
        var risk_image: List<String>? = null,
        @SerializedName("video")
        @Expose
        var video: List<String>? = null

) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sparepart_name)
        // writeStringList records a null list with a marker that createStringArrayList turns back
        // into null, so an absent list stays null after the round trip while an empty list comes
        // back empty.
        parcel.writeStringList(risk_image)
        parcel.writeStringList(video)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataLibrary> {
        override fun createFromParcel(parcel: Parcel): DataLibrary {
            return DataLibrary(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<DataLibrary?> {
            return arrayOfNulls(size)
        }
    }
}
