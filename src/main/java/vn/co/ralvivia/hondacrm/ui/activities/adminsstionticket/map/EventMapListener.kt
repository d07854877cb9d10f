/*
 * Callback that EventMapActivity implements and hands to EventActivityAdapter for row taps.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map

import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.ListActivity

interface EventMapListener {
    fun onActivityClick(activity: ListActivity)
}
