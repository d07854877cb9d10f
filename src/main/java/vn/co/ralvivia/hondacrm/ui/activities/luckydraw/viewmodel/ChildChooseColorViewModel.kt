/*
 * Sends the chosen program, model, color and product ids to the lucky-draw service and reports one
 * Boolean back to the caller, with showLoading set to false.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel

class ChildChooseColorViewModel : BaseViewModel(){

    /**
     * Read once when the view model is built, so a token stored later is not picked up.
     */
    private val accessToken: String = AppSharedPrefs.getFullTypeAccessToken()

    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)

    /**
     * The listener gets true only when the response code is -1, and false for any other code or a
     * failed call; the failure branch also returns true to runWithNetwork.
     */
    fun uploadVersionAndColorProduct(programId : Int, modelId : Int, colorId : Int, productId : Int, onSuccessListener: (Boolean) -> Unit){
        runWithNetwork(
                block = { luckyDrawService.uploadVersionAndColor(accessToken, programId, modelId, colorId, productId) },
                onSuccess = {
                    // the server answers -1 when the upload succeeded
                    onSuccessListener.invoke(it.code == -1)
                },
                onFailure = { e ->
                    onSuccessListener.invoke(false)
                    return@runWithNetwork true
                }, showLoading = false)
    }
}
