/*
 * Fetches the product versions and colors for a lucky-draw program and publishes the response
 * through a LiveData for observers. getInfoProductAndColor raises isLoading, sends the stored
 * access token and the program id through runWithNetwork, and clears isLoading on both the success
 * and failure paths.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import androidx.lifecycle.MutableLiveData
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseVersionAndColor
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants

class ChooseColorVehicleViewModel : BaseViewModel() {
    /**
     * The token is read once when the view model is created, so every request from this instance
     * sends that same value.
     */
    private val accessToken = AppSharedPrefs.getFullTypeAccessToken()
    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)
    var infoProductAndColor = MutableLiveData<ResponseVersionAndColor>()

    fun getInfoProductAndColor(programId: Int) {
        isLoading.value = true
        run {
            runWithNetwork(
                block = {
                    luckyDrawService.getProductAndColor(
                        token = accessToken,
                        programId = programId
                    )
                },
                onSuccess = {
                    if (Constants.REQUEST_OK == it.code) {
                        // Only responses whose code equals Constants.REQUEST_OK are published; any
                        // other code leaves the earlier value in place.
                        infoProductAndColor.value = it
                    }
                    isLoading.value = false
                },
                onFailure = {
                    isLoading.value = false
                    true
                },
                false
            )
        }
    }

}
