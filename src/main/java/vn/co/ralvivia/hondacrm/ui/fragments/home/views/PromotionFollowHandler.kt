/*
 * Forwards a follow tap on a promotion to HomeFragment.clickOnItemFollow, passing the inverse of
 * the current follow state.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.views

import vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons.PromotionModel

internal class PromotionFollowHandler(private val fragment: HomeFragment) : Function2<PromotionModel?, Boolean?, Unit> {
    override fun invoke(model: PromotionModel?, isFollowed: Boolean?) {
        fragment.clickOnItemFollow(model, !isFollowed!!)
    }
}
