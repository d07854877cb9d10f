/*
 * Handles the reloaded draw status for a type-6 win by opening the helmet dialog for the program.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

internal class NavigateToHelmetDialogAction(
    private val fragment: LuckyDrawFragment,
    private val programId: Int
) : ((LuckyDrawStatus?) -> Unit) {
    override fun invoke(status: LuckyDrawStatus?) {
        fragment.view!!.findViewById<TextView>(R.id.tv_message_no_gift)?.visibility = View.GONE
        fragment.handleVisibleButtonSpin(status)
        val gift = fragment.getGiftCurrent(status)
        // The selected gift id is cleared before any navigation, even when the status is null.
        fragment.luckyGiftId = null
        // Only the status is checked here. The gift may be null and is still passed to the dialog,
        // unlike the other win callbacks.
        if (status != null) {
            fragment.findNavController().navigate(
                LuckyDrawFragmentDirections.actionLuckyDrawToHelmetDialog(
                    programId = this@NavigateToHelmetDialogAction.programId,
                    gift = gift
                )
            )
        }
    }
}
