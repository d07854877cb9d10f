/*
 * Passes a fetched gift list to the fragment's remaining-gifts dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift

internal class ShowRemainingGiftsAction(private val fragment: LuckyDrawFragment) :
    ((ResponseListGift?) -> Unit) {
    override fun invoke(it: ResponseListGift?) {
        // A null response is passed through unchanged, so the dialog code must handle it.
        fragment.showDialogRemainingGifts(it)
    }
}
