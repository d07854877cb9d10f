/*
 * Handles the reloaded draw status for a type-2 win by opening the card-type choice screen. The
 * current gift's fields are passed as separate arguments.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

internal class NavigateToChooseCardTypeAction(
    private val fragment: LuckyDrawFragment,
    private val programId: Int
) : Function1<LuckyDrawStatus?, Unit> {
    override fun invoke(status: LuckyDrawStatus?) {
        fragment.view!!.findViewById<TextView>(R.id.tv_message_no_gift)?.visibility = View.GONE
        fragment.handleVisibleButtonSpin(status)
        val gift = fragment.getGiftCurrent(status)
        if (status != null && gift != null) {
            // A null gift value becomes 0 and is sent in the percent slot. For example, a value of
            // 20 is passed as 20.
            val percent = gift.value ?: 0L
            val programGiftId = gift.gift_id
            val result_id = gift.result_id
            // The arguments are positional, so their order must match the action: program, gift
            // id, percent, result id.
            fragment.findNavController().navigate(
                LuckyDrawFragmentDirections.actionLuckyDrawToChooseCardType(
                    this@NavigateToChooseCardTypeAction.programId,
                    programGiftId,
                    percent,
                    result_id,
                )
            )
        }
    }
}
