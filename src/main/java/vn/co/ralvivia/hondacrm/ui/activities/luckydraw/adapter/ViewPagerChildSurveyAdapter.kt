package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.ChildSurveyFragment
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.interface_.ActionViewPagerSurvey

/**
 * size alone sets the page count. Changing it only takes effect once the pager is told its data
 * changed.
 */
class ViewPagerChildSurveyAdapter(
    var size: Int,
    fragmentManager: FragmentManager,
    val callBack: ActionViewPagerSurvey
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var listFragment: MutableList<ChildSurveyFragment>? = null

    init {
        if (listFragment == null) {
            listFragment = ArrayList()
        }
    }

    /**
     * Fragments are cached in creation order. A position below the cache size reuses the entry at
     * that index; any other position fills the cache with fragments up to and including that index.
     */
    override fun getItem(position: Int): Fragment {

        val f: ChildSurveyFragment = if (listFragment!!.size > position) {
            listFragment!![position]
        } else {
            while (listFragment!!.size <= position) {
                listFragment!!.add(ChildSurveyFragment(this.callBack, listFragment!!.size))
            }
            listFragment!![position]
        }
        return f
    }

    override fun getCount(): Int {
        return size
    }
}
