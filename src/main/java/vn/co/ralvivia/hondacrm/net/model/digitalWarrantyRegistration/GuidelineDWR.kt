/*
 * Pairs a drawable with a title and text for one guideline entry.
 */
package vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration

import android.graphics.drawable.Drawable

data class GuidelineDWR(
    val image: Drawable,
    val title: String = "",
    val content: String = ""
)
