/*
 * Shows a club ranking screen: a top-three podium, a paged list of clubs that can be searched and
 * filtered, and a bottom bar with the user's own club position. requestData starts two independent
 * calls, one for the podium and one for page 1 of the list. Search, the filter dialog and
 * scrolling all feed the same list path: the term, sort and region ids are stored first, and later
 * pages reuse them. The flags isLoading and isLastPage and the page counter link list responses to
 * the scroll listener. Sort and region choices live in the companion object and are cleared when
 * the fragment detaches.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment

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
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.adapter.RankingAdapter
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog.FilterRankingDialog
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.RequestModel
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.ranktable.DataRanking
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.ranktable.RankItem
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.topranking.TopRankItem
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.scroll.PagingNationScrollListener
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class RankingTabFragment : BaseFragment() {
    private val TAG = RankingTabFragment::class.java.simpleName
    @BindView(R.id.tv_nation_rank)
    lateinit var tvNationRank: TextView
    @BindView(R.id.tv_region_rank)
    lateinit var tvRegionRank: TextView
    @BindView(R.id.tv_rank_class)
    lateinit var tvRankClass: TextView
    @BindView(R.id.tv_club_name)
    lateinit var tvClubName: TextView
    @BindView(R.id.tv_point_ranking)
    lateinit var tvPointRanking: TextView
    @BindView(R.id.tv_region)
    lateinit var tvRegion: TextView
    @BindView(R.id.tv_province)
    lateinit var tvProvince: TextView
    @BindView(R.id.img_first_user)
    lateinit var imgUser1: CircleImageView
    @BindView(R.id.img_second_user)
    lateinit var imgUser2: CircleImageView
    @BindView(R.id.img_third_user)
    lateinit var imgUser3: CircleImageView
    @BindView(R.id.btn_filter_ranking)
    lateinit var btnFilter: AppCompatButton
    @BindView(R.id.tv_point_first_user)
    lateinit var pointUser1: TextView
    @BindView(R.id.tv_point_second_user)
    lateinit var pointUser2: TextView
    @BindView(R.id.tv_point_third_user)
    lateinit var pointUser3: TextView
    @BindView(R.id.rv_list_ranking)
    lateinit var rvListRanking: RecyclerView
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.tv_no_search_result)
    lateinit var viewNoSearchResult: View
    @BindView(R.id.view_data_not_found)
    lateinit var viewNoData: View
    @BindView(R.id.view_list_ranking)
    lateinit var viewDataRanking: View
    @BindView(R.id.layout_my_province_ranking)
    lateinit var viewBottomRank: View
    /**
     * The club-name search term from the last page-1 request. The filter callback and
     * loadMoreListRank reuse it, so a filter change keeps the current search.
     */
    var nameClub = ""
    private lateinit var searchView: SearchView
    /**
     * Only the second callback does anything. It receives the chosen sort and regions, stores them
     * in the companion, and reloads page 1 with the current search term.
     */
    private val filterRankingDialog by lazy {
        FilterRankingDialog({
        }, { sort, listCheckRegion ->
            sortPoint = sort
            regionIds = listCheckRegion as MutableList<Int>
            requestListRank(nameClub, sortPoint, regionIds)
        })
    }
    /**
     * The same layout manager instance is given to both the RecyclerView and the paging scroll
     * listener.
     */
    private val llmn by lazy {
        LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
    }
    private val rankingAdapter by lazy {
        RankingAdapter(requireContext())
    }

    /**
     * These fields belong to the class, not to one fragment object, so every instance shares them
     * and they outlive view recreation until onDetach resets them.
     */
    companion object {
        var sortPoint = ""
        var regionIds: MutableList<Int> = mutableListOf()
    }


    private val apiService by lazy {
        ApiClient.getClient().create(ApiService::class.java)
    }
    /**
     * Read from preferences on first use, then kept for the life of this fragment object.
     */
    private val mToken: String by lazy {
        PrefUtils.getFullTypeAccessToken(requireContext())
    }
    /**
     * isLoading and isLastPage are read by the scroll listener through initRecyclerView. page is
     * the 1-based page number of the last list request.
     */
    private var isLoading = false
    private var isLastPage = false
    private var page = 1
    /**
     * Page-1 and load-more requests both write here, so one unsubscribe call in onDestroyView or
     * requestListRank cancels whichever list call is current.
     */
    private var listSubscription: Subscription? = null
    private var topRankSubscription: Subscription? = null

    override fun getLayout() = R.layout.fragment_ranking_tab

    /**
     * The search view is looked up by id here, unlike the other views, which are bound by
     * annotation.
     */
    override fun initView(rootView: View) {
        searchView = rootView.findViewById(R.id.search_view_ranking)
        initRecyclerView()
    }

    override fun initData() {

    }

    override fun listener() {
        // The isAdded check stops a second tap from showing the dialog while it is already on
        // screen.
        btnFilter.setOnClickListener {
            if (!filterRankingDialog.isAdded) {
                filterRankingDialog.show(requireActivity().supportFragmentManager, null)
            }
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                requestListRank(query ?: "", sortPoint, regionIds)
                return true
            }

            // Typing alone sends no request. Only clearing the text reloads the unfiltered-by-name
            // list, and a search runs only on submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (TextUtils.isEmpty(newText)) {
                    requestListRank("", sortPoint, regionIds)
                }
                return true
            }

        })
    }

    /**
     * Both requests drive the same progress bar.
     */
    override fun requestData() {
        requestTopRank()
        requestListRank(nameClub, sortPoint, regionIds)
    }

    /**
     * Clearing the shared companion state means the next fragment instance starts with no sort and
     * no region filter.
     */
    override fun onDetach() {
        super.onDetach()
        sortPoint = ""
        regionIds  = mutableListOf()
    }

    /**
     * Cancelling before the view is torn down stops late responses from writing into destroyed
     * views.
     */
    override fun onDestroyView() {
        listSubscription?.unsubscribe()
        topRankSubscription?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * Starts a new list from page 1 with a page size of 30. It stores the term, sort and regions
     * so that loadMoreListRank and the filter callback can ask for the same query again.
     */
    fun requestListRank(
        nameClub: String,
        sort: String,
        regionIds: List<Int>
    ) {
        this.nameClub = nameClub
        sortPoint = sort
        RankingTabFragment.regionIds = regionIds as MutableList<Int>
        showLoading(true)
        page = 1
        isLoading = true
        val mJsonRequestBody = JsonRequestBody(
            Gson().toJson(
                RequestModel(
                    page,
                    30,
                    nameClub,
                    RankingTabFragment.regionIds,
                    sort
                )
            )
        )
        // Cancels any list call still in flight, so a slow older response cannot overwrite the
        // results of this newer query.
        listSubscription?.unsubscribe()
        listSubscription = apiService.getListRanking(mToken, mJsonRequestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<DataRanking>>() {
                override fun onSuccess(response: ResponseData<DataRanking>?) {
                    isLoading = false
                    showLoading(false)
                    val list = response?.data?.items
                    //check search tên clb
                    showNoSearchResult(
                        CollectionUtils.isEmpty(list) && searchView.query.isNotEmpty()
                    )
                    //check tìm kiếm không có dữ liệu --> filter
                    showNoData(
                        CollectionUtils.isEmpty(list) && searchView.query.isEmpty()
                    )
                    showDataTable(!CollectionUtils.isEmpty(list))
                    if (list != null) {
                        // setData replaces the adapter's contents, because this is always page 1.
                        val dataProvinceList = listWithCheckMyProvince(response)!!
                        rankingAdapter.setData(dataProvinceList as MutableList<RankItem>)
                        // A full page of 30 items means more may follow. For example, 30 items
                        // leaves paging on, while 12 items marks the last page.
                        isLastPage = dataProvinceList.size < 30
                    } else {
                        isLastPage = true
                    }
                    // The bottom bar is shown only when the response carries the user's own
                    // position, and hidden otherwise.
                    val nationCurrentUser = response?.data?.positionRank
                    if (nationCurrentUser != null) {
                        viewBottomRank.visibility = View.VISIBLE
                        setBottomData(nationCurrentUser)
                    } else {
                        viewBottomRank.visibility = View.GONE
                    }


                }

                // The adapter keeps whatever it showed before. page stays at 1 and isLastPage is
                // left unchanged.
                override fun onError(error: Throwable?) {
                    showLoading(false)
                    isLoading = false
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }
            })
    }

    /**
     * Marks list items that are the user's own club, where both clubId and nationRank equal
     * positionRank. The items are changed in place and the same list is returned, or null when the
     * response has no items.
     */
    private fun listWithCheckMyProvince(response: ResponseData<DataRanking>): List<RankItem>? {
        val list = response.data.items
        val nationCurrentUser = response.data?.positionRank
        if (nationCurrentUser != null && list != null) {
            for (item in list) {
                if (item.clubId == nationCurrentUser.clubId &&
                    item.nationRank == nationCurrentUser.nationRank
                ) {
                    item.isMyProvince = true
                }
            }
        }
        return list
    }

    /**
     * Appends the next page using the query state stored by the last requestListRank call.
     */
    private fun loadMoreListRank() {
        showLoading(true)
        // The page number goes up before the request (a failed request gives it back), and the
        // stored search term, regions and sort are reused so each later page follows the same
        // query as page 1.
        page++
        isLoading = true
        val mJsonRequestBody = JsonRequestBody(
            Gson().toJson(
                RequestModel(
                    page,
                    30,
                    nameClub,
                    regionIds,
                    sortPoint
                )
            )
        )
        listSubscription = apiService.getListRanking(
            mToken,
            mJsonRequestBody
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<DataRanking>>() {
                override fun onSuccess(response: ResponseData<DataRanking>?) {
                    isLoading = false
                    showLoading(false)
                    val list = response?.data?.items
                    if (list != null) {
                        val dataProvinceList = listWithCheckMyProvince(response)!!
                        // addData appends to the rows already shown, unlike setData on page 1.
                        rankingAdapter.addData(dataProvinceList as MutableList<RankItem>)
                        // The same rule as page 1 applies: fewer than 30 rows on this page stops
                        // further loading.
                        isLastPage = dataProvinceList.size < 30
                    } else {
                        isLastPage = true
                    }
                }

                override fun onError(error: Throwable?) {
                    showLoading(false)
                    // Clearing isLoading lets the scroll listener try this page again on a later
                    // scroll.
                    isLoading = false
                    page--
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }
            })
    }

    /**
     * A null typeClub becomes an empty string. The rank fields go through the two formatters
     * below.
     */
    private fun setBottomData(rankingItem: RankItem) {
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
     * Only ranks 1 to 3 change the background. Any other rank leaves the background the view
     * already had.
     */
    private fun setMedalBottomRank(pos: Int?) {
        when (pos) {
            1 -> tvNationRank.setBackgroundResource(R.drawable.background_first_global)
            2 -> tvNationRank.setBackgroundResource(R.drawable.background_second_global)
            3 -> tvNationRank.setBackgroundResource(R.drawable.background_third_global)
        }
    }

    /**
     * For ranks 1 to 3 the text is empty, so only the medal background from setMedalBottomRank
     * shows. Ranks 4 to 9 get a leading zero (7 becomes "07"), and larger ranks print as they are
     * (12 stays "12").
     */
    private fun formatNationRank(pos: Int?): String {
        return when (pos) {
            in 1..3 -> ""
            in 4..9 -> "0${pos}"
            else -> pos.toString()

        }
    }

    /**
     * Pads single digits to two characters (3 becomes "03"). Other values print unchanged.
     */
    private fun formatRegionRank(num: Int?): String {
        return when (num) {
            in 1..9 -> "0${num}"
            else -> num.toString()

        }
    }

    private fun initRecyclerView() {
        rvListRanking.layoutManager = llmn
        rvListRanking.adapter = rankingAdapter
        // The listener's loadMoreItem is routed to loadMoreListRank, and its two state getters
        // read this fragment's isLoading and isLastPage fields.
        rvListRanking.addOnScrollListener(object :
            PagingNationScrollListener(llmn) {
            override fun loadMoreItem() {
                loadMoreListRank()
            }

            override fun isLoading(): Boolean {
                return this@RankingTabFragment.isLoading
            }

            override fun isLastPage(): Boolean {
                return this@RankingTabFragment.isLastPage
            }
        })
    }

    /**
     * Fills the podium. The result does not depend on the search, sort or region state.
     */
    private fun requestTopRank() {
        showLoading(true)
        topRankSubscription = apiService.getListTopRank(mToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<TopRankItem>>>() {
                override fun onSuccess(response: ResponseData<List<TopRankItem>>?) {
                    showLoading(false)
                    // A response with null data leaves the podium as it was.
                    response?.data?.let {
                        setDataTopRank(it)
                    }
                }

                override fun onError(error: Throwable?) {
                    showLoading(false)
                    (activity as? BaseActivity)?.showPopupRequestError(error)
                }

            })
    }

    /**
     * Fills podium slots in list order: the first item goes to slot one, and so on. Only sizes 1,
     * 2 and 3 are handled, so an empty list or one with more than three items leaves all three
     * slots untouched. With two items, the third slot keeps its layout defaults.
     */
    private fun setDataTopRank(list: List<TopRankItem>) {
        when (list.size) {
            1 -> {
                Glide.with(this)
                    .load(list[0].logo)
                    .placeholder(R.color.white)
                    .error(R.drawable.ic_confirm_error)
                    .into(imgUser1)
                // The label is the point value, a space, then the localized suffix string.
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
     * This and the three helpers below map a boolean to VISIBLE or GONE. GONE removes the view
     * from layout, not just from sight.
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
}
