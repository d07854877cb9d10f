/*
 * Shows the user's favorite gallery albums in a two-column grid and loads them page by page from
 * the API. initData builds the API service and reads the access token. requestData fetches page 1
 * and replaces the adapter contents, while a pagination scroll listener calls loadMore to append
 * later pages. The listener and the request callbacks share the page counter and the flags
 * mIsLoading and mIsLastPage. initView must run before listener, since initScroller reads
 * gridLayoutManager, and initData must run before either request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.fragment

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
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.favorite.AlbumFavoriteGalleryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.itemdecoration.GridSpacingItemDecoration
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumFavoriteGallery.ResponseListFavoriteGallery
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class FavoriteGalleryWinnerFragment : BaseFragment() {
    @BindView(R.id.rv_gallery_album)
    lateinit var rvGalleryAlbum: RecyclerView
    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.tv_no_data)
    lateinit var viewNoData: View
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var albumFavoriteGalleryAdapter: AlbumFavoriteGalleryAdapter
    /**
     * One-based page index: requestData resets it to 1, and loadMore raises it before each request
     * and lowers it again on error.
     */
    private var page = 1
    private val mPagesize = 20

    private lateinit var mTypeFullAccessToken: String
    private lateinit var apiService: ApiService

    /**
     * Becomes true once a response holds fewer than mPagesize items; the scroll listener reads it
     * to stop asking for more.
     */
    var mIsLastPage = false
    /**
     * Set only by the scroll listener's loadMoreItems and cleared only in loadMore's callbacks;
     * requestData never changes it.
     */
    var mIsLoading = false

    override fun getLayout(): Int {
        return R.layout.fragment_favorite_gallery_winner
    }

    override fun initView(rootView: View) {
        gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        albumFavoriteGalleryAdapter = AlbumFavoriteGalleryAdapter(requireContext())

        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Converts 15 dp to whole pixels for the grid gap, so on a screen with density 2.0 the
        // spacing is 30 px.
        val spacingInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            resources.displayMetrics
        ).roundToInt()

        rvGalleryAlbum.apply {
            layoutManager = gridLayoutManager
            adapter = albumFavoriteGalleryAdapter
            // The span count of 2 must match the two spans of gridLayoutManager, or the spacing is
            // computed for the wrong columns.
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    spacingInPixels, includeEdge = false
                )
            )
        }
    }

    override fun initData() {
        apiService = ApiClient.getClient().create(ApiService::class.java)
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context)
    }

    override fun listener() {
        initScroller()
        swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once because the progress bar shows the loading state
            // instead.
            swipeRefreshLayout.isRefreshing = false
            requestData()
        }
    }

    private fun initScroller() {
        rvGalleryAlbum.addOnScrollListener(object : PaginationScrollListener(gridLayoutManager) {
            override fun loadMoreItems() {
                mIsLoading = true
                loadMore()
            }

            override fun isLastPage(): Boolean {
                return mIsLastPage
            }

            override fun isLoading(): Boolean {
                return mIsLoading
            }

        })
    }

    override fun requestData() {
        page = 1
        showLoading(true)
        apiService.getListFavoriteAlbum(mTypeFullAccessToken, page, mPagesize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SingleSubscriber<ResponseData<ResponseListFavoriteGallery>>() {
                override fun onSuccess(response: ResponseData<ResponseListFavoriteGallery>?) {
                    showLoading(false)
                    // If items is null, the adapter keeps its old contents and only the no-data
                    // view is shown.
                    if (response?.data?.items != null) {
                        albumFavoriteGalleryAdapter.setData(response.data.items!!)

                        // A full page of 20 items leaves paging open, while a short page of 7
                        // marks the end.
                        mIsLastPage = response.data.items!!.size < mPagesize

                        // Items that are present but empty still reach here, so an empty list both
                        // clears the adapter and shows the no-data view.
                        showNoData(CollectionUtils.isEmpty(response.data.items))
                    } else {
                        showNoData(true)
                    }
                }

                override fun onError(error: Throwable?) {
                    showLoading(false)
                    showPopupRequestError(error)
                }

            })
    }

    internal fun loadMore() {
        // The next page is requested, so after the first load page goes from 1 to 2.
        page++
        showLoading(true)

        apiService.getListFavoriteAlbum(mTypeFullAccessToken, page, mPagesize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SingleSubscriber<ResponseData<ResponseListFavoriteGallery>>() {
                override fun onSuccess(response: ResponseData<ResponseListFavoriteGallery>?) {
                    mIsLoading = false
                    showLoading(false)
                    if (response?.data?.items != null) {
                        // Appends to the existing items instead of replacing them, which keeps
                        // earlier pages visible.
                        albumFavoriteGalleryAdapter.addData(response.data.items!!)
                        mIsLastPage = response.data.items!!.size < mPagesize
                    } else {
                        // A missing items list is treated as the end, so the listener stops
                        // loading.
                        mIsLastPage = true
                    }
                }

                override fun onError(error: Throwable?) {
                    mIsLoading = false
                    // Undoes the increment so that the next scroll asks for the same page again.
                    page--
                    showLoading(false)
                    showPopupRequestError(error)
                }

            })
    }

    /**
     * Shared by the full refresh and the paged load, so whichever request finishes first hides the
     * bar.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    private fun showNoData(isShow: Boolean) {
        if (isShow) {
            viewNoData.visibility = View.VISIBLE
        } else {
            viewNoData.visibility = View.GONE
        }
    }



}
