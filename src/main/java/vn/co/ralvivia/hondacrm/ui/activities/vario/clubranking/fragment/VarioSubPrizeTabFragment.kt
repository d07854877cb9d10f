/*
 * Shows a horizontal, paged list of sub-prize types and, for the selected type, a vertical, paged
 * ranking table, both fetched through ApiService with RxJava Singles. requestData loads the first
 * page of types. If the types adapter has no selection afterwards, position 0 is selected. The
 * adapter's selection callback then loads page 1 of rankings for that type's id, using the shared
 * point filter. Both lists fetch 30 items per page, and their scroll listeners read the loading
 * and last-page flags before asking for more. The filter dialog writes the shared companion field
 * filterByPoint and reloads the selected type, and onDetach clears that field again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.adapter.VarioSubPrizeAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.adapter.VarioSubPrizeTypeAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog.VarioFilterSubPrizeDialog
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.VarioDataSubPrize
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.VarioItemSubPrize
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.type.VarioDataSubPrizeType
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.type.VarioSubPrizeTypeItem
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.scroll.VarioPagingNationScrollListener
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class VarioSubPrizeTabFragment : BaseFragment() {

    companion object {
        /**
         * Kept in the companion, so every instance shares this value and Java sees it as a static;
         * an empty string is the starting value that onDetach restores.
         */
        @JvmStatic
        var filterByPoint = ""
    }

    @BindView(R.id.rv_club_prize)
    lateinit var rvListClubPrize: RecyclerView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.btn_filter)
    lateinit var btnFilter: View

    @BindView(R.id.rv_table_list_sub_prize)
    lateinit var rvTableListSubPrize: RecyclerView

    @BindView(R.id.view_data_not_found)
    lateinit var viewDataNotFound: View

    @BindView(R.id.view_list_sub_prize)
    lateinit var viewListSubPrize: View

    /**
     * Lazy, so it is built on first access in initRecyclerView, once rvListClubPrize is bound. The
     * callback loads page 1 only when the item has an id, but it stores the item either way. That
     * stored item is what loadMoreSubPrize and the filter dialog later reuse.
     */
    private val subPrizeTypeAdapter: VarioSubPrizeTypeAdapter by lazy {
        VarioSubPrizeTypeAdapter(
            requireActivity() as AppCompatActivity, rvListClubPrize
        ) {
            it.id?.let { id ->
                requestSubPrize(id, filterByPoint)
            }
            subPrizeTypeItemSelected = it
        }
    }

    private val llmnHoz: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private val llmnVerSubPrize by lazy {
        LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    private val subPrizeAdapter: VarioSubPrizeAdapter by lazy {
        VarioSubPrizeAdapter(requireContext())
    }

    /**
     * The first lambda is empty. The second gets the chosen filter, stores it in the shared field
     * and reloads page 1 of the selected type; if no type with an id has been selected yet, it
     * only stores the value.
     */
    private val filterSubPrizeDialog: VarioFilterSubPrizeDialog by lazy {
        VarioFilterSubPrizeDialog({

        }) {
            filterByPoint = it
            subPrizeTypeItemSelected?.id?.let { id ->
                requestSubPrize(id, filterByPoint)
            }
        }
    }

    private val apiService: ApiService by lazy {
        ApiClient.getClient().create(ApiService::class.java)
    }

    /**
     * Read from preferences once, on first use, and reused for every request after that.
     */
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(requireContext()) }

    /**
     * Pages start at 1. A first-page request resets the counter to 1, a load-more raises it before
     * the call, and a failed load-more lowers it again so the next scroll retries the same page.
     */
    private var pageSubPrizeType = 1

    private var pageSubPrize = 1

    /**
     * The scroll listeners read these flags, so no second request starts while one is in flight or
     * after the last page has been seen.
     */
    private var isLoadingSpType = false
    private var isLastPageSpType = false

    private var isLoadingSubPrize = false
    private var isLastPageSubPrize = false

    private var subPrizeTypeItemSelected: VarioSubPrizeTypeItem? = null

    /**
     * Holds the latest ranking request so that a new first-page request can cancel the previous
     * one, and a slower earlier response cannot overwrite the table for a newly chosen type or
     * filter.
     */
    private var subPrizeSubscription: Subscription? = null

    override fun getLayout(): Int =
        R.layout.fragment_vario_sub_prize_tab

    override fun initView(rootView: View) {
        initRecyclerView()
    }

    override fun listener() {
        btnFilter.setOnClickListener {
            // Checking isAdded stops the same dialog instance from being added twice on quick
            // repeated taps.
            if (!filterSubPrizeDialog.isAdded) {
                filterSubPrizeDialog.show(requireActivity().supportFragmentManager, null)
            }
        }
    }

    override fun requestData() {
        requestSubPrizeType()
    }

    override fun initData() {
    }

    /**
     * Clears the shared filter so that it does not carry over to the next time this screen is
     * attached.
     */
    override fun onDetach() {
        super.onDetach()
        filterByPoint = ""
    }

    private fun initRecyclerView() {
        rvListClubPrize.layoutManager = llmnHoz
        rvListClubPrize.adapter = subPrizeTypeAdapter
        // The horizontal list uses VarioPagingNationScrollListener and the vertical table uses
        // PaginationScrollListener, and each is wired to its own load-more method and flags.
        rvListClubPrize.addOnScrollListener(object : VarioPagingNationScrollListener(llmnHoz) {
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

        rvTableListSubPrize.layoutManager = llmnVerSubPrize
        rvTableListSubPrize.adapter = subPrizeAdapter
        rvTableListSubPrize.addOnScrollListener(object :
            PaginationScrollListener(llmnVerSubPrize) {
            override fun loadMoreItems() {
                loadMoreSubPrize()
            }

            override fun isLastPage(): Boolean = isLastPageSubPrize

            override fun isLoading(): Boolean = isLoadingSubPrize
        })
    }

    private fun requestSubPrizeType() {
        pageSubPrizeType = 1
        showLoading(true)
        isLoadingSpType = true

        // The third argument is the page size. The last-page checks below compare the result size
        // against this same 30.
        apiService.getDataSubPrizeTypeVario(mToken, pageSubPrizeType, 30)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleSubscriber<ResponseData<VarioDataSubPrizeType>>() {
                override fun onSuccess(response: ResponseData<VarioDataSubPrizeType>?) {
                    showLoading(false)
                    isLoadingSpType = false

                    val list = response?.data?.items
                    if (list != null) {
                        subPrizeTypeAdapter.setData(list)
                        // A page shorter than 30 ends paging: 12 items sets the flag, while 30
                        // items leaves it open. So a final page of exactly 30 costs one more
                        // request, whose null or short result then sets the flag.
                        isLastPageSpType = list.size < 30
                        // Selects the first type only when nothing is selected yet, so a type the
                        // user already picked is kept.
                        if (subPrizeTypeAdapter.hasItemSelected() == false)
                            subPrizeTypeAdapter.selectPosition(0)
                    } else {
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
        pageSubPrizeType++
        showLoading(true)
        apiService.getDataSubPrizeTypeVario(mToken, pageSubPrizeType, 30)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleSubscriber<ResponseData<VarioDataSubPrizeType>>() {
                override fun onSuccess(response: ResponseData<VarioDataSubPrizeType>?) {
                    showLoading(false)
                    isLoadingSpType = false

                    val list = response?.data?.items
                    if (list != null) {
                        subPrizeTypeAdapter.addData(list)
                        isLastPageSpType = list.size < 30
                    } else {
                        isLastPageSpType = true
                    }
                }

                override fun onError(error: Throwable) {
                    isLoadingSpType = false
                    // Undoes the increment from the start of this method, so a failed page is not
                    // skipped.
                    pageSubPrizeType--
                    showLoading(false)
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }
            })
    }

    private fun requestSubPrize(id: Int, filter: String) {
        pageSubPrize = 1
        showLoading(true)
        isLoadingSubPrize = true

        // Cancels any ranking request still running, from either a first-page load or a load-more,
        // before starting the new one.
        subPrizeSubscription?.unsubscribe()
        subPrizeSubscription = apiService.getDataSubPrizeVario(
            mToken,
            id,
            pageSubPrize,
            30,
            ColumnFilter.scores.name,
            filter
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleSubscriber<ResponseData<VarioDataSubPrize>>() {
                override fun onSuccess(response: ResponseData<VarioDataSubPrize>?) {
                    isLoadingSubPrize = false
                    showLoading(false)

                    val list = response?.data?.items

                    if (list != null) {
                        // list is non-null here, so response is non-null too, and
                        // listWithCheckMyProvince can use items without failing.
                        val listUpdate = response.listWithCheckMyProvince()
                        subPrizeAdapter.setData(listUpdate)
                        // listUpdate is the same items list, only flagged, so its size still shows
                        // whether the page was full.
                        isLastPageSubPrize = listUpdate.size < 30
                    } else {
                        isLastPageSubPrize = true
                    }

                    // Runs only for first pages. A null or empty list shows the not-found view and
                    // hides the table; load-more results never change this.
                    showDataNotFound(CollectionUtils.isEmpty(list))

                }

                override fun onError(error: Throwable) {
                    isLoadingSubPrize = false
                    showLoading(false)
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }
            })
    }

    // Flags the item whose club matches the club in the response's own rank position
    private fun ResponseData<VarioDataSubPrize>.listWithCheckMyProvince(): List<VarioItemSubPrize> {
        val list = data?.items
        if (data?.positionRank != null) {
            list?.forEach {
                // Sets the flag in place on the response's own items; items that do not match keep
                // whatever value they already had.
                if (it.clubId == data?.positionRank?.clubId) {
                    it.isMyProvince = true
                }
            }
        }
        // Callers check that items is non-null first; calling this on a response without items
        // would throw.
        return list!!
    }

    private fun loadMoreSubPrize() {
        // Returns before the page counter is raised, so no page number is used up when no type is
        // selected.
        if (subPrizeTypeItemSelected?.id == null) return
        pageSubPrize++
        showLoading(true)
        isLoadingSubPrize = true

        // The new subscription replaces the stored one without cancelling it. A later first-page
        // request can still cancel this one through subPrizeSubscription.
        subPrizeTypeItemSelected?.let { item ->
            item.id?.let { id ->
                subPrizeSubscription = apiService.getDataSubPrizeVario(
                    mToken, id, pageSubPrize, 30,
                    ColumnFilter.scores.name, filterByPoint
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : SingleSubscriber<ResponseData<VarioDataSubPrize>>() {
                        override fun onSuccess(response: ResponseData<VarioDataSubPrize>?) {
                            isLoadingSubPrize = false
                            showLoading(false)

                            val list = response?.data?.items
                            if (list != null) {
                                val listUpdate = response.listWithCheckMyProvince()
                                subPrizeAdapter.addData(listUpdate)
                                isLastPageSubPrize = listUpdate.size < 30
                            } else {
                                isLastPageSubPrize = true
                            }
                        }

                        override fun onError(error: Throwable) {
                            isLoadingSubPrize = false
                            // Rolls the page back after a failure so the next scroll to the end
                            // asks for the same page again.
                            pageSubPrize--
                            showLoading(false)
                            (activity as? BaseActivity)?.showPopupRequestError(error)
                        }
                    })
            }
        }
    }

    /**
     * Both lists share this one progress bar, so whichever request finishes first hides it, even
     * if the other is still loading.
     */
    private fun showLoading(isShow: Boolean) {
        progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The not-found view and the table list are shown one at a time, never both together.
     */
    private fun showDataNotFound(isShow: Boolean) {
        viewDataNotFound.visibility = if (isShow) View.VISIBLE else View.GONE
        viewListSubPrize.visibility = if (isShow) View.GONE else View.VISIBLE
    }

}
