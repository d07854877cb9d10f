/*
 * Fetches a program's lucky-draw data from a remote service (gift list, draw status, eligible VIN
 * and policy) and plays a draw. Each method wraps one service call in the inherited runWithNetwork
 * and hands the result to a caller callback. The gift list and status are also pushed into
 * LiveData for observers. Every request sends the same token plus the given programId.
 */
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
     * Read once when the view model is built, so a token changed later in prefs is not seen by
     * these calls.
     */
    private val accessToken: String? = AppSharedPrefs.getFullTypeAccessToken()
    private val luckyDrawService: LuckyDrawService = ApiClient.create(LuckyDrawService::class.java)

    val listGift = MutableLiveData<List<ResponseListGift.Data>>()
    /**
     * Written by both status methods and may be set to null when the response carries no status.
     */
    val luckyDrawStatus = MutableLiveData<LuckyDrawStatus>()

    fun getListGift(
        programId : Int,
        onResult: (ResponseListGift?) -> Unit
    ) {
        // On failure the caller gets null and listGift keeps its previous value, so onResult must
        // handle both cases.
        runWithNetwork(block = { luckyDrawService.getListGift(accessToken, programId) }, onSuccess = {
            this.listGift.value = it.data
            onResult(it)
        }, onFailure = {
            onResult(null)
            true
        }, showLoading = false)
    }

    fun getLuckyDrawStatusNew(
        programId : Int,
        onResult: (LuckyDrawStatus?) -> Unit
    ) {
         // Unlike getLuckyDrawStatus, this publishes the status whatever the response code is.
         runWithNetwork(block = { luckyDrawService.getLuckDrawStatus(accessToken, programId) }, onSuccess = {
            this.luckyDrawStatus.value = it.luckyDrawStatus
            onResult(it.luckyDrawStatus)
        }, onFailure = {
            onResult(null)
            true
        }, showLoading = false)
    }

    fun getLuckyDrawStatus(programId:Int, onSuccess :(LuckyDrawStatus) -> Unit) {
        // Set by hand here and cleared on both the success and failure paths.
        isLoading.value = true
        runWithNetwork(block = { luckyDrawService.getLuckDrawStatus(accessToken, programId) }, onSuccess = {
            if (it.code == Constants.REQUEST_OK) {
                this.luckyDrawStatus.value = it.luckyDrawStatus
                it.luckyDrawStatus?.let { data-> onSuccess(data) }
            }
            isLoading.value = false
        }, onFailure = {
            isLoading.value = false
            true
        }, showLoading = true)
    }

    fun playLuckDraw(vin: String?, programId:Int, onResult: (ResponsePlayLuckyDraw?) -> Unit) {
        runWithNetwork(block = { luckyDrawService.playLuckyDraw(accessToken, programId ,vin) }, onSuccess = {
            onResult(it)
        }, onFailure = {
             if ( it is IOException)
                 false
                 else {
                 onResult(null)
                 true
             }
        })
    }

    fun getVinLuckDraw(programId: Int ,onResult: (ResponseVinLuckyDraw?) -> Unit) {
        runWithNetwork(block = { luckyDrawService.getVinLuckDraw(accessToken, programId) }, onSuccess = {
            onResult(it)
        }, onFailure = {
            if ( it is IOException)
                false
            else {
                onResult(null)
                true
            }
        })
    }

    fun getPolicy(programId: Int, onResult: (ResponsePolicy?) -> Unit) {
        runWithNetwork(block = { luckyDrawService.getPolicy(accessToken, programId) }, onSuccess = {
            onResult(it)
        }, onFailure = {
            onResult(null)
            true
        }, showLoading = false)
    }

}
