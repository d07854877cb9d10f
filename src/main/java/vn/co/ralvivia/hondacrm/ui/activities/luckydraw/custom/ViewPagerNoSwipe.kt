package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.custom

import android.content.Context
import android.util.AttributeSet
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe as CommonViewPagerNoSwipe

/**
 * The pager of the lucky draw's colour choice and survey steps: it moves only when the screen sets
 * its current item, never by a swipe.
 */
class ViewPagerNoSwipe @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CommonViewPagerNoSwipe(context, attrs)
