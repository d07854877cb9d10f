package vn.co.ralvivia.hondacrm.ui.activities.home

import androidx.annotation.StringRes
import vn.co.ralvivia.hondacrm.R

/**
 * Pages of ViewAllPromotionCouponsActivity, in page order, each with its tab title.
 */
enum class TabPromotionCoupons(@StringRes val title: Int) {
    TabPromotion(R.string.lb_title_promotion),
    TabCoupons(R.string.all_coupon)
}
