/*
 * Holds a gift-list response that Gson fills from JSON: a result code, message and errorCode
 * alongside an optional list of gift entries. @Parcelize generates the Parcelable code for the
 * response and for each entry, so the whole list can be put into a Bundle or Intent extra.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseListGift(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?
): Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("gift_name")
        val gift_name: String,
        @SerializedName("gift_code")
        val gift_code: String,
        @SerializedName("value")
        val value: Long,
        @SerializedName("gift_type")
        val giftType: String,
        @SerializedName("image_gift")
        val image_gift: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("type_receive_gift")
        val type_receive_gift: Int,
        @SerializedName("remain_gift")
        val remain_gift: Int,
        @SerializedName("gift_name_app_vi")
        val giftNameAppVI: String,
        @SerializedName("gift_name_app_en")
        val giftNameAppEN: String,
        @SerializedName("gift_note_app_vi")
        val giftNoteAppVI: String,
        @SerializedName("gift_note_app_en")
        val giftNoteAppEn: String
    ): Parcelable {

        // Leaves out remain_gift and the gift notes
        override fun toString(): String {
            // Fields print in declaration order with string values in single quotes, for example
            // Data(id=3, gift_name='x', ...).
            return "Data(id=$id, gift_name='$gift_name', gift_code='$gift_code', value=$value, giftType='$giftType', image_gift='$image_gift', description='$description', type_receive_gift=$type_receive_gift, giftNameAppVI='$giftNameAppVI', giftNameAppEN='$giftNameAppEN')"
        }
    }

}
