/*
 * Handles the reloaded draw status for a type-1 win by opening the nation-ID capture screen with
 * the current gift and program.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

internal class NavigateToCaptureNationIdAction(
    private val fragment: LuckyDrawFragment,
    private val programId: Int
) : Function1<LuckyDrawStatus?, Unit> {
    override fun invoke(status: LuckyDrawStatus?) {
        // The fragment must still have a view when the status arrives, because view!! throws
        // otherwise. The lookup hides the no-gift message.
        fragment.view!!.findViewById<TextView>(R.id.tv_message_no_gift)?.visibility = View.GONE
        fragment.handleVisibleButtonSpin(status)
        val gift = fragment.getGiftCurrent(status)
        // Navigation needs both a status and a current gift derived from it; if either is null,
        // only the view updates above run.
        if (status != null && gift != null) {
            fragment.findNavController().navigate(
                LuckyDrawFragmentDirections.actionLuckyDrawToRequestCaptureNationID(
                    gift = gift,
                    programId = this@NavigateToCaptureNationIdAction.programId,
                )
            )
        }
    }
}
