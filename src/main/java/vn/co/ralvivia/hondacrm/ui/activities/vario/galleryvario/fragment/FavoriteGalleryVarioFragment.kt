/*
 * Shows favorite albums for the stored access token in a two-column grid, fetched in pages of 20
 * and extended as the list scrolls. The base fragment's hooks set it up: initView builds the
 * layout manager and adapter, initData creates the API client and reads the token, and listener
 * attaches the scroll listener and pull-to-refresh. initData has to run before requestData or
 * loadMore, because both use apiService and the token. requestData resets to page 1 and replaces
 * the adapter's data, while loadMore moves to the next page and appends. mIsLoading and
 * mIsLastPage are shared with FavoriteGalleryScrollListener, which reads them to decide whether to
 * fetch more.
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
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.favorite.VarioAlbumFavoriteGalleryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.itemdecoration.VarioGridSpacingItemDecoration
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumFavoriteGallery.VarioResponseListFavoriteGallery
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class FavoriteGalleryVarioFragment : BaseFragment() {
    @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar
    @BindView(R.id.rv_gallery_album) lateinit var rvGalleryAlbum: RecyclerView
    @BindView(R.id.refresh_container) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.tv_no_data) lateinit var viewNoData: View
    private lateinit var albumFavoriteGalleryAdapter: VarioAlbumFavoriteGalleryAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var apiService: ApiService
    private lateinit var mTypeFullAccessToken: String
    /**
     * Set by FavoriteGalleryScrollListener just before it calls loadMore, and cleared by both of
     * loadMore's callbacks.
     */
    internal var mIsLoading = false
    /**
     * True once a page brings fewer than 20 items or no items list. For example, 37 albums arrive
     * as pages of 20 and 17, so page 2 ends paging, while 40 albums need an empty page 3 to end
     * it.
     */
    internal var mIsLastPage = false
    /**
     * 1-based number of the last requested page. requestData sets it to 1, and loadMore moves it
     * forward, or back again on error.
     */
    private var page = 1

    override fun getLayout(): Int = R.layout.fragment_favorite_gallery_winner

    override fun initView(rootView: View) {
        // Two columns, and the same manager is handed to the scroll listener so it reads this
        // grid's positions.
        gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        albumFavoriteGalleryAdapter = VarioAlbumFavoriteGalleryAdapter(this.requireContext())
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val spanCount = 2
        val spacing = 15
        // Converts 15 dp to pixels for the current screen, e.g. 45 px at density 3.0; spanCount
        // repeats the layout manager's two columns for the decoration.
        val spaceHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), resources.displayMetrics).roundToInt()
        rvGalleryAlbum.layoutManager = gridLayoutManager
        rvGalleryAlbum.adapter = albumFavoriteGalleryAdapter
        rvGalleryAlbum.addItemDecoration(VarioGridSpacingItemDecoration(spanCount, spaceHorizontal))
    }

    override fun initData() {
        apiService = ApiClient.getClient().create(ApiService::class.java)
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context)
    }

    override fun listener() {
        initScroller()
        swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once, and the progress bar that requestData shows
            // marks the reload instead.
            swipeRefreshLayout.isRefreshing = false
            requestData()
        }
    }

    private fun initScroller() {
        rvGalleryAlbum.addOnScrollListener(FavoriteGalleryScrollListener(this, gridLayoutManager))
    }

    /**
     * Whether the no-data view shows is decided only here, from the first page: a null response,
     * null data, null items or an empty list shows it.
     */
    override fun requestData() {
        page = 1
        showLoading(true)
        apiService.getListFavoriteAlbumVario(mTypeFullAccessToken, page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<VarioResponseListFavoriteGallery>>() {
                override fun onSuccess(response: ResponseData<VarioResponseListFavoriteGallery>?) {
                    showLoading(false)
                    response?.data?.let {
                        if (it.items != null) {
                            val listAlbum = it.items!!
                            albumFavoriteGalleryAdapter.setData(listAlbum)
                            // Fewer than 20 items means there is no next page, e.g. 12 items stop
                            // paging at once.
                            mIsLastPage = listAlbum.size < 20
                            showNoData(CollectionUtils.isEmpty(listAlbum))
                        } else {
                            showNoData(true)
                        }
                    } ?: showNoData(true)
                }

                override fun onError(error: Throwable) {
                    showLoading(false)
                    // The current list stays as it was, and the error goes to
                    // showPopupRequestError.
                    showPopupRequestError(error)
                }

            })
    }

    /**
     * The page counter is advanced before the request. The scroll listener sets mIsLoading first,
     * and it is cleared here when the request finishes so the next page can be requested.
     */
    internal fun loadMore(){
        page++
        showLoading(true)
        apiService.getListFavoriteAlbumVario(mTypeFullAccessToken, page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<VarioResponseListFavoriteGallery>>() {
                override fun onSuccess(response: ResponseData<VarioResponseListFavoriteGallery>?) {
                    mIsLoading = false
                    showLoading(false)
                    response?.data?.let {
                        if (it.items != null) {
                            val listAlbum = it.items!!
                            // Appends rather than replaces, and leaves the no-data view as the
                            // first page set it.
                            albumFavoriteGalleryAdapter.addData(listAlbum)
                            mIsLastPage = listAlbum.size < 20
                        } else {
                            mIsLastPage = true
                        }
                    } ?: run {
                        mIsLastPage = true
                    }
                }

                override fun onError(error: Throwable) {
                    mIsLoading = false
                    // Steps the page back so the next scroll retries the same page instead of
                    // skipping it; a failed page 3 leaves page at 2, and the retry asks for 3
                    // again.
                    page--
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

    private fun showNoData(isShow: Boolean) {
        if (isShow) {
            viewNoData.visibility = View.VISIBLE
        } else {
            viewNoData.visibility = View.GONE
        }
    }
}
