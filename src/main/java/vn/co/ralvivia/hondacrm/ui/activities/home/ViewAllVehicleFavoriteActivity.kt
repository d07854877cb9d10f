/*
 * Shows the signed-in user's followed vehicles as a vertical list that loads in pages of 30 and
 * can be pulled to refresh. onCreate sets up the list and swipe listener, then loads the first
 * page. requestData resets to page 1 and gives the adapter the result through setData. The scroll
 * listener calls loadMore for each later page, which passes results to addData. The fields page,
 * isLoading and isLastPage are shared by both requests and the listener, and they decide whether
 * another page is fetched.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.google.android.gms.common.util.CollectionUtils

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.user.MyFollowResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.VehicleHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.divider.VerticalDivider
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener
import vn.co.ralvivia.hondacrm.utils.Utils

class ViewAllVehicleFavoriteActivity : BaseActivity() {
    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.rv_vehicle)
    lateinit var rvVehicle: RecyclerView

    @BindView(R.id.view_data_not_found)
    lateinit var viewDataNotFound: View

    /**
     * Built lazily on first use in initVar, which runs after setContentView.
     */
    private val vehicleHomeAdapter: VehicleHomeAdapter by lazy { VehicleHomeAdapter(this) }

    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    private val spaceBetweenVehicleItem = 16
    /**
     * One-based page index sent to the API; requestData sets it back to 1 and loadMore advances
     * it.
     */
    private var page = 1

    /**
     * Read by the scroll listener, so no further page is requested while a request is in flight.
     */
    private var isLoading = false
    /**
     * Set once a response has fewer than 30 items or a request fails, which stops further loadMore
     * calls.
     */
    private var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_vehicle_favorite)

        setTitleHeader(getString(R.string.all_vehicle_follow))

        initVar()
        initListener()
        requestData(false)
    }

    private fun initVar() {
        // The 16 dp gap is converted to pixels for this screen before it is given to the divider.
        val space = Utils.convertDpToPixel(spaceBetweenVehicleItem, resources)
        val divider = VerticalDivider(space)

        with(rvVehicle) {
            layoutManager = linearLayoutManager
            adapter = vehicleHomeAdapter
            addItemDecoration(divider)
            // The listener asks isLoading and isLastPage before it calls loadMore.
            addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
                override fun loadMoreItems() {
                    loadMore()
                }

                override fun isLastPage(): Boolean {
                    return this@ViewAllVehicleFavoriteActivity.isLastPage
                }

                override fun isLoading(): Boolean {
                    return this@ViewAllVehicleFavoriteActivity.isLoading
                }
            })
        }
    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            requestData(true)
            // The swipe spinner is cleared at once; the progress bar shown by requestData marks
            // the load instead.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun requestData(isPullRefresh: Boolean) {
        page = 1

        showProgressBar()
        isLoading = true
        // The request runs on the io scheduler, and its callbacks run on the main thread so they
        // can update views.
        apiService.getListMyFollow(isPullRefresh, mTypeFullAccessToken, 30, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<MyFollowResponse>() {
                    override fun onSuccess(t: MyFollowResponse?) {
                        hideProgressBar()
                        isLoading = false

                        val listMyFollow = t?.data?.items

                        // A null or empty list shows the not-found view; any items hide it.
                        showDataNotFound(CollectionUtils.isEmpty(listMyFollow))
                        // A full page of 30 means more may follow; 12 items, or a missing list
                        // (counted as 0), marks the last page.
                        isLastPage = (listMyFollow?.size ?: 0) < 30
                        listMyFollow?.let {
                            vehicleHomeAdapter.setData(it)
                        }
                    }

                    override fun onError(error: Throwable?) {
                        hideProgressBar()
                        isLastPage = true

                        showPopupRequestError(error)
                    }
                })
    }

    private fun loadMore() {
        // The page is advanced before the request, so the request asks for the page after the last
        // one loaded.
        page++

        showProgressBar()
        isLoading = true
        apiService.getListMyFollow(false, mTypeFullAccessToken, 30, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<MyFollowResponse>() {
                    override fun onSuccess(t: MyFollowResponse?) {
                        hideProgressBar()
                        isLoading = false

                        val listMyFollow = t?.data?.items

                        // The same rule as the first page applies: fewer than 30 items ends
                        // paging.
                        isLastPage = (listMyFollow?.size ?: 0) < 30
                        listMyFollow?.let {
                            vehicleHomeAdapter.addData(it)
                        }
                    }

                    override fun onError(error: Throwable?) {
                        hideProgressBar()
                        // Setting isLastPage to true stops the scroll listener from asking for
                        // more pages after a failure.
                        isLastPage = true

                        showPopupRequestError(error)
                    }
                })
    }

    private fun showDataNotFound(isShow: Boolean) {
        viewDataNotFound.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
