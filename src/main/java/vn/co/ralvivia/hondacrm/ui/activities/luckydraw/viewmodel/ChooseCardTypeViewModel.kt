/*
 * Asks the lucky-draw service for a top-up card for a draw result, program, gift and network, and
 * hands the card's serial and code to the caller.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel

class ChooseCardTypeViewModel : BaseViewModel() {

    private val accessToken: String = AppSharedPrefs.getFullTypeAccessToken()

    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java);

    /**
     * No callback runs for other responses, such as code 2 with any other message, and no failure
     * handler is passed.
     */
    fun getCardGift(resultId : Int , programId : Int, gifId : Int, mobileNetwork : String, onSuccess : (String, String? /*maThe*/) -> Unit,
                    onHaveNoCard : () -> Unit){
        runWithNetwork(
            {
                luckyDrawService.getCardGift(accessToken, programId, gifId, mobileNetwork, resultId)
            },
            {
                val map = it.data
                // Success needs both code 1 and non-null data; code 1 with null data still falls
                // through to the message check.
                if (it.code == 1 && map != null){
                    onSuccess.invoke(map.serial , map.code_mobile_card)
                }else if(it.message == "NOT_FOUND_CARD"){
                    onHaveNoCard.invoke()
                }
            })
    }
}
