/*
 * Pages through the user's event list, 30 items per request, refilling from page 1 on open and on
 * pull-to-refresh and fetching further pages as the list scrolls. requestData resets the paging
 * state and passes the first page to setData, while loadMore advances the page and passes each
 * later page to addData. The fields page, isLoading and isLastPage are shared by both paths and
 * are exposed to the scroll listener through its isLoading() and isLastPage() overrides. Only a
 * load-more request is kept in loadMoreSubscription, so a refresh can cancel it. onCreate attaches
 * the layout manager, adapter and listener before the first requestData.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.google.android.gms.common.util.CollectionUtils

import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.user.MyEventResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.scroll.PagingNationScrollListener
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.EventFollowHomeAdapter

class ViewAllEventFavoriteActivity : BaseActivity() {
    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.rv_event)
    lateinit var rvEvent: RecyclerView

    @BindView(R.id.view_data_not_found)
    lateinit var viewDataNotFound: TextView

    private val eventFollowHomeAdapter by lazy { EventFollowHomeAdapter(this) }
    private val linearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }
    /**
     * One-based page number, reset to 1 by requestData and incremented before each load-more
     * request, so after two load-mores it is 3.
     */
    private var page = 1
    private var isLoading = false
    private var isLastPage = false
    /**
     * Holds only the most recent load-more request. The first-page request is not stored and
     * cannot be cancelled this way.
     */
    private var loadMoreSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_event_favorite)
        setTitleHeader(getString(R.string.all_event_follow))
        // The swipe spinner is cleared at once, and the progress bar from requestData shows the
        // wait instead.
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
            swipeRefreshLayout.isRefreshing = false
        }
        rvEvent.layoutManager = linearLayoutManager
        rvEvent.adapter = eventFollowHomeAdapter

        rvEvent.addOnScrollListener(object : PagingNationScrollListener(linearLayoutManager) {
            override fun loadMoreItem() {
                loadMore()
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }
        })

        requestData()
    }

    private fun requestData() {
        // Cancelling a pending load-more stops its items from being appended to the list that is
        // about to be replaced.
        loadMoreSubscription?.unsubscribe()
        page = 1
        isLoading = true
        showProgressBar()

        // Page size 30 is passed here, and the same value is the threshold for isLastPage below.
        apiGateWayService.getListMyEventHome(true, mTypeFullAccessToken, 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<MyEventResponse>() {
                    override fun onSuccess(response: MyEventResponse?) {
                        hideProgressBar()
                        isLoading = false
                        val items = response?.data?.items
                        // Only the first page toggles the empty view. A null or empty list shows
                        // it.
                        showDataNotFound(CollectionUtils.isEmpty(items))

                        if (items != null) {
                            eventFollowHomeAdapter.setData(items)
                        }

                        // A page shorter than the page size means nothing is left to load
                        isLastPage = (items?.size ?: 0) < 30
                    }

                    override fun onError(error: Throwable) {
                        // After a failure the listener is told there is nothing more to load until
                        // a later requestData succeeds and recomputes the flag.
                        isLastPage = true
                        hideProgressBar()
                        showPopupRequestError(error)
                    }
                })
    }

    private fun loadMore() {
        // The page is advanced before the request, for example from 1 to 2 on the first load-more
        // after a refresh.
        page++
        isLoading = true
        showProgressBar()

        loadMoreSubscription = apiGateWayService.getListMyEventHome(true, mTypeFullAccessToken, 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<MyEventResponse>() {
                    override fun onSuccess(response: MyEventResponse?) {
                        hideProgressBar()
                        isLoading = false
                        // The empty view is not updated here, so an empty follow-up page does not
                        // show it.
                        val items = response?.data?.items

                        if (items != null) {
                            eventFollowHomeAdapter.addData(items)
                        }

                        // A full page of 30 keeps paging, while 12 items or a null list (counted
                        // as 0) marks the last page.
                        isLastPage = (items?.size ?: 0) < 30
                    }

                    override fun onError(error: Throwable) {
                        isLastPage = true
                        hideProgressBar()
                        showPopupRequestError(error)
                    }
                })
    }

    private fun showDataNotFound(isShow: Boolean) {
        viewDataNotFound.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
