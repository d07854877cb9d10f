/*
 * Supplies pages for a pager with a fixed page count. Each page is a ChildChooseColorFragment
 * built with the page count, its own position and the shared callback. Created fragments are kept
 * in listFragment so that getItem can return the same instance again and clickAction can reach it.
 * Only the current page is resumed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.ChildChooseColorFragment
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.interface_.ActionViewPager

class ChildChooseColorAdapter(
    var size: Int,
    fragmentManager: FragmentManager,
    val callBack: ActionViewPager
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var listFragment: MutableList<ChildChooseColorFragment>? = null

    init {
        if (listFragment == null) {
            listFragment = ArrayList()
        }
    }

    override fun getItem(position: Int): Fragment {
        lateinit var frag : ChildChooseColorFragment
        // Reuses the cached fragment when the list already has an entry at this index; otherwise
        // it builds a new one and appends it.
        if (listFragment!!.size > position){
            frag = listFragment!![position]
        } else{
            frag = ChildChooseColorFragment(
                size,
                position,
                callBack
            )
           listFragment!!.add(frag)
        }

        return frag
    }

    fun clickAction(position: Int) {
        // Positions with no created fragment are ignored.
        if (listFragment != null && position <= listFragment!!.size - 1) {
            listFragment!![position].eventAction()
        }
    }

    override fun getCount(): Int {
        return size

    }

}
