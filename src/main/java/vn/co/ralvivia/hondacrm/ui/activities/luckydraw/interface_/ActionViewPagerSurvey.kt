/*
 * Lets survey pages fetch the non-null InfoModelSurvey for a pager position.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.interface_

import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.InfoModelSurvey

interface ActionViewPagerSurvey {

    fun getData(pos : Int): InfoModelSurvey
}
