/*
 * Shows a horizontally paged list of sub-prize types and, for the chosen type, a vertically paged
 * ranking table fetched from the API with an optional points filter. requestData loads the first
 * page of types, and picking a type in the type adapter's callback requests page one of that
 * type's rankings. The filter dialog re-requests the selected type with the new filter. Each list
 * keeps its own page number, loading flag and last-page flag, which its scroll listener reads
 * before calling the matching load-more method. The page size is 30 throughout, and a page shorter
 * than 30 items marks that list as finished.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.android.gms.common.util.CollectionUtils

import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.adapter.SubPrizeAdapter
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.adapter.SubPrizeTypeAdapter
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog.FilterSubPrizeDialog
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.DataSubPrize
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.ItemSubPrize
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.type.DataSubPrizeType
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.type.SubPrizeTypeItem
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.scroll.PagingNationScrollListener
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class SubPrizeTabFragment : BaseFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_sub_prize_tab
    }

    override fun initData() {

    }

    @BindView(R.id.rv_club_prize)
    lateinit var rvListClubPrize: RecyclerView

    @BindView(R.id.rv_table_list_sub_prize)
    lateinit var rvTableListSubPrize: RecyclerView

    @BindView(R.id.btn_filter)
    lateinit var btnFilter: View

    @BindView(R.id.view_data_not_found)
    lateinit var viewDataNotFound: View

    @BindView(R.id.view_list_sub_prize)
    lateinit var viewListSubPrize: View

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    /**
     * The selection callback starts the ranking request before storing the item, so
     * requestSubPrize takes the id directly rather than reading subPrizeTypeItemSelected. An item
     * whose id is null is still stored but fetches nothing.
     */
    private val subPrizeTypeAdapter : SubPrizeTypeAdapter by lazy {
        SubPrizeTypeAdapter(requireActivity() as AppCompatActivity, rvListClubPrize, { item ->
            item.id?.let { requestSubPrize(it.toInt(), filterByPoint) }
            subPrizeTypeItemSelected = item
        })
    }

    private val llmnHoz : LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private val llmnVerSubPrize : LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private val subPrizeAdapter : SubPrizeAdapter by lazy {
        SubPrizeAdapter(requireContext())
    }

    /**
     * The first lambda is empty. The second receives the chosen filter, stores it in the shared
     * filterByPoint and, only when a type is already selected, reloads page one of that type's
     * rankings with it.
     */
    private val filterSubPrizeDialog : FilterSubPrizeDialog by lazy {
        FilterSubPrizeDialog ({ }, {
            filterByPoint = it
            subPrizeTypeItemSelected?.id?.let { id ->
                requestSubPrize(id.toInt(), filterByPoint)
            }
        })
    }

    private val apiService : ApiService by lazy {
        val client = ApiClient.getClient()
        client.create(ApiService::class.java)
    }

    /**
     * The token is read from preferences on first use and then reused for every request of this
     * fragment instance.
     */
    private val mToken : String by lazy {
        PrefUtils.getFullTypeAccessToken(requireContext())
    }

    /**
     * Holds the last type picked in the type list. loadMoreSubPrize and the filter dialog read its
     * id, so both do nothing until a type has been chosen.
     */
    var subPrizeTypeItemSelected : SubPrizeTypeItem? = null

    companion object {
        /**
         * Because it lives in the companion, this filter is shared by every instance of the
         * fragment. onDetach resets it, so the next attach starts without the previous filter.
         */
        @JvmStatic
        var filterByPoint = ""
    }

    override fun initView(rootView: View) {
        initRecyclerView()
    }

    override fun listener() {
        btnFilter.setOnClickListener {
            // The isAdded check keeps a second tap from showing the same dialog instance again
            // while it is still attached.
            if (!filterSubPrizeDialog.isAdded) {
                filterSubPrizeDialog.show(requireActivity().supportFragmentManager, null)
            }
        }
    }

    override fun requestData() {
        requestSubPrizeType()
    }

    override fun onDetach() {
        super.onDetach()
        filterByPoint = ""
    }


    private fun initRecyclerView() {

        //region Sub Prize Type
        rvListClubPrize.layoutManager = llmnHoz
        rvListClubPrize.adapter = subPrizeTypeAdapter
        // These overrides give the listener the type list's paging flags, and loadMoreItem fetches
        // the next page of types.
        rvListClubPrize.addOnScrollListener(object : PagingNationScrollListener(llmnHoz) {
            override fun loadMoreItem() {
                loadMoreSubPrizeType()
            }

            override fun isLoading(): Boolean {
                return isLoadingSpType
            }

            override fun isLastPage(): Boolean {
                return isLastPageSpType
            }
        })
        //endregion

        //region Sub Prize
        rvTableListSubPrize.layoutManager = llmnVerSubPrize
        rvTableListSubPrize.adapter = subPrizeAdapter
        // This list uses a different listener class, whose hook is loadMoreItems. The qualified
        // this calls the fragment's method rather than the listener's own.
        rvTableListSubPrize.addOnScrollListener(object : PaginationScrollListener(llmnVerSubPrize) {
            override fun loadMoreItems() {
                this@SubPrizeTabFragment.loadMoreSubPrize()
            }

            override fun isLastPage(): Boolean {
                return isLastPageSubPrize
            }

            override fun isLoading(): Boolean {
                return isLoadingSubPrize
            }
        })
        //endregion

    }


    private var pageSubPrizeType = 1
    private var isLoadingSpType = false
    private var isLastPageSpType = false

    /**
     * Restarts at page 1 and replaces the adapter content. The loading flag is raised before the
     * call and lowered in both callbacks, so the scroll listener does not request more while this
     * runs.
     */
    private fun requestSubPrizeType() {
        pageSubPrizeType = 1
        showLoading(true)
        isLoadingSpType = true
        apiService.getDataSubPrizeType(mToken, pageSubPrizeType, 30)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<DataSubPrizeType>>() {
                override fun onSuccess(response: ResponseData<DataSubPrizeType>) {
                    showLoading(false)
                    isLoadingSpType = false
                    if (response?.data?.items != null) {
                        subPrizeTypeAdapter.setData(response.data.items!! as MutableList<SubPrizeTypeItem>)
                        // For example, 30 items leave the list open, and further scrolling
                        // requests page 2. 12 items mark it as the last page.
                        isLastPageSpType = response.data.items!!.size < 30
                        // Selects position 0 only when the adapter reports that no item is
                        // selected.
                        if(!subPrizeTypeAdapter.hasItemSelected()) subPrizeTypeAdapter.selectPosition(0)
                    } else {
                        // A response without items is treated as the end of the list, and the
                        // adapter content stays unchanged.
                        isLastPageSpType = true
                    }
                }

                override fun onError(error: Throwable) {
                    isLoadingSpType = false
                    showLoading(false)
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }
            })
    }


    private fun loadMoreSubPrizeType() {
        isLoadingSpType = true
        // The page is advanced before the request. onError steps it back, so the next scroll asks
        // for the same page again.
        pageSubPrizeType ++
        showLoading(true)
        apiService.getDataSubPrizeType(mToken, pageSubPrizeType, 30)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<DataSubPrizeType>>() {
                override fun onSuccess(response: ResponseData<DataSubPrizeType>) {
                    showLoading(false)
                    isLoadingSpType = false
                    if (response?.data?.items != null) {
                        val items = response.data.items!!
                        // Appends to the existing types instead of replacing them.
                        subPrizeTypeAdapter.addData(items as MutableList<SubPrizeTypeItem>)
                        isLastPageSpType = items.size < 30
                    } else {
                        isLastPageSpType = true
                    }
                }

                override fun onError(error: Throwable) {
                    isLoadingSpType = false
                    pageSubPrizeType--
                    showLoading(false)
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }
            })
    }

    private var pageSubPrize = 1
    private var isLoadingSubPrize = false
    private var isLastPageSubPrize = false
    private var subPrizeSubscription: Subscription? = null

    internal fun requestSubPrize(subPrizeTypeId: Int, filter : String) {
        pageSubPrize = 1
        showLoading(true)
        isLoadingSubPrize = true
        // Cancels any ranking request still in flight, so a late response for a previous type or
        // filter cannot overwrite this one's results.
        subPrizeSubscription?.unsubscribe()
        // The sort column is passed as the name of ColumnFilter.scores, together with the caller's
        // filter string.
        subPrizeSubscription = apiService.getDataSubPrize(mToken, subPrizeTypeId, pageSubPrize, 30, ColumnFilter.scores.name, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<DataSubPrize>>() {
                override fun onSuccess(response: ResponseData<DataSubPrize>?) {
                    isLoadingSubPrize = false
                    showLoading(false)
                    if (response?.data?.items != null) {
                        val itemSubPrize = listWithCheckMyProvince(response)
                        // listWithCheckMyProvince returns the same items list with its flags set.
                        // It is not null here because items was checked just above.
                        subPrizeAdapter.setData(itemSubPrize!! as MutableList<ItemSubPrize>)
                        isLastPageSubPrize = itemSubPrize.size < 30
                    } else {
                        isLastPageSubPrize = true
                    }
                    // Runs only for page one. It shows the not-found view and hides the table when
                    // items is null or empty, and does the reverse otherwise. Load-more never
                    // changes these views.
                    showDataNotFound(CollectionUtils.isEmpty(response?.data?.items))
                }

                override fun onError(error: Throwable) {
                    isLoadingSubPrize = false
                    showLoading(false)
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }
            })
    }

    // Flags the items that belong to the same club as the user's own ranking position.
    private fun listWithCheckMyProvince(response: ResponseData<DataSubPrize>): List<ItemSubPrize>? {
        val items = response.data.items

        // When positionRank is null, nothing is flagged. For example, a positionRank clubId of 7
        // flags every row whose clubId is 7. The items are changed in place and the same list is
        // returned.
        if (response.data.positionRank != null && items != null ) {
            for (it in items) {
                if (it.clubId == response.data.positionRank?.clubId) {
                    it.isMyProvince = true
                }
            }
        }

        return items
    }

    private fun loadMoreSubPrize() {
        // Without a selected type there is nothing to page, so this returns before touching the
        // page number or the flags.
        if (subPrizeTypeItemSelected?.id == null) return
        pageSubPrize ++
        showLoading(true)
        isLoadingSubPrize = true
        subPrizeTypeItemSelected?.id?.let {
            // Uses the shared filterByPoint, so appended pages follow the filter used for page
            // one. The subscription is stored so that requestSubPrize can cancel it.
            subPrizeSubscription = apiService.getDataSubPrize(mToken, it.toInt(), pageSubPrize, 30, ColumnFilter.scores.name, filterByPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<DataSubPrize>>() {
                    override fun onSuccess(response: ResponseData<DataSubPrize>?) {
                        isLoadingSubPrize = false
                        showLoading(false)
                        if (response?.data?.items != null) {
                            val itemSubPrize = listWithCheckMyProvince(response)
                            subPrizeAdapter.addData(itemSubPrize!! as MutableList<ItemSubPrize>)
                            // As with types, a page of fewer than 30 rows ends paging for this
                            // type and filter until requestSubPrize resets the flags.
                            isLastPageSubPrize = itemSubPrize.size < 30
                        } else {
                            isLastPageSubPrize = true
                        }
                    }

                    override fun onError(error: Throwable) {
                        isLoadingSubPrize = false
                        // Rolls back the page advanced before the request, so the failed page is
                        // requested again on the next scroll.
                        pageSubPrize--
                        showLoading(false)
                        (activity as? BaseActivity)?.showPopupRequestError(error)
                    }
                })
        }
    }

    private fun showLoading(isShow : Boolean) {
        // Both lists share this one progress bar, and each request's callback hides it when it
        // completes.
        progressBar.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    private fun showDataNotFound(isShow : Boolean) {
        // The not-found view and the list container always have opposite visibility.
        viewDataNotFound.visibility = if(isShow) View.VISIBLE else View.GONE
        viewListSubPrize.visibility = if(isShow) View.GONE else View.VISIBLE
    }

}
