/*
 * Carries a warning's failure and symptom texts as lists of lines, kept separately for the en and
 * vi variants.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dtc_warning.models

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to a new empty ArrayList, so a key missing from the JSON gives an empty list,
 * not null.
 */
data class DTCWarningDescription (
    @SerializedName("failure_en")
    val failureEN: List<String> = ArrayList(),
    @SerializedName("failure_vi")
    val failureVI: List<String> = ArrayList(),
    @SerializedName("symptom_en")
    val symptomEN: List<String> = ArrayList(),
    @SerializedName("symptom_vi")
    val symptomVI: List<String> = ArrayList(),
)
