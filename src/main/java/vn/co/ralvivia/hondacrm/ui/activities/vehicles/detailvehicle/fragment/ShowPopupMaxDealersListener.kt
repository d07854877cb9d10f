/*
 * DialogUtils.DialogListener whose OK and cancel callbacks are both empty, so neither button runs
 * extra code here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

import android.app.Dialog

import vn.co.ralvivia.hondacrm.utils.DialogUtils

class ShowPopupMaxDealersListener: DialogUtils.DialogListener {
    override fun okButtonClick(dialog: Dialog) {}
    override fun cancelButtonClick() {}
}
