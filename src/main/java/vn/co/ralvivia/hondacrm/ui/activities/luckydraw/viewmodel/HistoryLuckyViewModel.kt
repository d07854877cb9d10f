/*
 * Fetches a lucky-draw program's status with a token read from shared preferences when the
 * instance is built. It reports the result through the caller's callbacks.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants

class HistoryLuckyViewModel : BaseViewModel() {
    private val accessToken = AppSharedPrefs.getFullTypeAccessToken()
    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)

    fun getLuckyDrawStatus(programId: Int, onSuccess: (LuckyDrawStatus) -> Unit, onFailed: (Boolean) -> Unit) {
        // The base loading indicator is off, yet isLoading is reset after either outcome. A code
        // other than REQUEST_OK is handled like a network failure: both call onFailed(true).
        runWithNetwork(
            block = { luckyDrawService.getLuckDrawStatus(accessToken, programId) },
            onSuccess = {
                if (it.code == Constants.REQUEST_OK) {
                    onSuccess(it.luckyDrawStatus!!)
                } else {
                    onFailed(true)
                }
                isLoading.value = false
            },
            onFailure = {
                onFailed(true)
                isLoading.value = false
                true
            },
            showLoading = false
        )
    }
}
