/*
 * Defines the event data that the server's JSON is mapped into by Gson, and that is passed between
 * Android components as a Parcelable. Gson fills the fields by their serialized names. Parceling
 * writes the fields in declaration order through writeToParcel, and the private Parcel constructor
 * reads them back in that same order. The two methods must keep the same sequence, or every later
 * field is read from the wrong bytes. The nested dealer list is parceled by delegating each
 * element to Dealer's own parcel methods.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is missing or null leaves its property null rather
 * than failing the mapping. Several Int fields named has_ or is_ are kept as raw numbers, not
 * converted to Boolean.
 */
data class EventATResponse(
    @SerializedName("address")
    @Expose
    val address: String?,

    @SerializedName("content")
    @Expose
    val content: String?,

    @SerializedName("dealer_id")
    @Expose
    val dealerId: String?,

    @SerializedName("district_id")
    @Expose
    val districtId: Int?,

    @SerializedName("district_name")
    @Expose
    val districtName: String?,

    @SerializedName("event_end_time")
    @Expose
    val eventEndTime: String?,

    @SerializedName("event_image")
    @Expose
    val eventImage: String?,

    @SerializedName("event_lat")
    @Expose
    val eventLat: Double?,

    @SerializedName("event_long")
    @Expose
    val eventLong: Double?,

    @SerializedName("event_name")
    @Expose
    val eventName: String?,

    @SerializedName("event_start_time")
    @Expose
    val eventStartTime: String?,

    @SerializedName("has_activities")
    @Expose
    val hasActivities: Int?,

    @SerializedName("has_milestones")
    @Expose
    val hasMilestones: Int?,

    @SerializedName("has_survey")
    @Expose
    val hasSurvey: Int?,

    @SerializedName("id")
    @Expose
    val id: Int?,

    @SerializedName("image_map")
    @Expose
    val imageMap: String?,

    @SerializedName("is_checked_in")
    @Expose
    val isCheckedIn: Int?,

    @SerializedName("is_checked_out")
    @Expose
    val isCheckedOut: Int?,

    @SerializedName("is_registered")
    @Expose
    val isRegistered: Int?,

    @SerializedName("list_dealer")
    @Expose
    val listDealer: ArrayList<Dealer>?,

    @SerializedName("province_id")
    @Expose
    val provinceId: Int?,

    @SerializedName("province_name")
    @Expose
    val provinceName: String?,

    @SerializedName("share_url")
    @Expose
    val shareUrl: String?,

    @SerializedName("tag")
    @Expose
    val tag: String?,

    @SerializedName("teaser")
    @Expose
    val teaser: String?,

    @SerializedName("vehicle_type")
    @Expose
    val vehicleType: Int?
):Parcelable  {
    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            // A zero flag means the writer saw a null list, so nothing more is read for this
            // field.
            null
        } else {
            // The element count written by writeToParcel comes before the elements and sets how
            // many Dealer reads follow.
            val size = parcel.readInt()
            val list = ArrayList<Dealer>(size)
            for (i in 0 until size) {
                // The stream stays aligned only if Dealer's creator reads exactly the bytes that
                // Dealer.writeToParcel wrote for that element.
                list.add(Dealer.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Strings get no presence flag because writeString can record null itself. Ints and Doubles
    // cannot, so each one is guarded by a flag. For example, a null districtId writes just 0,
    // while districtId 5 writes 1 and then 5. Reordering, adding or removing a field here needs
    // the same change in the private constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(content)
        parcel.writeString(dealerId)
        if (districtId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districtId)
        }
        parcel.writeString(districtName)
        parcel.writeString(eventEndTime)
        parcel.writeString(eventImage)
        if (eventLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(eventLat)
        }
        if (eventLong == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(eventLong)
        }
        parcel.writeString(eventName)
        parcel.writeString(eventStartTime)
        if (hasActivities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasActivities)
        }
        if (hasMilestones == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasMilestones)
        }
        if (hasSurvey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasSurvey)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(imageMap)
        if (isCheckedIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCheckedIn)
        }
        if (isCheckedOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCheckedOut)
        }
        if (isRegistered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRegistered)
        }
        // The layout is flag, size, then each dealer. Two dealers produce 1, 2, dealer0, dealer1.
        // An empty list writes 1, 0 and reads back as an empty list, not as null.
        if (listDealer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listDealer.size)
            for (dealer in listDealer) {
                dealer.writeToParcel(parcel, flags)
            }
        }
        if (provinceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(provinceId)
        }
        parcel.writeString(provinceName)
        parcel.writeString(shareUrl)
        parcel.writeString(tag)
        parcel.writeString(teaser)
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType)
        }
    }

    // Returning zero declares that no file descriptors are among the parceled contents.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
    // the field that the Parcelable machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<EventATResponse> {
        override fun createFromParcel(parcel: Parcel): EventATResponse {
            return EventATResponse(parcel)
        }

        /**
         * Only allocates the array. The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<EventATResponse?> {
            return arrayOfNulls(size)
        }
    }
}
