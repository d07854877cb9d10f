/*
 * Callback the category adapter calls with the tapped category's data.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification

import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.CateNameTypeNotify

interface OnItemCateNotifyClick {
    fun onClickAtPosition(cateNameTypeNotify: CateNameTypeNotify)
}
