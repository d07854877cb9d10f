/*
 * Asks the subclass to load the next page once the list has scrolled to show its final item. It
 * does this only while no load is running and more pages remain.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class VarioPagingNationScrollListener(private val llmn: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    abstract fun loadMoreItem()

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount: Int = llmn.childCount
        val totalItemCount: Int = llmn.itemCount
        val firstVisibleItemPosition: Int = llmn.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            // If the first visible position is -1, no rows are laid out yet, so nothing loads.
            // With 5 rows visible from position 15 of 20 items, 5 + 15 >= 20 triggers
            // loadMoreItem.
            if (firstVisibleItemPosition >= 0 && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                loadMoreItem()
            }
        }
    }
}
