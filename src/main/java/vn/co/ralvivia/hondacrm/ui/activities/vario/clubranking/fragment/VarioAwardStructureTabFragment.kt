/*
 * Shows an award structure list that is fetched 30 items per page and can be filtered by a search
 * box. requestDataAwardStructure starts over at page 1 and replaces the adapter's data. The scroll
 * listener calls loadMoreAward, which fetches the next page with the stored search text and
 * appends it. The shared flags mIsLoading and mIsLastPage are set by both request methods and read
 * by the listener. Only the first-page request updates the no-data and no-search-result views.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.android.gms.common.util.CollectionUtils

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.adapter.VarioAwardStructureAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.awardstructure.VarioDataAwardStructure
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.awardstructure.VarioItemAwardStructure
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class VarioAwardStructureTabFragment : BaseFragment() {

    private val TAG = VarioAwardStructureTabFragment::class.java.simpleName

    private val llmnAwardStructure by lazy { LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) }
    private val awardStructureAdapter by lazy { VarioAwardStructureAdapter(requireContext()) }

    /**
     * Last page loaded successfully. loadMoreAward advances it only in onSuccess, so a failed
     * load-more asks for the same next page again.
     */
    private var page = 1
    private var mIsLoading = false
    private var mIsLastPage = false
    /**
     * Query of the latest first-page request, reused by loadMoreAward so that later pages keep the
     * same filter.
     */
    private var strSearch = ""

    private val apiService by lazy { ApiClient.getClient().create(ApiService::class.java) }
    /**
     * Read lazily on the first request, then reused for every later call.
     */
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(requireContext()) }

    @BindView(R.id.rv_award_structure)
    lateinit var rvAwardStructure: RecyclerView

    @BindView(R.id.search_view)
    lateinit var searchView : SearchView

    @BindView(R.id.tv_no_data)
    lateinit var viewNoData: View

    @BindView(R.id.tv_no_search_result)
    lateinit var viewNoSearchResult: View

    @BindView(R.id.progress_bar)
    lateinit var progressBar : ProgressBar

    override fun getLayout(): Int {
        return R.layout.fragment_vario_award_structure_tab
    }

    override fun initView(rootView: View) {
        initRecyclerView()
    }

    /**
     * Submitting runs a fresh search. Clearing the box (empty or null text) reloads the unfiltered
     * list. Other typed text does nothing until it is submitted.
     */
    override fun listener() {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                requestDataAwardStructure(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (TextUtils.isEmpty(newText)) requestDataAwardStructure("")
                return true
            }

        })
    }

    override fun initData() {

    }

    /**
     * The initial load is page 1 with no filter.
     */
    override fun requestData() {
        requestDataAwardStructure("")
    }

    private fun initRecyclerView() {
        rvAwardStructure.layoutManager = llmnAwardStructure
        rvAwardStructure.adapter = awardStructureAdapter
        // The listener gets its state through isLastPage and isLoading, which return the flags set
        // by both request methods.
        rvAwardStructure.addOnScrollListener(object : PaginationScrollListener(llmnAwardStructure) {
            override fun loadMoreItems() {
                loadMoreAward()
            }

            override fun isLastPage(): Boolean {
                return mIsLastPage
            }

            override fun isLoading(): Boolean {
                return mIsLoading
            }

        })
    }

    private fun requestDataAwardStructure(search: String) {
        strSearch = search
        page = 1
        // Set before the call so that the scroll listener sees a load in progress while this
        // request runs.
        mIsLoading = true
        showLoading(true)
        // The page size 30 must match the size < 30 checks in both success handlers. For example,
        // a full page of 30 items means more may follow, while 12 items marks the last page.
        apiService.getDataAwardStructureVario(mToken, page, 30, search).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<VarioDataAwardStructure>>() {
                    override fun onSuccess(response: ResponseData<VarioDataAwardStructure>?) {
                        mIsLoading = false
                        showLoading(false)
                        val listAwardStructure = response?.data?.items
                        if (listAwardStructure != null) {
                            awardStructureAdapter.setData(listAwardStructure as MutableList<VarioItemAwardStructure>)
                            mIsLastPage = listAwardStructure.size < 30
                        } else {
                            // A null item list counts as the end, which stops further load-more
                            // calls.
                            mIsLastPage = true
                        }
                        // An empty or null result picks the empty view by the search text: "abc"
                        // shows the no-search-result view, and "" shows the no-data view.
                        showNoSearchResult(CollectionUtils.isEmpty(listAwardStructure) && !TextUtils.isEmpty(search))
                        showDataNotFound(CollectionUtils.isEmpty(listAwardStructure) && TextUtils.isEmpty(search))
                    }

                    // On failure the adapter keeps the data it had, and the empty-state views are
                    // not changed.
                    override fun onError(error: Throwable?) {
                        mIsLoading = false
                        showLoading(false)
                        (activity as? BaseActivity)?.showPopupRequestError(error)
                    }

                })
    }

    /**
     * Fetches the page after page with strSearch and appends the items to the current list.
     */
    private fun loadMoreAward() {
        val nextPage = page + 1
        mIsLoading = true
        showLoading(true)
        apiService.getDataAwardStructureVario(mToken, nextPage, 30, strSearch).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<VarioDataAwardStructure>>() {
                override fun onSuccess(response: ResponseData<VarioDataAwardStructure>?) {
                    mIsLoading = false
                    showLoading(false)
                    // The page is committed only after a successful response.
                    page = nextPage
                    val listAwardStructure = response?.data?.items
                    if (listAwardStructure != null) {
                        awardStructureAdapter.addData(listAwardStructure as MutableList<VarioItemAwardStructure>)
                        mIsLastPage = listAwardStructure.size < 30
                    } else {
                        // As on the first page, null items mark the last page.
                        mIsLastPage = true
                    }

                }

                override fun onError(error: Throwable?) {
                    mIsLoading = false
                    showLoading(false)
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }

            })
    }

    /**
     * Shows or hides the no-search-result view, and gives the list the opposite visibility.
     */
    private fun showNoSearchResult(isShow: Boolean) {
        viewNoSearchResult.visibility = if (isShow) View.VISIBLE else View.GONE
        rvAwardStructure.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /**
     * Shows or hides the no-data view, and gives the list the opposite visibility.
     */
    private fun showDataNotFound(isShow: Boolean) {
        rvAwardStructure.visibility = if (isShow) View.GONE else View.VISIBLE
        viewNoData.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showLoading(isShow: Boolean) {
        progressBar.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
