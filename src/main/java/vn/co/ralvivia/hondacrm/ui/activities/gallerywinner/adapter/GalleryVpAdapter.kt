/*
 * Supplies the two fragments of the winner gallery pager, in the index order that
 * GalleryWinnerActivity.TAB_POSITION expects.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.fragment.FavoriteGalleryWinnerFragment
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.fragment.GalleryWinnerFragment

class GalleryVpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // The count is fixed at two, so the pager never asks for any position other than 0 or 1.
        return 2
    }

    /**
     * Returns a new fragment on each call; FragmentStateAdapter saves and restores its state. Any
     * unexpected position falls back to the gallery page.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> GalleryWinnerFragment()
            1 -> FavoriteGalleryWinnerFragment()
            else -> GalleryWinnerFragment()
        }
    }
}
