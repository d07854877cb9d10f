/*
 * Handles the reloaded draw status for a type-4 win. The steps match the type-3 callback,
 * including the same voucher gift destination and arguments.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navigateSafe
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

internal class NavigateToVoucherGiftAltAction(
    private val fragment: LuckyDrawFragment,
    private val programId: Int
) : ((LuckyDrawStatus?) -> Unit) {
    override fun invoke(status: LuckyDrawStatus?) {
        fragment.view!!.findViewById<TextView>(R.id.tv_message_no_gift)?.visibility = View.GONE
        fragment.handleVisibleButtonSpin(status)
        val gift = fragment.getGiftCurrent(status)
        // The selected gift id is cleared on every call, before the null checks.
        fragment.luckyGiftId = null
        if (status != null && gift != null) {
            // This goes to the same voucher gift action as the type-3 callback, so both win types
            // currently reach one screen.
            fragment.findNavController().navigateSafe(
                LuckyDrawFragmentDirections.actionLuckyDrawToVoucherGift(
                    programId = this@NavigateToVoucherGiftAltAction.programId,
                    gift = gift
                )
            )
        }
    }
}
