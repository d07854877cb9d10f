/*
 * Shows a club ranking screen with three parts: a top-three podium, a paged ranking table, and a
 * bottom bar with the caller's own position. requestData starts the podium request and the first
 * page of the table. Search submits and the filter dialog's callback restart the table from page
 * 1. The scroll listener calls loadMoreListRank to append further pages of 30 rows. The search
 * text is kept per instance in nameClub, while the sort key and region ids sit in the companion
 * object, shared by every instance until onDetach clears them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.core.JsonRequestBody
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.adapter.VarioRankingAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog.VarioFilterRankingDialog
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.VarioRequestModel
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.ranktable.VarioDataRanking
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.ranktable.VarioRankItem
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.topranking.VarioTopRankItem
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.scroll.VarioPagingNationScrollListener
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class VarioRankingTabFragment : BaseFragment() {

    private val TAG = VarioRankingTabFragment::class.java.simpleName

    private lateinit var searchView: SearchView

    @BindView(R.id.rv_list_ranking)
    lateinit var rvListRanking: RecyclerView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.view_list_ranking)
    lateinit var viewDataRanking: View

    @BindView(R.id.tv_no_search_result)
    lateinit var viewNoSearchResult: View

    @BindView(R.id.view_data_not_found)
    lateinit var viewNoData: View

    // init ranking
    @BindView(R.id.img_first_user)
    lateinit var imgUser1: CircleImageView

    @BindView(R.id.img_second_user)
    lateinit var imgUser2: CircleImageView

    @BindView(R.id.img_third_user)
    lateinit var imgUser3: CircleImageView

    @BindView(R.id.tv_point_first_user)
    lateinit var pointUser1: TextView

    @BindView(R.id.tv_point_second_user)
    lateinit var pointUser2: TextView

    @BindView(R.id.tv_point_third_user)
    lateinit var pointUser3: TextView

    @BindView(R.id.btn_filter_ranking)
    lateinit var btnFilter: AppCompatButton

    // bottom data rank
    @BindView(R.id.layout_my_province_ranking)
    lateinit var viewBottomRank: View

    @BindView(R.id.tv_nation_rank)
    lateinit var tvNationRank: TextView

    @BindView(R.id.tv_rank_class)
    lateinit var tvRankClass: TextView

    @BindView(R.id.tv_club_name)
    lateinit var tvClubName: TextView

    @BindView(R.id.tv_point_ranking)
    lateinit var tvPointRanking: TextView

    @BindView(R.id.tv_region_rank)
    lateinit var tvRegionRank: TextView

    @BindView(R.id.tv_region)
    lateinit var tvRegion: TextView

    @BindView(R.id.tv_province)
    lateinit var tvProvince: TextView

    /**
     * Both flags are read by the paging scroll listener through its overrides. isLoading is true
     * while a list request is in flight. isLastPage becomes true when a page comes back with no
     * items or with fewer than 30.
     */
    private var isLoading = false
    private var isLastPage = false

    /**
     * Lazy because requireContext only works once the fragment is attached. initRecyclerView hands
     * this same instance to both the RecyclerView and the scroll listener, so the listener
     * measures the list that is on screen.
     */
    private val llmn: LinearLayoutManager by lazy { LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) }
    private val rankingAdapter: VarioRankingAdapter by lazy { VarioRankingAdapter(requireContext()) }
    /**
     * The second callback receives the chosen sort and regions, stores them in the companion, and
     * reloads page 1 with the current search text. The first callback does nothing.
     */
    private val filterRankingDialog: VarioFilterRankingDialog by lazy {
        VarioFilterRankingDialog({

        }, { sortPoint, listCheckRegion ->
            VarioRankingTabFragment.sortPoint = sortPoint
            VarioRankingTabFragment.regionIds = listCheckRegion as MutableList<Int>
            requestListRank(nameClub, VarioRankingTabFragment.sortPoint, VarioRankingTabFragment.regionIds)
        })
    }
    private val apiService: ApiService by lazy { ApiClient.getClient().create(ApiService::class.java) }
    /**
     * The token is read from preferences once, on first use, and then reused for every request
     * this instance makes.
     */
    private val mToken: String by lazy { PrefUtils.getFullTypeAccessToken(requireContext()) }

    /**
     * One-based page number sent to the server. requestListRank resets it to 1, loadMoreListRank
     * advances it, and a failed load-more steps it back.
     */
    private var page = 1
    /**
     * requestListRank cancels the previous list request before starting a new one. This keeps a
     * late response from an older query from replacing the new first page.
     */
    private var listSubscription: Subscription? = null
    private var topRankSubscription: Subscription? = null

    override fun getLayout(): Int {
        return R.layout.fragment_vario_ranking_tab
    }

    override fun initView(rootView: View) {
        searchView = rootView.findViewById(R.id.search_view_ranking)
        initRecyclerView()
    }

    override fun listener() {
        // The isAdded check stops a second tap from showing the same dialog instance while it is
        // already shown. FragmentManager rejects adding a fragment that is already added.
        btnFilter.setOnClickListener {
            if (!filterRankingDialog.isAdded) {
                filterRankingDialog.show(requireActivity().supportFragmentManager, null)
            }
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is sent as the empty string, which requests the unfiltered list.
                requestListRank(query ?: "", sortPoint, regionIds)
                return true
            }

            // Typing alone does not search. Only clearing the box reloads. For example, typing
            // "ab" sends nothing, but deleting back to "" reloads the unfiltered first page with
            // the current filter.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (TextUtils.isEmpty(newText)) {
                    requestListRank("", sortPoint, regionIds)
                }
                return true
            }

        })
    }

    /**
     * The two requests run independently but share one progress bar. Whichever finishes first
     * hides it, even if the other is still loading.
     */
    override fun requestData() {
        requestTopRank()
        requestListRank(nameClub, sortPoint, regionIds)
    }

    /**
     * The filter lives in the companion, so without this reset a later instance would start with
     * this one's sort and regions.
     */
    override fun onDetach() {
        super.onDetach()
        sortPoint = ""
        regionIds = ArrayList()
    }

    /**
     * Cancelling before super stops pending callbacks from writing to bound views after the view
     * is torn down.
     */
    override fun onDestroyView() {
        listSubscription?.unsubscribe()
        topRankSubscription?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * Stores the query, sort and regions so loadMoreListRank can ask for later pages with the same
     * parameters. It then requests page 1 with 30 rows, sending VarioRequestModel serialized as
     * the JSON body.
     */
    private fun requestListRank(nameClub: String, sort: String, regionIds: List<Int>) {
        this.nameClub = nameClub
        sortPoint = sort
        VarioRankingTabFragment.regionIds = regionIds as MutableList<Int>
        showLoading(true)
        page = 1
        isLoading = true
        val s = Gson().toJson(VarioRequestModel(page, 30, nameClub, VarioRankingTabFragment.regionIds, sort))
        listSubscription?.unsubscribe()
        listSubscription = apiService.getListRankingVario(
                mToken,
                JsonRequestBody(s)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.SingleSubscriber<ResponseData<VarioDataRanking>>() {
                    override fun onSuccess(response: ResponseData<VarioDataRanking>?) {
                        isLoading = false
                        showLoading(false)
                        // Empty-state choice reads the search box at response time, not the name
                        // that was sent. Empty items with text in the box show "no search result".
                        // Empty items with an empty box show "no data". The table is shown only
                        // when items exist.
                        showNoSearchResult(CollectionUtils.isEmpty(response?.data?.items) && searchView.query.isNotEmpty())
                        showNoData(CollectionUtils.isEmpty(response?.data?.items) && searchView.query.isEmpty())
                        showDataTable(!CollectionUtils.isEmpty(response?.data?.items))

                        // When items is null, the adapter keeps its previous rows and paging
                        // stops. A non-null empty list replaces the rows with nothing and also
                        // stops paging, since 0 < 30.
                        response?.data?.items?.run {
                            val list = listWithCheckMyProvince(response)!!
                            rankingAdapter.setData(list as MutableList<VarioRankItem>)
                            // A full page of 30 leaves paging open. 12 rows ends it. If exactly 30
                            // rows exist in total, one more request is made, and it comes back
                            // empty.
                            isLastPage = list.size < 30
                        } ?: run {
                            isLastPage = true
                        }

                        // The bottom bar is only shown when the server sends the caller's own
                        // position; otherwise it is hidden.
                        response?.data?.positionRank?.run {
                            viewBottomRank.visibility = View.VISIBLE
                            setBottomData(response.data.positionRank!!)
                        } ?: run { viewBottomRank.visibility = View.GONE }
                    }

                    override fun onError(error: Throwable) {
                        showLoading(false)
                        isLoading = false
                        if (activity is BaseActivity) {
                            (activity as BaseActivity).showPopupRequestError(error)
                        }
                    }

                })
    }

    /**
     * Flags each row whose clubId and nationRank both match the caller's positionRank, changing
     * the server's list in place and returning that same list. With no positionRank, no row is
     * flagged. It returns null only when items is null, and the callers only reach it inside
     * items?.run, so their !! holds.
     */
    private fun listWithCheckMyProvince(response: ResponseData<VarioDataRanking>): List<VarioRankItem>? {
        val items = response.data.items
        response.data?.positionRank?.run {
            items?.forEach { item ->
                if (item.clubId == this.clubId && item.nationRank == this.nationRank) {
                    item.isMyProvince = true
                }
            }
        }
        return items
    }

    /**
     * Appends the next page. It does not touch the empty-state views or the bottom bar, which keep
     * what the last first-page load set.
     */
    private fun loadMoreListRank() {
        showLoading(true)
        // Advances to the next page using the query, regions and sort stored by the last full
        // request; a failed request gives the page back.
        page++
        isLoading = true
        val s = Gson().toJson(VarioRequestModel(page, 30, nameClub, regionIds, sortPoint))
        listSubscription = apiService.getListRankingVario(
                mToken,
                JsonRequestBody(s)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.SingleSubscriber<ResponseData<VarioDataRanking>>() {
                    override fun onSuccess(response: ResponseData<VarioDataRanking>?) {
                        isLoading = false
                        showLoading(false)
                        response?.data?.items?.run {
                            val list = listWithCheckMyProvince(response)!!
                            rankingAdapter.addData(list as MutableList<VarioRankItem>)
                            isLastPage = list.size < 30
                        } ?: run {
                            isLastPage = true
                        }
                    }

                    override fun onError(error: Throwable) {
                        showLoading(false)
                        isLoading = false
                        // Stepping the page back means the next scroll retries the same page
                        // instead of skipping it.
                        page--
                        if (activity is BaseActivity) {
                            (activity as BaseActivity).showPopupRequestError(error)
                        }
                    }

                })
    }

    /**
     * Fills the bottom bar from the caller's own rank entry. A null club type is shown as an empty
     * string.
     */
    private fun setBottomData(rankingItem: VarioRankItem) {
        setMedalBottomRank(rankingItem.nationRank)
        tvNationRank.text = formatNationRank(rankingItem.nationRank)
        tvRegionRank.text = formatRegionRank(rankingItem.regionRank)
        tvRankClass.text = rankingItem.typeClub ?: ""
        tvClubName.text = rankingItem.clubName
        tvPointRanking.text = rankingItem.point.toString()
        tvRegion.text = rankingItem.regionName
        tvProvince.text = rankingItem.provinceName
    }

    /**
     * Only nation ranks 1, 2 and 3 set a medal background. Any other value, including null, leaves
     * the view's current background unchanged.
     */
    private fun setMedalBottomRank(pos: Int?) {
        when (pos) {
            1 -> tvNationRank.setBackgroundResource(R.drawable.background_first_global)

            2 -> tvNationRank.setBackgroundResource(R.drawable.background_second_global)

            3 -> tvNationRank.setBackgroundResource(R.drawable.background_third_global)
        }
    }

    /**
     * Ranks 1–3 show no text because the medal background marks the position. Ranks 4–9 are
     * zero-padded, so 7 gives "07". Rank 10 and above print as is, so 12 gives "12". Null falls
     * through to toString and gives the text "null".
     */
    private fun formatNationRank(pos: Int?): String {
        return when {
            pos != null && pos in 1..3 -> ""
            pos != null && pos in 4..9 -> {
                "0$pos"
            }
            else -> pos.toString()
        }
    }

    /**
     * Pads single digits 1–9, so 3 gives "03". Zero, negative numbers and 10 or more print
     * unchanged. Null gives the text "null".
     */
    private fun formatRegionRank(num: Int?): String {
        if (num != null && num in 1..9) {
            return "0$num"
        }
        return num.toString()
    }

    /**
     * The listener calls loadMoreItem to page, and learns whether to wait or stop through the two
     * overrides. Those overrides read this fragment's isLoading and isLastPage.
     */
    private fun initRecyclerView() {
        rvListRanking.layoutManager = llmn
        rvListRanking.adapter = rankingAdapter
        rvListRanking.addOnScrollListener(object : VarioPagingNationScrollListener(llmn) {
            override fun loadMoreItem() {
                loadMoreListRank()
            }

            override fun isLoading(): Boolean = this@VarioRankingTabFragment.isLoading

            override fun isLastPage(): Boolean = this@VarioRankingTabFragment.isLastPage

        })
    }

    /**
     * Podium data is requested only from requestData. Search and filter changes do not refresh it.
     */
    private fun requestTopRank() {
        showLoading(true)
        topRankSubscription = apiService.getListTopRankVario(mToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.SingleSubscriber<ResponseData<List<VarioTopRankItem>>>() {
                    override fun onSuccess(response: ResponseData<List<VarioTopRankItem>>?) {
                        showLoading(false)
                        response?.data?.run {
                            setDataTopRank(this)
                        }
                    }

                    override fun onError(error: Throwable) {
                        showLoading(false)
                        if (activity is BaseActivity) {
                            (activity as BaseActivity).showPopupRequestError(error)
                        }
                    }

                })
    }

    /**
     * Fills the podium according to how many entries arrive. One entry fills the first slot, two
     * fill the first two, and three fill all of them. An empty list or more than three entries
     * match no branch, so the podium keeps whatever it showed before. Each label reads as the
     * point value followed by the localized suffix.
     */
    private fun setDataTopRank(list: List<VarioTopRankItem>) {
        when (list.size) {
            1 -> {
                Glide.with(this)
                        .load(list[0].logo)
                        .placeholder(R.color.white)
                        .error(R.drawable.ic_confirm_error)
                        .into(imgUser1)
                pointUser1.text = "${list[0].point} ${getString(R.string.point_top_ranking)}"
            }
            2 -> {
                Glide.with(this)
                        .load(list[0].logo)
                        .placeholder(R.color.white)
                        .error(R.drawable.ic_confirm_error)
                        .into(imgUser1)
                pointUser1.text = "${list[0].point} ${getString(R.string.point_top_ranking)}"
                Glide.with(this)
                        .load(list[1].logo)
                        .placeholder(R.color.white)
                        .error(R.drawable.ic_confirm_error)
                        .into(imgUser2)
                pointUser2.text = "${list[1].point} ${getString(R.string.point_top_ranking)}"
            }
            3 -> {
                Glide.with(this)
                        .load(list[0].logo)
                        .placeholder(R.color.white)
                        .error(R.drawable.ic_confirm_error)
                        .into(imgUser1)
                pointUser1.text = "${list[0].point} ${getString(R.string.point_top_ranking)}"
                Glide.with(this)
                        .load(list[1].logo)
                        .placeholder(R.color.white)
                        .error(R.drawable.ic_confirm_error)
                        .into(imgUser2)
                pointUser2.text = "${list[1].point} ${getString(R.string.point_top_ranking)}"
                Glide.with(this)
                        .load(list[2].logo)
                        .placeholder(R.color.white)
                        .error(R.drawable.ic_confirm_error)
                        .into(imgUser3)
                pointUser3.text = "${list[2].point} ${getString(R.string.point_top_ranking)}"
            }
        }
    }

    /**
     * A single progress bar is shared by the podium request and both list requests.
     */
    private fun showLoading(isShow: Boolean) {
        progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showNoSearchResult(isShow: Boolean) {
        viewNoSearchResult.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showNoData(isShow: Boolean) {
        viewNoData.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showDataTable(isShow: Boolean) {
        viewDataRanking.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun initData() {}

    /**
     * Last search text sent. loadMoreListRank and the filter callback reuse it so later pages and
     * refilters keep the same search.
     */
    internal var nameClub = ""
    /**
     * Shared by every instance in the process. It survives view recreation and is cleared only in
     * onDetach.
     */
    companion object {
        var sortPoint: String = ""
        var regionIds: MutableList<Int> = ArrayList()
    }
}
