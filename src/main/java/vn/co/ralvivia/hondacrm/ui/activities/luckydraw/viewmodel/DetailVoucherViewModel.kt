/*
 * Sends a request that marks a lucky-draw gift as rejected and reports the result to the caller
 * through a callback; isLoading is raised before the request and cleared on both success and
 * failure.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants

class DetailVoucherViewModel : BaseViewModel() {
    private val accessToken = AppSharedPrefs.getFullTypeAccessToken()
    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)


    /**
     * onSur gets true only when the response code equals Constants.REQUEST_OK, and false for any
     * other code or a failed request.
     */
    fun rejectGift(programId: Int, onSur: (Boolean) -> Unit) {
        isLoading.value = true
        run {
            runWithNetwork(
                block = {
                    luckyDrawService.updateRejectGift(token = accessToken, id = programId)

                },
                onSuccess = {
                    if (Constants.REQUEST_OK == it.code) {
                        onSur(true)
                    } else {
                        onSur(false)
                    }
                    isLoading.value = false
                },
                onFailure = {
                    isLoading.value = false
                    onSur(false)
                    false
                },
                false
            )
        }
    }

}
