/*
 * Shows e-vouchers in a vertical list that fetches further pages as the user scrolls and starts
 * again from page one on first load or pull-to-refresh. initDataOnStart wires the RecyclerView to
 * the adapter and to a PaginationScrollListener that reads isLoading and isLastPage. getData
 * resets page to 1 and hands the items to setData, while loadMore raises page and hands them to
 * addData. Both requests run on the io scheduler and report on the main thread, where the loading
 * flag is cleared and the progress bar hidden.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.viewallfromhome

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.util.CollectionUtils

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.databinding.FragmentViewAllCouponsBinding
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucherData
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseBindingFragment
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.CouponsHomeAdapter
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener

class ViewAllCouponsFragment : BaseBindingFragment<FragmentViewAllCouponsBinding>(FragmentViewAllCouponsBinding::inflate) {

    /**
     * Built lazily because requireContext() throws before the fragment is attached, so the adapter
     * is first created inside initDataOnStart.
     */
    private val couponsHomeAdapter: CouponsHomeAdapter by lazy {
        CouponsHomeAdapter(requireContext())
    }

    /**
     * Page number of the most recent request, counted from 1.
     */
    private var page: Int = 1
    /**
     * Set true before each request and false in both callbacks, so the scroll listener sees a
     * request as in flight until it succeeds or fails.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    override fun initDataOnStart() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvCoupons.layoutManager = layoutManager
        binding.rvCoupons.adapter = couponsHomeAdapter
        binding.rvCoupons.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                loadMore()
            }

            override fun isLastPage(): Boolean {
                return this@ViewAllCouponsFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@ViewAllCouponsFragment.isLoading
            }
        })
    }

    override fun initListener() {
        binding.refreshContainer.setOnRefreshListener {
            getData(true)
            // The swipe spinner is stopped at once rather than when the response arrives, so
            // progress is shown only by the bar getData displays.
            binding.refreshContainer.isRefreshing = false
        }
    }

    override fun requestApiData() {
        getData(false)
    }

    private fun getData(isPullRefresh: Boolean) {
        // Resetting here means a later loadMore asks for page 2 again after a refresh.
        page = 1
        isLoading = true

        showProgressBar()
        apiService.getAllEVoucherNew(isPullRefresh, mTypeFullAccessToken, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<EVoucherData>>() {
                override fun onSuccess(response: ResponseData<EVoucherData>?) {
                    isLoading = false
                    hideProgressBar()

                    // The empty view is shown only for a null or empty item list; on error it
                    // keeps its previous state.
                    showDataNotFound(response?.data?.items.isNullOrEmpty())

                    if (!CollectionUtils.isEmpty(response?.data?.items)) {
                        couponsHomeAdapter.setData(response?.data?.items!!)
                        // Full pages hold 30 items: a reply of 30 keeps paging on, while 12 marks
                        // the last page. An empty reply leaves the adapter and isLastPage
                        // untouched.
                        isLastPage = response.data?.items!!.size < 30
                    }
                }

                override fun onError(error: Throwable?) {
                    isLoading = false
                    hideProgressBar()
                }
            })
    }

    fun loadMore() {
        // Raised before the request, so from page 1 this asks for page 2.
        page += 1
        isLoading = true

        showProgressBar()
        apiService.getAllEVoucherNew(false, mTypeFullAccessToken, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<EVoucherData>>() {
                override fun onSuccess(response: ResponseData<EVoucherData>?) {
                    isLoading = false
                    hideProgressBar()
                    if (!CollectionUtils.isEmpty(response?.data?.items)) {
                        couponsHomeAdapter.addData(response?.data?.items!!)
                        isLastPage = response.data?.items!!.size < 30
                    }
                }

                override fun onError(error: Throwable?) {
                    isLoading = false
                    // The failed page's number is given back, so the next scroll asks for it
                    // again. A reload meanwhile has set it back to 1 already.
                    if (page > 1) page--
                    hideProgressBar()
                }
            })
    }

    private fun showDataNotFound(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        binding.viewDataNotFound.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
