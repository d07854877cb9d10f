/*
 * Groups a mutable list of items under one file-type label, empty by default.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model

data class IntellectualPropertyData(
    val typeFile: String = "",
    val listIntellectualProperty: MutableList<ItemIntellectualPropertyData>
)
