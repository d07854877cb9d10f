/*
 * Shows a searchable list of award structure items, fetched from the API in pages of 30.
 * Submitting a query, or clearing it, restarts at page 1 and replaces the adapter's data.
 * Scrolling near the end calls loadMoreAward, which appends the next page. The shared flags
 * mIsLoading and mIsLastPage tell the scroll listener when to hold off, while page and strSearch
 * carry the last reset's state into later load-more calls. Responses are handled on the main
 * thread, where the progress bar and empty-state views are switched.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment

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
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.adapter.AwardStructureAdapter
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.awardstructure.DataAwardStructure
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.awardstructure.ItemAwardStructure
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class AwardStructureTabFragment: BaseFragment() {
    private val TAG: String = AwardStructureTabFragment::class.java.simpleName
    @BindView(R.id.search_view) lateinit var searchView: SearchView
    @BindView(R.id.rv_award_structure) lateinit var rvAwardStructure: RecyclerView
    @BindView(R.id.tv_no_search_result) lateinit var viewNoSearchResult: View
    @BindView(R.id.tv_no_data) lateinit var viewNoData: View
    @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar

    /**
     * Lazy and built with requireContext, so it is first touched in initRecyclerView, once the
     * fragment has a context.
     */
    private val llmnAwardStructure: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
    private val awardStructureAdapter: AwardStructureAdapter by lazy {
        AwardStructureAdapter(requireContext())
    }
    private val apiService: ApiService by lazy {
        ApiClient.getClient().create(ApiService::class.java)
    }
    /**
     * Read from preferences on the first request and then cached for the fragment's lifetime.
     */
    private val mToken: String by lazy {
        PrefUtils.getFullTypeAccessToken(requireContext())
    }
    /**
     * Last page that loaded successfully; reset to 1 by a new search and advanced only by a
     * successful load-more.
     */
    private var page: Int = 1
    private var mIsLoading = false
    /**
     * True once a response brings fewer than 30 items or none, e.g. 30 items keeps it false, 12
     * sets it true.
     */
    private var mIsLastPage = false
    /**
     * Remembered so that load-more asks for later pages of the same query.
     */
    private var strSearch = ""

    override fun getLayout(): Int = R.layout.fragment_award_structure_tab

    override fun initView(rootView: View) {
        initRecyclerView()
    }

    override fun listener() {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes empty, which loads the unfiltered list.
                requestDataAwardStructure(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only clearing the text reloads; typing alone does not filter until the query is
                // submitted.
                if (TextUtils.isEmpty(newText)) requestDataAwardStructure("")
                return true
            }
        })
    }

    override fun initData() {

    }

    /**
     * The initial load is unfiltered.
     */
    override fun requestData() {
        requestDataAwardStructure("")
    }

    private fun initRecyclerView() {
        rvAwardStructure.layoutManager = llmnAwardStructure
        rvAwardStructure.adapter = awardStructureAdapter
        // The listener's overrides read the same flags that both request methods set, and its load
        // trigger goes to loadMoreAward.
        rvAwardStructure.addOnScrollListener(object : PaginationScrollListener(llmnAwardStructure) {
            override fun loadMoreItems() {
                loadMoreAward()
            }

            override fun isLastPage(): Boolean =
                mIsLastPage

            override fun isLoading(): Boolean =
                mIsLoading
        })
    }

    /**
     * Starts a fresh listing for the given search, replacing whatever the adapter held.
     */
    private fun requestDataAwardStructure(search: String) {
        strSearch = search
        page = 1
        mIsLoading = true
        showLoading(true)
        // The page size 30 here must match the 30 in the size checks below that decide
        // mIsLastPage.
        apiService.getDataAwardStructure(mToken, page, 30, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<DataAwardStructure>>() {
                    override fun onSuccess(response: ResponseData<DataAwardStructure>?) {
                        mIsLoading = false
                        showLoading(false)
                        response?.data?.items?.let {
                            awardStructureAdapter.setData(it as MutableList<ItemAwardStructure>)
                            mIsLastPage = it.size < 30
                        } ?: let {
                            mIsLastPage = true
                        }
                        // An empty result shows the no-search-result view when there was search
                        // text, and the no-data view when there was none.
                        showNoSearchResult(CollectionUtils.isEmpty(response?.data?.items) && !TextUtils.isEmpty(search))
                        showDataNotFound(CollectionUtils.isEmpty(response?.data?.items) && TextUtils.isEmpty(search))
                    }

                    // On failure the old list, page and mIsLastPage are left as they were; only
                    // loading is switched off.
                    override fun onError(error: Throwable) {
                        mIsLoading = false
                        showLoading(false)
                        (activity as? BaseActivity)?.showPopupRequestError(error)
                    }
                })
    }

    private fun loadMoreAward() {
        // The next page is kept local and committed only on success, so a failed request asks for
        // the same page on the next scroll.
        val nextPage = page + 1
        mIsLoading = true
        showLoading(true)
        apiService.getDataAwardStructure(mToken, nextPage, 30, strSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<DataAwardStructure>>() {
                    override fun onSuccess(response: ResponseData<DataAwardStructure>?) {
                        mIsLoading = false
                        showLoading(false)
                        page = nextPage
                        response?.data?.items?.let {
                            awardStructureAdapter.addData(it as MutableList<ItemAwardStructure>)
                            mIsLastPage = it.size < 30
                        } ?: let {
                            mIsLastPage = true
                        }
                    }

                    override fun onError(error: Throwable) {
                        mIsLoading = false
                        showLoading(false)
                        (activity as? BaseActivity)?.showPopupRequestError(error)
                    }
                })
    }

    /**
     * Both this and showDataNotFound set the RecyclerView's visibility, so whichever runs last
     * decides it.
     */
    private fun showNoSearchResult(isShow: Boolean) {
        viewNoSearchResult.visibility = if(isShow) View.VISIBLE else View.GONE
        rvAwardStructure.visibility = if(isShow) View.GONE else View.VISIBLE
    }

    private fun showDataNotFound(isShow: Boolean) {
        rvAwardStructure.visibility = if(isShow) View.GONE else View.VISIBLE
        viewNoData.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    private fun showLoading(isShow: Boolean) {
        progressBar.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
