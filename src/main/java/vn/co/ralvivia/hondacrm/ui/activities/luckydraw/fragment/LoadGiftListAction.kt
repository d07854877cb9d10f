/*
 * Requests the gift list for the fragment's current program and shows the remaining-gifts dialog
 * with the result.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

internal class LoadGiftListAction(private val fragment: LuckyDrawFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.mViewModel.getListGift(fragment.programId, ShowRemainingGiftsAction(fragment))
    }
}
