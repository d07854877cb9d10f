/*
 * Supplies ViewPager2 with three club-ranking tabs: ranking, sub-prize and award structure.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.viewpageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment.AwardStructureTabFragment
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment.RankingTabFragment
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment.SubPrizeTabFragment

class ClubRankingViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // This count has to match the handled positions in createFragment below.
        return 3
    }
    override fun createFragment(position: Int): Fragment {
        // Each call returns a new fragment. Any position outside 0 to 2 falls back to the ranking
        // tab.
        return when (position) {
            0 -> RankingTabFragment()
            1 -> SubPrizeTabFragment()
            2 -> AwardStructureTabFragment()
            else -> RankingTabFragment()
        }
    }
}
