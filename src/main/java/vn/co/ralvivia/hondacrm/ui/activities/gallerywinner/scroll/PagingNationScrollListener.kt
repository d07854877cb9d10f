/*
 * Calls loadMoreItem when a RecyclerView with a linear layout is scrolled to its end, unless the
 * subclass reports a load in progress or the last page.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PagingNationScrollListener(
    private val llmn: LinearLayoutManager
) :
    RecyclerView.OnScrollListener() {

    abstract fun loadMoreItem()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = llmn.childCount
        val totalItemCount = llmn .itemCount
        val firstVisibleItemPosition = llmn .findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            // With 10 items and 4 shown from position 6, 6 + 4 reaches 10 and a load starts;
            // position -1 means nothing is laid out.
            if (firstVisibleItemPosition >= 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                loadMoreItem()
            }
        }
    }
}
