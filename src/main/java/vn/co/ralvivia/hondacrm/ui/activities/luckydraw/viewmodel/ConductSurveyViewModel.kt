/*
 * Loads a lucky-draw program's survey and submits the user's answers, both through one
 * LuckyDrawService and the access token read at construction. getListSurvey publishes its result
 * on infoSurvey for observers, while submitSurvey reports its outcome to a callback supplied by
 * the caller instead of to LiveData. Each method sets isLoading to true before the request and
 * back to false in both the success and failure handlers.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import androidx.lifecycle.MutableLiveData
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseSurvey
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants

class ConductSurveyViewModel : BaseViewModel() {
    val TAG = ConductSurveyViewModel::class.simpleName
    private val accessToken = AppSharedPrefs.getFullTypeAccessToken()
    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)
    var infoSurvey = MutableLiveData<ResponseSurvey>()
    fun getListSurvey(programId: Int) {
        isLoading.value = true
        run {
            runWithNetwork(
                block = {
                    luckyDrawService.getSurvey(accessToken, programId)
                },
                onSuccess = {
                    if (it.code == Constants.REQUEST_OK) {
                        // A response needs both an OK code and non-null data to reach observers;
                        // otherwise infoSurvey keeps its earlier value and only the loading flag
                        // is cleared.
                        if (it.data != null) {
                            infoSurvey.value = it
                        }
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

    /**
     * The answers string is passed to the service unchanged, and the callback receives true only
     * for a REQUEST_OK code, with false for any other code or a failed request.
     */
    fun submitSurvey(
        programId: Int,
        surveyId: Int,
        surveyType: Int,
        answers: String,
        onSur: (Boolean) -> Unit
    ) {
        isLoading.value = true
        run {
            runWithNetwork(
                block = {
                    luckyDrawService.submitSurvey(
                        accessToken,
                        programId,
                        surveyId,
                        surveyType,
                        answers
                    )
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
                    onSur(false)
                    isLoading.value = false
                    true
                },
                false
            )
        }
    }

}
