/*
 * Gson and Parcelable model of one insurance record for a vehicle, tied to its vin, with name_vi
 * and name_en name variants; every field is nullable and defaults to null, so absent JSON keys
 * leave that field null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class InsuranceInfor(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("vin")
    @Expose
    var vin: String? = null,
    @SerializedName("expired_date")
    @Expose
    var expiredDate: String? = null,
    @SerializedName("remind_date")
    @Expose
    var remindDate: Int? = null,
    @SerializedName("insurance_id")
    @Expose
    var insuranceId: Int? = null,
    @SerializedName("name_vi")
    @Expose
    var nameVi: String? = null,
    @SerializedName("name_en")
    @Expose
    var nameEn: String? = null,
    @SerializedName("type")
    @Expose
    var type: Int? = null
): Serializable, Parcelable
