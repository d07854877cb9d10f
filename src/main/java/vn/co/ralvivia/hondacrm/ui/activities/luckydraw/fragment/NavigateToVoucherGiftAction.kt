/*
 * Handles the reloaded draw status for a type-3 win by opening the voucher gift screen with the
 * current gift.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navigateSafe
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

internal class NavigateToVoucherGiftAction(
    private val fragment: LuckyDrawFragment,
    private val programId: Int
) : Function1<LuckyDrawStatus?, Unit> {
    override fun invoke(status: LuckyDrawStatus?) {
        fragment.view!!.findViewById<TextView>(R.id.tv_message_no_gift)?.visibility = View.GONE
        fragment.handleVisibleButtonSpin(status)
        val gift = fragment.getGiftCurrent(status)
        // The selected gift id is cleared on every call, whether or not navigation happens
        // afterwards.
        fragment.luckyGiftId = null
        if (status != null && gift != null) {
            // This uses navigateSafe rather than navigate. It runs only when both the status and a
            // gift derived from it are present.
            fragment.findNavController().navigateSafe(
                LuckyDrawFragmentDirections.actionLuckyDrawToVoucherGift(
                    programId = this@NavigateToVoucherGiftAction.programId,
                    gift = gift
                )
            )
        }
    }
}
