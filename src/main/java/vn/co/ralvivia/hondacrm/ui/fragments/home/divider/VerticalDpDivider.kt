package vn.co.ralvivia.hondacrm.ui.fragments.home.divider

import android.content.res.Resources
import android.util.TypedValue

/**
 * A VerticalDivider whose gap is given in dp.
 */
class VerticalDpDivider(resources: Resources, spaceDp: Int) : VerticalDivider(
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp.toFloat(), resources.displayMetrics).toInt()
)
