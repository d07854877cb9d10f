/*
 * Connects the shared paging scroll listener to FavoriteGalleryVarioFragment by reading its
 * last-page and loading flags, and it sets the loading flag before calling loadMore so isLoading
 * reports true while that page is fetched.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.fragment

import androidx.recyclerview.widget.GridLayoutManager

import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.scroll.VarioPagingNationScrollListener

class FavoriteGalleryScrollListener(private val fragment: FavoriteGalleryVarioFragment, gridLayoutManager: GridLayoutManager) : VarioPagingNationScrollListener(gridLayoutManager) {
    override fun loadMoreItem() {
        fragment.mIsLoading = true
        fragment.loadMore()
    }

    override fun isLastPage(): Boolean = fragment.mIsLastPage

    override fun isLoading(): Boolean = fragment.mIsLoading
}
