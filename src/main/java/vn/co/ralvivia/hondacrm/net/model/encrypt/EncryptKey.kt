package vn.co.ralvivia.hondacrm.net.model.encrypt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * AES keys and IVs: one pair encrypts VINs sent in links and QR codes, the other the AOC deep link.
 * Kept in AppSharedPrefs as Gson JSON.
 */
data class EncryptKey(
    @Expose @SerializedName("encrypt_key_vin") val encryptKeyVin: String?,
    @Expose @SerializedName("encrypt_iv_vin") val encryptIvVin: String?,
    @Expose @SerializedName("encrypt_key_aoc") val encryptKeyAOC: String,
    @Expose @SerializedName("encrypt_iv_aoc") val encryptIVAOC: String
)
