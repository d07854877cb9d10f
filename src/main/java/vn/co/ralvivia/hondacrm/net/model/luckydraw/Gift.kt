/*
 * Kotlin data class that Gson fills from one gift entry; it is also Parcelable and Serializable,
 * so it can be passed between components either way. The parcel format is positional:
 * writeToParcel writes 28 values with writeValue. createFromParcel reads them back through an
 * untyped read(), whose type is inferred from each constructor parameter in turn.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One gift won in a lucky-draw program, as listed in the draw status.
 * LuckyDrawStatus parcels its gifts inline through writeToParcel and CREATOR.
 */
data class Gift(
    @SerializedName("gift_code") val gift_code: String,
    @SerializedName("gift_name") val gift_name: String?,
    @SerializedName("value") val value: Long?,
    @SerializedName("mobile_network") val mobile_network: String?,
    @SerializedName("image_gift") val image_gift: String?,
    @SerializedName("type_receive_gift") val type_receive_gift: Int?,
    @SerializedName("serial_mobile_card") val serial_mobile_card: String?,
    @SerializedName("code_mobile_card") val code_mobile_card: String?,
    @SerializedName("nation_id_photo") var nation_id_photo: List<String>?,
    @SerializedName("gift_name_app_vi") val gift_name_app_vi: String?,
    @SerializedName("gift_name_app_en") val gift_name_app_en: String?,
    @SerializedName("gift_note_app_vi") val gifNoteappvi: String?,
    @SerializedName("gift_note_app_en") val giftnoteAppEnn: String?,
    @SerializedName("voucher_code") val voucher_code: String,
    @SerializedName("gift_voucher_start_date") val giftVoucherStartSate: String?,
    @SerializedName("voucher_id") val voucher_id: Int,
    @SerializedName("select_head") val select_head: Int?,
    @SerializedName("check_select_dealer") val check_select_dealer: Int?,
    @SerializedName("result_id") val result_id: Int,
    @SerializedName("gift_voucher_expired") val giftVoucherExpired: String?,
    @SerializedName("show_policy") val show_policy: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("program_id") val program_id: Int?,
    @SerializedName("gift_id") val gift_id: Int,
    @SerializedName("view_profile") val viewProfile: Boolean?,
    @SerializedName("date_spin") val date_spin: String?,
    @SerializedName("gift_status") val giftStatus: String?
) : Serializable, Parcelable {

    // dealerId is declared outside the primary constructor, so it is left out of equals, hashCode,
    // toString and copy, and a copy() starts with dealerId null. Gson still sets it from
    // "dealer_id" by reflection.
    @SerializedName("dealer_id")
    var dealerId: String? = null

    override fun describeContents(): Int = 0

    /**
     * Every field goes out through writeValue, in declaration order, then dealerId;
     * CREATOR reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the read() calls in CREATOR one to one; adding a field on only
        // one side shifts every later value onto the wrong property. writeValue tags each value
        // with its type, so nulls, Long, Int, Boolean and the list come back as the same kinds.
        listOf<Any?>(
            gift_code, gift_name, value, mobile_network, image_gift, type_receive_gift, serial_mobile_card,
            code_mobile_card, nation_id_photo, gift_name_app_vi, gift_name_app_en, gifNoteappvi, giftnoteAppEnn,
            voucher_code, giftVoucherStartSate, voucher_id, select_head, check_select_dealer, result_id,
            giftVoucherExpired, show_policy, id, program_id, gift_id, viewProfile, date_spin, giftStatus, dealerId
        ).forEach { parcel.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Gift> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Gift {
                val loader = Gift::class.java.classLoader
                // The cast is unchecked because of erasure, so a wrong order only fails later. The
                // non-null parameters (gift_code, voucher_code, voucher_id, result_id, gift_id)
                // need a non-null value at their positions.
                fun <T> read(): T = parcel.readValue(loader) as T
                // 27 reads fill the constructor in parameter order. A 28th read then sets
                // dealerId, matching its last place in writeToParcel.
                return Gift(
                    read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                    read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                    read(), read(), read()
                ).apply { dealerId = read() }
            }

            override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
        }
    }
}
