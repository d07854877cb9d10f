/*
 * Serves a fixed list of fragments to a pager. Callers add pages with addFragment, and getItem and
 * getCount read that same list by index.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.connected

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class VpgContainerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    private val mFragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    /**
     * POSITION_NONE makes the pager treat every page as removed on a data change, so all pages are
     * rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int {
        return FragmentStatePagerAdapter.POSITION_NONE
    }

}
