/*
 * Handles the result of a lucky-draw status request on the home screen and decides whether
 * MainActivity opens the lucky draw. A non-OK code or a request error shows a message dialog and
 * stops. Otherwise the fragment's isNotReceiveGift check chooses the path. One path shows the
 * expired message when isExpired is set, or else opens with the last flag false. The other path
 * opens with that flag true. Opening only happens once DateTimeUtils.isStartedProgram accepts the
 * program's start time.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.views

import rx.SingleSubscriber
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDraw
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyDrawStatus
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils

/**
 * isExpired and valueDestination are fixed for one request and passed unchanged to
 * intentToLuckyDraw.
 */
class IntentToLuckySubscriber(
    private val fragment: HomeFragment,
    private val isExpired: Boolean,
    private val luckyDraw: LuckyDraw,
    private val valueDestination: String
) : SingleSubscriber<ResponseLuckyDrawStatus>() {
    override fun onSuccess(responseLuckyDrawStatus: ResponseLuckyDrawStatus) {
        // Any code other than Constants.REQUEST_OK ends here after the dialog, so the status body
        // is not read.
        if (responseLuckyDrawStatus.code != Constants.REQUEST_OK) {
            DialogUtils.showMessage(
                fragment.requireContext(),
                fragment.getString(R.string.text_error_program)
            )
            return
        }

        // giftInEndIndex is read with a safe call, so a null status still reaches
        // isNotReceiveGift.
        responseLuckyDrawStatus.luckyDrawStatus.let { luckyDrawStatus ->
            if (fragment.isNotReceiveGift(luckyDrawStatus, luckyDrawStatus?.giftInEndIndex)) {
                // isExpired is consulted only on this branch; on the else branch an expired
                // program can still open the lucky draw.
                if (isExpired) {
                    DialogUtils.showMessage(
                        fragment.requireContext(),
                        fragment.getString(R.string.text_expired_program)
                    )
                } else {
                    // Before the program has started nothing happens, and no message is shown.
                    if (DateTimeUtils.isStartedProgram(luckyDraw.programStartTime)) {
                        (fragment.requireContext() as MainActivity).intentToLuckyDraw(
                            isExpired,
                            luckyDraw.poster,
                            luckyDraw.id!!,
                            valueDestination,
                            false
                        )
                    }
                }
            } else {
                if (DateTimeUtils.isStartedProgram(luckyDraw.programStartTime)) {
                    (fragment.requireContext() as MainActivity).intentToLuckyDraw(
                        isExpired,
                        luckyDraw.poster,
                        luckyDraw.id!!,
                        valueDestination,
                        true
                    )
                }
            }
        }
    }

    /**
     * Any failure of the request shows one fixed error text, whatever the cause.
     */
    override fun onError(error: Throwable) {
        DialogUtils.showMessage(
            fragment.requireContext(),
            fragment.getString(R.string.lb_register_course_invalid_crm_exit_error)
        )
    }
}
