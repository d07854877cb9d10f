/*
 * Holds a named sub-type with a mutable checked flag and a Long cost.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model

data class SubTypeService(var isChecked: Boolean, val nameSubType: String, val cost: Long)
