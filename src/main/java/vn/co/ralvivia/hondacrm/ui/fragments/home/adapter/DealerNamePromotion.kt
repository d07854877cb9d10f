/*
 * Builds the availability line for a promotion. Type 1 gives the all-dealers text, type 2 gives
 * the available-at text followed by the dealer name, and a null type, type 3 or any other value
 * gives null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.adapter

import android.content.Context

import vn.co.ralvivia.hondacrm.R

class DealerNamePromotion(
    private val context: Context? = null
) {
    /**
     * Typed as Nothing?, so the branch using it matches a null promotionType.
     */
    private val PROMOTION_E_VOUCHER = null
    private val PROMOTION_HVN = 1
    private val PROMOTION_DEALER = 2
    private val PROMOTION_FOR_USER = 3

    fun getDealerNameByPromotion(promotionType: Int?, dealerName: String?):String? {
        return when (promotionType) {
            PROMOTION_E_VOUCHER -> {
                null
            }

            PROMOTION_HVN ->{
                context?.getString(R.string.available_at_all_dealer)
            }

            PROMOTION_DEALER ->{
                "${context?.getString(R.string.available_at)} $dealerName"
            }

            PROMOTION_FOR_USER ->{
                null
            }

            else -> {
                null
            }
        }
    }
}
