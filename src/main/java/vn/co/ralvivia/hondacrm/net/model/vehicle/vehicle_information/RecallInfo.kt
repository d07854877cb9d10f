/*
 * Holds one vehicle recall record. Gson fills it from JSON through the serialized key names, and
 * it can travel between Android components as a Serializable or as a Parcelable. writeToParcel
 * flattens the seventeen properties into a parcel in declaration order. CREATOR rebuilds an
 * instance by reading them back in that same order through the primary constructor. The two sides
 * agree only on field order and on how a nullable Int is flagged, so any property that is added,
 * removed or reordered must be changed in both places.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecallInfo (
        @SerializedName("id") @Expose var id: Int? = null,
        @SerializedName("customer_id") @Expose var customerId: Int? = null,
        @SerializedName("vin") @Expose var vin: String? = null,
        @SerializedName("dealer_id") @Expose var dealerId: String? = null,
        @SerializedName("recall_campaign_id") @Expose var recallCampaignId: String? = null,
        @SerializedName("recall_status") @Expose var recallStatus: Int? = null,
        @SerializedName("sent_time") @Expose var sentTime: Int? = null,
        @SerializedName("reason") @Expose var reason: String? = null,
        @SerializedName("view_status") @Expose var viewStatus: String? = null,
        @SerializedName("campaign_description") @Expose var campaignDescription: String? = null,
        @SerializedName("vehicle_type") @Expose var vehicleType: Int? = null,
        @SerializedName("repair_duration") @Expose var repairDuration: String? = null,
        @SerializedName("status") @Expose var status: Int? = null,
        @SerializedName("campaign_name") @Expose var campaignName: String? = null,
        @SerializedName("key_content") @Expose var keyContent: String? = null,
        @SerializedName("name_vi") @Expose var nameVi: String? = null,
        @SerializedName("name_en") @Expose var nameEn: String? = null
) : Serializable, Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag followed by its value. For example, id =
        // 5 writes 1 then 5, while a null id writes only 0, so the reader must consume the flag
        // before deciding whether a value follows.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } ?: parcel.writeInt(0)
        customerId?.let {
            parcel.writeInt(1)
            parcel.writeInt(customerId!!)
        } ?: parcel.writeInt(0)
        // Strings need no flag because writeString stores null itself and readString returns it
        // unchanged.
        parcel.writeString(vin)
        parcel.writeString(dealerId)
        parcel.writeString(recallCampaignId)
        recallStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(recallStatus!!)
        } ?: parcel.writeInt(0)
        sentTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(sentTime!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(reason)
        parcel.writeString(viewStatus)
        parcel.writeString(campaignDescription)
        vehicleType?.let {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(repairDuration)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(campaignName)
        parcel.writeString(keyContent)
        parcel.writeString(nameVi)
        parcel.writeString(nameEn)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android parcel framework looks up
         * by name when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecallInfo> = object : Parcelable.Creator<RecallInfo> {
            override fun createFromParcel(parcel: Parcel): RecallInfo {
                // The arguments are positional, so their order here is the read order and must
                // match writeToParcel. In each conditional, the first readInt consumes the flag,
                // and a nonzero flag makes the second readInt read the value.
                return RecallInfo(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // Gives the framework an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RecallInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
