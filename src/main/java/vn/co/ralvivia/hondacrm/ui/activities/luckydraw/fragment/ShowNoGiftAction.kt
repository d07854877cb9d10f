/*
 * Handles the reloaded draw status after a losing spin. It shows the no-gift message and opens the
 * no-gift screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navigateSafe
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

internal class ShowNoGiftAction(
    private val fragment: LuckyDrawFragment,
) : Function1<LuckyDrawStatus?, Unit> {
    override fun invoke(luckyStatus: LuckyDrawStatus?) {
        // The message is made visible here, while every win callback hides it.
        fragment.view!!.findViewById<TextView>(R.id.tv_message_no_gift)?.visibility = View.VISIBLE
        fragment.handleVisibleButtonSpin(luckyStatus)
        // Navigation happens even when the status is null; only the spin button update receives
        // that null.
        fragment.findNavController()
            .navigateSafe(LuckyDrawFragmentDirections.actionLuckyDrawToNoGift())
    }
}
