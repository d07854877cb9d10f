/*
 * Holds one page of survey records as Gson reads it from JSON: the "items" array fills the list,
 * and the other four fields carry the paging counters that come with it.
 */
package vn.co.ralvivia.hondacrm.net.model.Surveys

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the response leaves null rather than zero
 * or an empty list.
 */
data class DataSurveys(

    @Expose
    @SerializedName("items")
    var mySurveys: List<MySurveys>? = null,
    @Expose
    @SerializedName("total")
    var total : Int? = null,
    @Expose
    @SerializedName("count")
    var count : Int? = null,
    @Expose
    @SerializedName("perPage")
    var perPage : Int? = null,
    @Expose
    @SerializedName("currentPage")
    var currentPage : Int? = null
)
