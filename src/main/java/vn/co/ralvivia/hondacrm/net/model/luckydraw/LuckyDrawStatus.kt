/*
 * Holds one lucky-draw program's status as parsed by Gson from JSON keys, and lets it travel
 * between Android components as either a Parcelable or a Serializable. equals and hashCode cover
 * all sixteen constructor fields, while toString prints most of them and shows only the last gift.
 * writeToParcel and CREATOR.createFromParcel form a pair that must write and read the fields in
 * exactly the same order. Nullable numbers, the Boolean and the gift list each get a 0/1 presence
 * flag first, and nested gifts use Gift's own writeToParcel and CREATOR.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LuckyDrawStatus(
    @SerializedName("id") val id: Int,
    @SerializedName("program_code") val program_code: String,
    @SerializedName("program_name") val program_name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("started_at") val started_at: String,
    @SerializedName("finished_at") val finished_at: String,
    @SerializedName("status") val status: Int,
    @SerializedName("gift_id") var gift_id: Int?,
    @SerializedName("view_profile") var viewProfile: Boolean?,
    @SerializedName("date_spin") val date_spin: String?,
    @SerializedName("gift_status") val giftStatus: String?,
    @SerializedName("slogan") val slogan: String,
    @SerializedName("gift") var gift: ArrayList<Gift>? = arrayListOf(),
    @SerializedName("lucky_draw_by_vin") var luckyDrawByVin: Int?,
    @SerializedName("lucky_draw_available") var luckyDrawAvailable: Int?,
    @SerializedName("lucky_draw_available_next_month") var luckyDrawAvailableNextNonth: Int?

) : Serializable, Parcelable {
    /**
     * Leaves out slogan and the two availability counts, and prints gift through giftInEndIndex.
     * So instances that differ only in earlier gifts give the same text.
     */
    override fun toString(): String {
        return "LuckyDrawStatus(id=$id, program_code='$program_code', program_name='$program_name', description=$description, started_at='$started_at', finished_at='$finished_at', status=$status, gift_id=$gift_id, viewProfile=$viewProfile, date_spin=$date_spin, giftStatus='$giftStatus', gift=$giftInEndIndex, lucky_draw_by_vin=$luckyDrawByVin)"
    }

    /**
     * Null when gift is null or empty; for gifts [A, B] it returns B.
     */
    val giftInEndIndex: Gift?
        get() = gift?.lastOrNull()


    /**
     * Compares every constructor field. The gift lists are compared with ArrayList equality, which
     * means the same size and pairwise-equal elements in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyDrawStatus) return false

        other as LuckyDrawStatus

        if (id != other.id) return false
        if (program_code != other.program_code) return false
        if (program_name != other.program_name) return false
        if (description != other.description) return false
        if (started_at != other.started_at) return false
        if (finished_at != other.finished_at) return false
        if (status != other.status) return false
        if (gift_id != other.gift_id) return false
        if (viewProfile != other.viewProfile) return false
        if (date_spin != other.date_spin) return false
        if (giftStatus != other.giftStatus) return false
        if (slogan != other.slogan) return false
        if (gift != other.gift) return false
        if (luckyDrawByVin != other.luckyDrawByVin) return false
        if (luckyDrawAvailable != other.luckyDrawAvailable) return false
        if (luckyDrawAvailableNextNonth != other.luckyDrawAvailableNextNonth) return false

        return true
    }

    /**
     * Combines the same fields in the same order as equals, with null counted as 0, so equal
     * objects get equal hashes. Int arithmetic wraps silently on overflow. For example, id 1
     * starts the result at 1, and the next step gives 31 + program_code.hashCode().
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + program_code.hashCode()
        result = 31 * result + program_name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + started_at.hashCode()
        result = 31 * result + finished_at.hashCode()
        result = 31 * result + status
        result = 31 * result + (gift_id?.hashCode() ?: 0)
        result = 31 * result + (viewProfile?.hashCode() ?: 0)
        result = 31 * result + (date_spin?.hashCode() ?: 0)
        result = 31 * result + (giftStatus?.hashCode() ?: 0)
        result = 31 * result + slogan.hashCode()
        result = 31 * result + (gift?.hashCode() ?: 0)
        result = 31 * result + (luckyDrawByVin?.hashCode() ?: 0)
        result = 31 * result + (luckyDrawAvailable?.hashCode() ?: 0)
        result = 31 * result + (luckyDrawAvailableNextNonth?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is written in constructor order. Inserting, removing or reordering a write
     * without the matching change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeString accepts null, which the nullable description, date_spin and giftStatus rely
        // on.
        parcel.writeString(program_code)
        parcel.writeString(program_name)
        parcel.writeString(description)
        parcel.writeString(started_at)
        parcel.writeString(finished_at)
        parcel.writeInt(status)
        // gift_id 5 writes 1 then 5, while null writes only 0, so the reader checks the flag
        // before reading a value.
        if (gift_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gift_id!!)
        }
        // The Boolean is encoded as an int after its flag: true writes 1,1, false writes 1,0 and
        // null writes 0.
        if (viewProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (viewProfile!!) 1 else 0)
        }
        parcel.writeString(date_spin)
        parcel.writeString(giftStatus)
        parcel.writeString(slogan)
        // Writes the flag, then the size, then each Gift in turn. An empty list writes 1,0 and
        // comes back empty, not null.
        if (gift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gift!!.size)
            for (i in gift!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (luckyDrawByVin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(luckyDrawByVin!!)
        }
        if (luckyDrawAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(luckyDrawAvailable!!)
        }

        // This is the last field in the stream; a new field must be appended here and at the same
        // position in createFromParcel.
        if (luckyDrawAvailableNextNonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(luckyDrawAvailableNextNonth!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LuckyDrawStatus> {
            override fun createFromParcel(parcel: Parcel): LuckyDrawStatus {
                // Named arguments are evaluated in the order written, so each readInt and
                // readString consumes the stream in the order writeToParcel produced it. The !! on
                // non-null strings throws if a null was read there.
                return LuckyDrawStatus(
                    id = parcel.readInt(),
                    program_code = parcel.readString()!!,
                    program_name = parcel.readString()!!,
                    description = parcel.readString(),
                    started_at = parcel.readString()!!,
                    finished_at = parcel.readString()!!,
                    status = parcel.readInt(),
                    gift_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    viewProfile = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    date_spin = parcel.readString(),
                    giftStatus = parcel.readString(),
                    slogan = parcel.readString()!!,
                    gift = if (parcel.readInt() == 0) null else run {
                        // The size is read before any gift so the list can be sized up front; each
                        // createFromParcel call then consumes exactly one gift's data.
                        var size = parcel.readInt()
                        var array = ArrayList<Gift>(size)
                        repeat(size) {
                            array.add(Gift.CREATOR.createFromParcel(parcel))
                        }
                        array
                    },
                    luckyDrawByVin =  if (parcel.readInt() == 0) null else parcel.readInt() ,
                    luckyDrawAvailable =  if (parcel.readInt() == 0) null else parcel.readInt() ,
                    luckyDrawAvailableNextNonth =  if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Builds the typed array, filled with nulls, that Android requests when unparceling
            // arrays of this class.
            override fun newArray(size: Int): Array<LuckyDrawStatus?> = arrayOfNulls(size)
        }
    }
}
