/*
 * Ties a MotionLayout's transition progress to the collapse of its parent AppBarLayout: after
 * attaching to a window it registers as the bar's offset listener and maps every offset change to
 * a progress value.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.collapsetoolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr),
    AppBarLayout.OnOffsetChangedListener {
    private val TAG = CollapsibleToolbar::class.java.simpleName

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        // The offset runs from 0 (expanded) down to minus the scroll range (collapsed), so -150 in
        // a 300 range gives progress 0.5.
        val progress = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange?.toFloat()!!
        // Update the MotionLayout on scroll
        setProgress(progress)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Let's make sure that the parent is indeed an AppBarLayout
        val parent = getParent()
        // Any other parent leaves scrolling unlinked from the transition.
        val appBarLayout = if (parent is AppBarLayout) parent else null

        if (appBarLayout != null) {
            // Add an OnOffsetChangedListener if possible
            appBarLayout.addOnOffsetChangedListener(this)
        }
    }
}
