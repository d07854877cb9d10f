/*
 * Fetches the status of one lucky draw program and passes it to caller callbacks, setting the
 * shared isLoading flag before the request and clearing it when a result arrives. The access token
 * is read once when the view model is built and reused for every call. A non-OK response code and
 * a network failure both end in onFailed(true), so the caller cannot tell them apart.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants

class ListVisionLuckyViewModel: BaseViewModel() {
    private val accessToken: String = AppSharedPrefs.getFullTypeAccessToken()
    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)
    fun getLuckyDrawStatus(programId: Int,
                           onSuccess: ((LuckyDrawStatus) -> Unit),
                           onFailed : ((Boolean) -> Unit)
    ){
        isLoading.value = true
        runWithNetwork(
            block = { luckyDrawService.getLuckDrawStatus(accessToken,programId) },
            onSuccess = {
                if (it.code != Constants.REQUEST_OK) {
                    onFailed(true)
                } else {
                    // Relies on luckyDrawStatus being non-null whenever the response code equals
                    // REQUEST_OK.
                    onSuccess.invoke(it.luckyDrawStatus!!)
                }

                isLoading.value = false
            },
            onFailure = {
                onFailed(true)
                isLoading.value = false
                true
            }
        )
    }

}
