/*
 * Holds one dealer promotion, which Gson maps to and from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: a flag and value for the id, two strings, a flag and value for the dealer
 * id, then four strings. If a field is added or reordered, both methods must change together.
 */
package vn.co.ralvivia.hondacrm.net.model.dealer2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromotionDealer : Parcelable {

    @Expose
    @SerializedName("id")
    var promotionID: Int? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("promotion_code")
    var promotionCode: String? = null

    @Expose
    @SerializedName("dealer_id")
    var dealerID: Int? = null

    @Expose
    @SerializedName("start_time")
    var startTime: String? = null

    @Expose
    @SerializedName("end_time")
    var endTime: String? = null

    @Expose
    @SerializedName("started_at")
    var startedAt: String? = null

    @Expose
    @SerializedName("finished_at")
    var finishedAt: String? = null

    constructor(promotionID: Int?, title: String?, promotionCode: String?, dealerID: Int?, startTime: String?, endTime: String?, startedAt: String?, finishedAt: String?) {
        this.promotionID = promotionID
        this.title = title
        this.promotionCode = promotionCode
        this.dealerID = dealerID
        this.startTime = startTime
        this.endTime = endTime
        this.startedAt = startedAt
        this.finishedAt = finishedAt
    }

    /**
     * Leaves every field null, so a parcel written from this object holds only 0 flags for both
     * ints.
     */
    constructor() : this(null, null, null, null, null, null, null, null)

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are preceded by a flag: 0 for null, 1 when a value follows.
        if (promotionID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            promotionID?.let { dest.writeInt(it) }
        }
        dest.writeString(title)
        dest.writeString(promotionCode)
        // The dealer id uses the same flag scheme as the id: a dealerID of 12 writes 1 and then
        // 12, while null writes only 0.
        if (dealerID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dealerID?.let { dest.writeInt(it) }
        }
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(startedAt)
        dest.writeString(finishedAt)
    }

    companion object CREATOR : Parcelable.Creator<PromotionDealer> {
        /**
         * Arguments are evaluated left to right, so each read takes the next slot in the order
         * writeToParcel wrote it. The second readInt of a pair runs only when its flag is nonzero.
         */
        override fun createFromParcel(parcelIn: Parcel): PromotionDealer {
            return PromotionDealer(
                if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                parcelIn.readString(),
                parcelIn.readString(),
                if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                parcelIn.readString(),
                parcelIn.readString(),
                parcelIn.readString(),
                parcelIn.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<PromotionDealer?> {
            return arrayOfNulls(size)
        }
    }
}
