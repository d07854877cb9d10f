/*
 * Holds a service type name, a mutable checked flag and optional sub-types, defaulting to null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model

import java.util.ArrayList

data class ParentTypeService(
    var isChecked: Boolean,
    val nameType: String,
    val listSubType: ArrayList<SubTypeService>? = null
)
