/*
 * Supplies the three pages of a ViewPager2 tab set, creating a new fragment for each page
 * position. FragmentStateAdapter owns and restores those fragments, so getItemCount and
 * createFragment must agree on how many pages exist.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.viewpageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment.VarioAwardStructureTabFragment
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment.VarioRankingTabFragment
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment.VarioSubPrizeTabFragment

class VarioClubRankingViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(
    fragmentActivity
) {

    /**
     * Position 1 gives the sub-prize tab and 2 the award-structure tab; 0 and any other value fall
     * to the ranking tab.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            1 -> {
                return VarioSubPrizeTabFragment()
            }

            2 -> {
                return VarioAwardStructureTabFragment()
            }

            else -> {
                return VarioRankingTabFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
