package vn.co.ralvivia.hondacrm.ui.fragments.viewallfromhome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import vn.co.ralvivia.hondacrm.ui.activities.home.TabPromotionCoupons
import vn.co.ralvivia.hondacrm.ui.fragments.viewallfromhome.ViewAllCouponsFragment
import vn.co.ralvivia.hondacrm.ui.fragments.viewallfromhome.ViewAllPromotionFragment

class PromotionCouponsVpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity)  {
    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // One page per TabPromotionCoupons constant, so adding a constant adds a page.
        return TabPromotionCoupons.values().toList().size
    }

    /**
     * Create the [Fragment] to be displayed at the specified position.
     *
     * @param position Position index of the item whose view we want.
     */
    override fun createFragment(position: Int): Fragment {

        // Pages follow enum ordinal order; reordering the constants swaps pages, and any position
        // without a matching constant shows the promotion list.
        return when(position) {
            TabPromotionCoupons.TabPromotion.ordinal -> ViewAllPromotionFragment()
            TabPromotionCoupons.TabCoupons.ordinal -> ViewAllCouponsFragment()
            else -> ViewAllPromotionFragment()
        }

    }
}
