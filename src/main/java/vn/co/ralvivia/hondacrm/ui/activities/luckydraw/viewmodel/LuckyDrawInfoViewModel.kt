/*
 * Loads the policy of one lucky draw program and publishes it through LiveData for the screen to
 * observe. getPolicy stores the response only when the code is OK and data is present, and it sets
 * disAbleAction to true on a network failure so that actions can be blocked. Either way, isLoading
 * is cleared. Two flags track the response and image loads so that the loading indicator can wait
 * for both.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import androidx.lifecycle.MutableLiveData
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponsePolicy
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants

class LuckyDrawInfoViewModel : BaseViewModel() {
    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)
    private val accessToken: String = AppSharedPrefs.getFullTypeAccessToken()


    /**
     * Both flags start false. loadResponseSuccess is set in checkHideLoading, while
     * loadImageSuccess is public and is never changed inside this class.
     */
    var loadResponseSuccess = false
    var loadImageSuccess = false

    var responsePolicy = MutableLiveData<ResponsePolicy>()
    /**
     * Starts false, so actions stay enabled until a failed request sets it to true; a later
     * successful load sets it back to false.
     */
    var disAbleAction = MutableLiveData<Boolean>(false)


    fun getPolicy(programId: Int) {

        runWithNetwork(
            block = { luckyDrawService.getPolicy(accessToken,programId) },
            onSuccess = {
                if(it.code == Constants.REQUEST_OK && it.data!=null){
                    // An OK code with null data leaves responsePolicy and disAbleAction unchanged
                    // and only clears isLoading.
                    responsePolicy.value = it
                    disAbleAction.value = false
                }
                isLoading.value = false
            },
            onFailure = {
                disAbleAction.value = true
                isLoading.value = false
                true
            }
        )
    }

    // Hides the loading indicator only once the image has also finished loading
    private fun checkHideLoading(){
        // Marks the response as loaded first; if the image has already finished, the indicator
        // hides now, and otherwise isLoading is left unchanged here.
        loadResponseSuccess = true
        if(loadImageSuccess){
            isLoading.value = false
        }
    }

}
