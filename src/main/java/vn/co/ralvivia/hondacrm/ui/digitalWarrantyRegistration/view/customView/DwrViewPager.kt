/*
 * Sizes a pager whose height is forced, with EXACTLY, to one of two dimension resources chosen by
 * the current page index, whatever height the parent offers.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.customView

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import vn.co.ralvivia.hondacrm.R

/**
 * ViewPager with a fixed height that depends on the current page
 * */
class DwrViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Page index 5 gets the _170sdp height and every other index, including 0, gets _240sdp;
        // the height changes only when a new measure pass runs.
        val height = when (currentItem) {
            5 -> {
                resources.getDimension(R.dimen._170sdp).toInt()
            }
            else -> {
                resources.getDimension(R.dimen._240sdp).toInt()
            }
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                height,
                MeasureSpec.EXACTLY
            )
        )
    }

}
