/*
 * Holds an image path plus an optional isFace flag, null by default, as a Serializable value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import java.io.Serializable

class NationId(
    val imagePath: String,
    val isFace: Boolean? = null,
) : Serializable
