/*
 * Holds one page of promotion coupons as read by Gson, with the items plus the total, count,
 * perPage and currentPage counters, and flattens it into a Parcel by hand. writeToParcel and
 * CREATOR must keep the same field order and scheme: every field is preceded by an int flag, 0 for
 * null and 1 for present. The list's flag is followed by its size and then each item as a
 * Serializable.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataPromotionCoupons(

    @Expose
    @SerializedName("items")
    var listPromotion: List<PromotionModel>? = null,

    @Expose
    @SerializedName("total")
    var total: Int? = null,

    @Expose
    @SerializedName("count")
    var count: Int? = null,

    @Expose
    @SerializedName("perPage")
    var perPage: Int? = null,

    @Expose
    @SerializedName("currentPage")
    var currentPage: Int? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (listPromotion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A two-item list writes 1, 2 and then both items; an empty list writes 1, 0 and no
            // items.
            out.writeInt(listPromotion!!.size)
            for (i in listPromotion!!) {
                // writeSerializable only accepts Serializable values, so PromotionModel must
                // implement Serializable.
                out.writeSerializable(i)
            }
        }
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total!!)
        }
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count!!)
        }
        if (perPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(perPage!!)
        }
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPage!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPromotionCoupons> =
            object : Parcelable.Creator<DataPromotionCoupons> {
                override fun createFromParcel(parcel: Parcel): DataPromotionCoupons {
                    val listPromotion: MutableList<PromotionModel>?
                    if (parcel.readInt() == 0) {
                        listPromotion = null
                    } else {
                        listPromotion = mutableListOf<PromotionModel>()
                        // The size is read once, when the range is built.
                        for (i in 0 until parcel.readInt()) {
                            listPromotion.add(parcel.readSerializable() as PromotionModel)
                        }
                    }
                    // Arguments are evaluated left to right and each flag is read before its
                    // value, so total, count, perPage and currentPage come back in the written
                    // order. A null total consumes one int; a total of 5 consumes two.
                    return DataPromotionCoupons(
                        listPromotion,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(i: Int): Array<DataPromotionCoupons?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
