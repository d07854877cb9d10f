/*
 * Supplies the gallery pager's pages for GalleryVarioActivity, one fragment per TAB_POSITION
 * value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.GalleryVarioActivity
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.fragment.FavoriteGalleryVarioFragment
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.fragment.GalleryVarioFragment

class VarioGalleryVpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // Fixed at 2 to match the two TAB_POSITION entries, so adding a tab means changing both.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any index other than the two known ones falls back to the gallery page.
        return when(position) {
            GalleryVarioActivity.TAB_POSITION.TAB_GALLERY.pos -> GalleryVarioFragment()
            GalleryVarioActivity.TAB_POSITION.TAB_FAVORITE.pos -> FavoriteGalleryVarioFragment()
            else -> GalleryVarioFragment()
        }
    }
}
