/*
 * Handles a click on a gift entry and opens the screen that matches the gift's type code. The
 * captured status and program id are forwarded where the destination needs them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navigateSafe
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity

internal class ViewGiftClickAction(
    private val gift: Gift?,
    private val fragment: LuckyDrawFragment,
    private val status: LuckyDrawStatus,
    private val programId: Int
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // A null gift makes the click do nothing.
        if (gift != null) {
            // Codes 1 and 2 are handled by fragment checks that also receive the status. Codes
            // without a branch, such as 5, do nothing.
            when (gift.type_receive_gift) {
                0 -> {
                    fragment.findNavController()
                        .navigateSafe(LuckyDrawFragmentDirections.actionLuckyDrawToNoGift())
                }

                2 -> {
                    fragment.checkNavigateViewCard(gift, status)
                }

                1 -> {
                    fragment.checkNavigateMoto(gift, status)
                }

                3 -> {
                    // The hosting activity must be a LuckyDrawActivity, or this cast throws. An
                    // expired program goes to the voucher gift screen; otherwise the click goes to
                    // the voucher detail screen.
                    if ((fragment.activity as LuckyDrawActivity).isExpired) {
                        fragment.findNavController().navigateSafe(
                            LuckyDrawFragmentDirections.actionLuckyDrawToVoucherGift(
                                programId = programId,
                                gift = gift,
                            )
                        )
                    } else {
                        fragment.findNavController().navigateSafe(
                            LuckyDrawFragmentDirections.actionLuckyDrawToDetailVoucherGift(
                                programId = programId,
                                gift = gift,
                            )
                        )
                    }
                }

                // Type 4 always opens the detail screen with isGotItVoucher set to true, whatever
                // the expiry.
                4 -> {
                    fragment.findNavController().navigateSafe(
                        LuckyDrawFragmentDirections.actionLuckyDrawToDetailVoucherGift(
                            programId = programId,
                            gift = gift,
                            isGotItVoucher = true
                        )
                    )
                }

                // Only this branch uses plain navigate instead of navigateSafe.
                6 -> {
                    fragment.findNavController().navigate(
                        LuckyDrawFragmentDirections.actionLuckyDrawToHelmetDialog(
                            programId = programId,
                            gift = gift,
                        )
                    )
                }

            }

        }
    }
}
