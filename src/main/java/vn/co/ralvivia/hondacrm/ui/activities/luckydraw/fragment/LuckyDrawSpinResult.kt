/*
 * Records a spin result and picks a follow-up. The type code of the won gift selects the tracking
 * event and a callback, which runs once the draw status has been fetched again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift

// Reloads the draw status and routes to the screen matching the won gift type.
internal fun LuckyDrawFragment.handleSpinResult(
    luckyDrawStatus: LuckyDrawStatus,
    data: ResponseListGift.Data,
    programId: Int
) {
    // The status passed in is published first, so observers see it before the fresh status from
    // the reload arrives.
    mViewModel.luckyDrawStatus.value = luckyDrawStatus
    // Type 0 is the lose path; 1, 2, 3, 4 and 6 are win paths. Any other code, such as 5, sends no
    // event and starts no reload.
    when (data.type_receive_gift) {
        0 -> {
            sendTracking("LuckyDraw_Lose_Screen")
            mViewModel.getLuckyDrawStatus(
                programId = programId,
                ShowNoGiftAction(this)
            )
        }

        1 -> {
            sendTracking("LuckyDraw_Win_Screen")
            mViewModel.getLuckyDrawStatus(
                programId = programId,
                NavigateToCaptureNationIdAction(this, programId)
            )
        }

        2 -> {
            sendTracking("LuckyDraw_Win_Screen")
            mViewModel.getLuckyDrawStatus(
                programId = programId,
                NavigateToChooseCardTypeAction(this, programId)
            )
        }

        3 -> {
            sendTracking("LuckyDraw_Win_Screen")
            mViewModel.getLuckyDrawStatus(
                programId = programId,
                NavigateToVoucherGiftAction(this, programId)
            )
        }

        4 -> {
            sendTracking("LuckyDraw_Win_Screen")
            mViewModel.getLuckyDrawStatus(
                programId = programId,
                NavigateToVoucherGiftAltAction(this, programId)
            )
        }

        // Type 6 goes to the helmet dialog, and its callback navigates even when no current gift
        // is found.
        6 -> {
            sendTracking("LuckyDraw_Win_Screen")
            mViewModel.getLuckyDrawStatus(
                programId = programId,
                NavigateToHelmetDialogAction(this, programId)
            )
        }
    }
    // This is set for every type code, including unmatched ones, once the branch has been chosen.
    isSpin = true
}
