/*
 * Callback through which the gift list adapter hands a tapped milestone Item to its host.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts

import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Item

interface EventGiftExchangeListener {
    fun onMilestoneClick(item: Item)
}
