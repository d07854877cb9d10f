/*
 * Holds the VIN and date read from an invoice, parsed by Gson from the keys "VIN" and "date", both
 * empty by default.
 */
package vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceExtractionResponse(
    @Expose
    @SerializedName("VIN")
    val vin: String = "",

    @Expose
    @SerializedName("date")
    val date: String = "",
)
