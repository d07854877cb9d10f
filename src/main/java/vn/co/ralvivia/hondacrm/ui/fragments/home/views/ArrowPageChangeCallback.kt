/*
 * Shows or hides the left and right arrow views as a ViewPager2 page is selected: the left arrow
 * is hidden on the first page, the right arrow on lastItemPos, and both are shown in between.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.views

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ArrowPageChangeCallback(private val arrowLeft: View, private val arrowRight: View, private val lastItemPos: Int) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Position 0 is matched first, so when lastItemPos is 0 (a single page) the right arrow
        // stays visible.
        when (position) {
            0 -> {
                arrowLeft.visibility = View.GONE
                arrowRight.visibility = View.VISIBLE
            }
            lastItemPos -> {
                arrowRight.visibility = View.GONE
                arrowLeft.visibility = View.VISIBLE
            }
            else -> {
                arrowLeft.visibility = View.VISIBLE
                arrowRight.visibility = View.VISIBLE
            }
        }
    }
}
