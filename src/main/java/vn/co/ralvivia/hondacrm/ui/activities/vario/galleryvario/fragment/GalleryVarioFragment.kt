/*
 * Shows a paged two-column grid of gallery albums loaded from the API, with pull-to-refresh, a
 * progress bar and an empty-state view. requestData goes back to page 1 and replaces the adapter
 * contents, while the scroll listener calls loadMore, which fetches the next page of 20 and
 * appends it. mIsLoading and mIsLastPage are shared by both request paths and the scroll listener,
 * which reads them to decide whether to ask for more. gridLayoutManager must be set in initView
 * before listener runs, because the scroll listener is built on it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.fragment

import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.google.android.gms.common.util.CollectionUtils

import kotlin.math.roundToInt

import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.gallery.VarioAlbumGalleryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.itemdecoration.VarioGridSpacingItemDecoration
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumGallery.VarioResponseListGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.scroll.VarioPagingNationScrollListener
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class GalleryVarioFragment : BaseFragment() {

    private lateinit var albumGalleryAdapter: VarioAlbumGalleryAdapter

    private lateinit var gridLayoutManager: GridLayoutManager

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.rv_gallery_album)
    lateinit var rvGalleryAlbum: RecyclerView

    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.tv_no_data)
    lateinit var viewNoData: View

    /**
     * Set true when a page returns fewer than 20 items or no items, or when a load-more request
     * fails, which stops further paging until a refresh succeeds.
     */
    var mIsLastPage = false
    /**
     * Set by the scroll listener before loadMore and cleared when that request ends or when
     * requestData cancels it.
     */
    var mIsLoading = false
    private val mApiService by lazy { ApiClient.getClient().create(ApiService::class.java) }
    /**
     * Lazy because requireContext only works once the fragment is attached, so the token is read
     * on the first request.
     */
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(requireContext()) }
    /**
     * One-based page index; requestData resets it to 1 and loadMore increments it before fetching,
     * so the first scroll load asks for page 2.
     */
    private var page = 1
    /**
     * Only the load-more request is kept, so a refresh can cancel it before an old page gets
     * appended to the new list.
     */
    private var loadMoreSubscription: Subscription? = null


    override fun getLayout(): Int {
        return R.layout.fragment_gallery_winner
    }

    override fun initView(rootView: View) {
        gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

        albumGalleryAdapter = VarioAlbumGalleryAdapter(requireContext())

        initRecyclerView()
    }

    private fun initRecyclerView() {

        // 15dp converted to whole pixels, for example 30 px on a screen with density 2.0.
        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).roundToInt()


        rvGalleryAlbum.layoutManager = gridLayoutManager
        rvGalleryAlbum.adapter = albumGalleryAdapter


        // The column count passed here matches the span count of 2 in gridLayoutManager.
        rvGalleryAlbum.addItemDecoration(VarioGridSpacingItemDecoration(2, spacing))
    }

    override fun initData() {

    }

    override fun listener() {
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
            // The swipe spinner is hidden at once, and the progress bar shown by requestData
            // reports the load instead.
            swipeRefreshLayout.isRefreshing = false
        }

        initScrollListener()
    }

    private fun initScrollListener() {

        rvGalleryAlbum.addOnScrollListener(object : VarioPagingNationScrollListener(gridLayoutManager) {
            override fun loadMoreItem() {
                mIsLoading = true
                loadMore()
            }

            override fun isLoading(): Boolean =
                mIsLoading

            override fun isLastPage(): Boolean =
                mIsLastPage

        })
    }

    override fun requestData() {
        showLoading(true)
        loadMoreSubscription?.unsubscribe()
        // A cancelled load-more never reaches its callbacks, so the flag is cleared here or paging
        // would stay blocked.
        mIsLoading = false
        page = 1
        mApiService.getListGalleryVario(
                mToken,
                page,
                20
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<VarioResponseListGallery>>() {
                    override fun onSuccess(response: ResponseData<VarioResponseListGallery>?) {
                        showLoading(false)
                        // A null response, null data or null items is treated as an empty result
                        // on the last page.
                        if (response != null && response.data != null && response.data.items != null) {
                            val listAlbumGallery = response.data.items!!
                            albumGalleryAdapter.setData(listAlbumGallery)
                            showNoData(CollectionUtils.isEmpty(listAlbumGallery))
                            // a page shorter than the requested size is the last one
                            mIsLastPage = listAlbumGallery.size < 20
                        } else {
                            mIsLastPage = true
                            showNoData(true)
                        }
                    }

                    override fun onError(error: Throwable) {
                        showLoading(false)
                        showPopupRequestError(error)
                    }
                })
    }

    fun loadMore() {
        // The page moves forward before the request, so a failed page is not asked for again until
        // a refresh resets the count.
        page++
        showLoading(true)
        loadMoreSubscription = mApiService.getListGalleryVario(mToken, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<VarioResponseListGallery>>() {
                    override fun onSuccess(responseData: ResponseData<VarioResponseListGallery>?) {
                        showLoading(false)
                        // Cleared once the request ends, which lets the scroll listener ask for the
                        // next page.
                        mIsLoading = false
                        if (responseData != null && responseData.data != null && responseData.data.items != null) {
                            albumGalleryAdapter.addData(responseData.data.items!!)
                            if (responseData.data.items!!.size < 20) {
                                mIsLastPage = true
                            }

                        } else {
                            mIsLastPage = true
                        }
                    }

                    override fun onError(error: Throwable) {
                        // Marking the last page after an error keeps the scroll listener from
                        // retrying on every scroll.
                        mIsLastPage = true
                        mIsLoading = false
                        showLoading(false)
                        showPopupRequestError(error)
                    }

                })

    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }


    /**
     * Only requestData changes this view, so appended pages never hide or show the empty state.
     */
    private fun showNoData(isShow: Boolean) {
        if (isShow) {
            viewNoData.visibility = View.VISIBLE
        } else {
            viewNoData.visibility = View.GONE
        }
    }
}
