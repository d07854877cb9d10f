/*
 * Carries a warranty activation result parsed by Gson, with dates and times kept as strings and
 * the two popup fields as ints that default to 0. Being Serializable lets it be stored in an
 * Intent or Bundle.
 */
package vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActiveWarrantyResponse(
    @Expose
    @SerializedName("warranty_start_date")
    val warrantyStartDate: String = "",

    @Expose
    @SerializedName("warranty_end_date")
    val warrantyEndDate: String = "",

    @Expose
    @SerializedName("activation_time")
    val activationTime: String = "",

    @Expose
    @SerializedName("invoice_date")
    val invoiceDate: String = "",

    @Expose
    @SerializedName("type_active")
    val typeActive: String = "",

    @Expose
    @SerializedName("show_popup_first")
    val showPopupFirst: Int = 0,

    @Expose
    @SerializedName("show_popup_second")
    val showPopupSecond: Int = 0
) : Serializable
