/*
 * Fetches a lucky-draw program's policy and records the user's acceptance through
 * LuckyDrawService, using an access token read once when the view model is built. getPolicy
 * publishes the response to responsePolicy only when the code equals REQUEST_OK and data is
 * present. acceptedPolicy reports its outcome through the isSur callback and drives isLoading
 * itself, since both calls pass showLoading = false. isEnableButton follows a checkbox through
 * onCheckedChange.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import android.content.Context
import android.widget.CompoundButton

import androidx.lifecycle.MutableLiveData

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponsePolicy
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.Utils

class PolicyViewModel: BaseViewModel() {

    /**
     * Captured once at construction, so every request from this instance sends the same token.
     */
    private val accessToken = AppSharedPrefs.getFullTypeAccessToken()
    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)

    val  isEnableButton = MutableLiveData(false)
    fun onCheckedChange(buttonView: CompoundButton, check: Boolean){
        isEnableButton.value = check
    }
    var responsePolicy = MutableLiveData<ResponsePolicy>()
    fun getPolicy(programId:Int){
        runWithNetwork(block = {
            luckyDrawService.getPolicy(accessToken, programId )
        }, onSuccess = {
            it?.run {
                // A non-OK code or null data leaves responsePolicy untouched, so observers keep
                // their previous value or none.
                if (code == Constants.REQUEST_OK && data != null) {
                    responsePolicy.value = it
                }
            }
        }, onFailure = {
            return@runWithNetwork true
        }, showLoading = false)
    }

    fun acceptedPolicy (context: Context,isSur : (Boolean) -> Unit, programId: Int){
        // Raised by hand here and cleared in the success and failure handlers below.
        isLoading.value = true
        // Sends the program id, the platform "android", the app version code, the Firebase token
        // and a fixed true.
        runWithNetwork(block = {
            luckyDrawService.updatePolicy(accessToken,
                programId,
                "android",
                Utils.getVersionCode(context),
                App().getFirebaseToken(),
                true
            )
        }, onSuccess = {
            it?.run {
                // Any code other than REQUEST_OK reports false to the caller.
                if (this.code == Constants.REQUEST_OK){
                    isSur.invoke(true)
                } else {
                    isSur.invoke(false)
                }
                isLoading.value = false
            }
        }, onFailure = {
            isSur.invoke(false)
            isLoading.value = false
            return@runWithNetwork false
        }, showLoading = false)
    }

}
