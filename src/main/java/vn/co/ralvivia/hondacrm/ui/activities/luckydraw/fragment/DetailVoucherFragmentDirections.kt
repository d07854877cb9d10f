/*
 * Supplies two navigation actions out of the detail-voucher screen that take no arguments, each a
 * NavDirections holding only its action id, reachable only through the companion functions.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.co.ralvivia.hondacrm.R

class DetailVoucherFragmentDirections private constructor() {
  companion object {
    fun actionDetailVoucherToSelectDealer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detail_voucher_to_select_dealer)

    fun actionDetailVoucherToReviewInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detail_voucher_to_review_info)
  }
}
