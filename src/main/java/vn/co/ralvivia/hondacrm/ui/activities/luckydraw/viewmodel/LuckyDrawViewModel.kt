package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import androidx.lifecycle.MutableLiveData
import java.io.IOException
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponsePlayLuckyDraw
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseVinLuckyDraw
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponsePolicy
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants

class LuckyDrawViewModel : BaseViewModel() {
    /**
     * The token is read once, when the view model is built, so later changes in prefs are not seen
     * here.
     */
    private val accessToken: String? = AppSharedPrefs.fullTypeAccessToken
    private val luckyDrawService: LuckyDrawService = ApiClient.create(LuckyDrawService::class.java)

    val listGift = MutableLiveData<List<ResponseListGift.Data>>()
    val luckyDrawStatus = MutableLiveData<LuckyDrawStatus>()

    fun getListGift(
        programId : Int,
        onResult: (ResponseListGift?) -> Unit
    ) {
        runWithNetwork(call = { luckyDrawService.getListGift(accessToken, programId) }, onSuccess = {
            this.listGift.value = it.data
            onResult(it)
        }, onFailed = {
            onResult(null)
            true
        }, disableAction = false)
    }

    /**
     * Unlike getLuckyDrawStatus, this does not check the response code: whatever status arrives is
     * posted and passed on.
     */
    fun getLuckyDrawStatusNew(
        programId : Int,
        onResult: (LuckyDrawStatus?) -> Unit
    ) {
         runWithNetwork(call = { luckyDrawService.getLuckDrawStatus(accessToken, programId) }, onSuccess = {
            this.luckyDrawStatus.value = it.luckyDrawStatus
            onResult(it.luckyDrawStatus)
        }, onFailed = {
            onResult(null)
            true
        }, disableAction = false)
    }

    /**
     * onSuccess runs only when the code equals REQUEST_OK and the status is non-null. Otherwise,
     * and on failure, it never runs.
     */
    fun getLuckyDrawStatus(programId:Int, onSuccess :(LuckyDrawStatus) -> Unit) {
        // isLoading is set before the request and cleared on both the success and failure paths.
        isLoading.value = true
        runWithNetwork(call = { luckyDrawService.getLuckDrawStatus(accessToken, programId) }, onSuccess = {
            if (it.code == Constants.REQUEST_OK) {
                this.luckyDrawStatus.value = it.luckyDrawStatus
                it.luckyDrawStatus?.let { data-> onSuccess(data) }
            }
            isLoading.value = false
        }, onFailed = {
            isLoading.value = false
            true
        }, disableAction = true)
    }

    /**
     * An IOException returns false without calling onResult, so the caller gets no callback for
     * it. Other failures report null.
     */
    fun playLuckDraw(vin: String?, programId:Int, onResult: (ResponsePlayLuckyDraw?) -> Unit) {
        runWithNetwork(call = { luckyDrawService.playLuckyDraw(accessToken, programId ,vin) }, onSuccess = {
            onResult(it)
        }, onFailed = {
             if ( it is IOException)
                 false
                 else {
                 onResult(null)
                 true
             }
        })
    }

    /**
     * As with playLuckDraw, an IOException leaves onResult uncalled, and other failures pass null.
     */
    fun getVinLuckDraw(programId: Int ,onResult: (ResponseVinLuckyDraw?) -> Unit) {
        runWithNetwork(call = { luckyDrawService.getVinLuckDraw(accessToken, programId) }, onSuccess = {
            onResult(it)
        }, onFailed = {
            if ( it is IOException)
                false
            else {
                onResult(null)
                true
            }
        })
    }

    fun getPolicy(programId: Int, onResult: (ResponsePolicy?) -> Unit) {
        runWithNetwork(call = { luckyDrawService.getPolicy(accessToken, programId) }, onSuccess = {
            onResult(it)
        }, onFailed = {
            onResult(null)
            true
        }, disableAction = false)
    }

}
