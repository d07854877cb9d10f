/*
 * Holds one person's identity and address as an immutable value that Gson maps to snake_case JSON
 * keys and that Java serialization can carry whole. Location appears twice: as numeric province
 * and district ids, and as English and Vietnamese names.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalInformation(
    @SerializedName("date_of_birth") @Expose val dateOfBirth: String,
    @SerializedName("detail_address") @Expose val detailDdress: String,
    @SerializedName("district_id") @Expose val districtId: Int,
    @SerializedName("full_name") @Expose val fullName: String,
    @SerializedName("id_number") @Expose val idNumber: String,
    @SerializedName("program_id") @Expose val programId: Int,
    @SerializedName("province_id") @Expose val provinceId: Int,
    @SerializedName("sex") @Expose val sex: String,
    @SerializedName("province_name_en") @Expose val provinceNameEn: String,
    @SerializedName("province_name_vi") @Expose val provinceNameVi: String,
    @SerializedName("district_name_en") @Expose val districtNameEn: String,
    @SerializedName("district_name_vi") @Expose val districtNameVi: String
): Serializable {
}
