package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.interface_

import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.SelectColorProduct

/**
 * Lets pages drive their host pager and read the SelectColorProduct at a position (null before it has loaded).
 */
interface ActionViewPager {

    fun next()

    fun previous()

    fun donePreview()

    fun getData(pos : Int): SelectColorProduct?

    fun getPosVpg(): Int
}
