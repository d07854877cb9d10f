/*
 * Holds one Gson-parsed page of Item results with its total, perPage and currentPage counts; the
 * JSON key number_request fills numberOfVerifyVinRequest, and every field may be null.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose @SerializedName("items") var items: List<Item>? = null,
    @Expose @SerializedName("total") var total: Int? = null,
    @Expose @SerializedName("perPage") var perPage: Int? = null,
    @Expose @SerializedName("currentPage") var currentPage: Int? = null,
    @Expose @SerializedName("number_request") var numberOfVerifyVinRequest: Int? = null
)
