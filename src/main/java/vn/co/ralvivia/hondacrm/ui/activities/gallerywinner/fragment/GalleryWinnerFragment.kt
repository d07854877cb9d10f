/*
 * Shows gallery albums from the API in a two-column grid, with pull-to-refresh and loading of
 * further pages on scroll. requestData goes back to page 1 and replaces the adapter's items.
 * loadMore is triggered by a PagingNationScrollListener, moves to the next page and appends its
 * items. The fetch callbacks and the scroll listener share the mIsLoading and mIsLastPage flags,
 * and the listener reads them to decide whether to ask for more. Each request asks for 20 items,
 * and a shorter or missing page marks the end of the list.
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
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.gallery.AlbumGalleryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.itemdecoration.GridSpacingItemDecoration
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumGallery.ResponseListGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.scroll.PagingNationScrollListener
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class GalleryWinnerFragment : BaseFragment() {
    @BindView(R.id.rv_gallery_album)
    lateinit var rvGalleryAlbum: RecyclerView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.tv_no_data)
    lateinit var viewNoData: View

    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Created in initView; initScrollListener passes it to the paging listener, so initView must
     * run before listener.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var albumGalleryAdapter : AlbumGalleryAdapter

    private val mApiService by lazy { ApiClient.getClient().create(ApiService::class.java) }
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(requireContext()) }

    /**
     * Page index starting at 1: requestData resets it and loadMore increments it before each
     * request.
     */
    private var page = 1
    /**
     * Kept so that a refresh can cancel a next-page request still in flight, which would otherwise
     * append old items to the freshly replaced list.
     */
    private var loadMoreSubscription: Subscription? = null
    /**
     * True while a next-page request is outstanding; the scroll listener reads it so it does not
     * start a second loadMore.
     */
    var mIsLoading = false
    /**
     * Set when a page comes back short, empty, missing or failed; only a successful refresh can
     * clear it again.
     */
    var mIsLastPage = false

    override fun getLayout() = R.layout.fragment_gallery_winner

    override fun initView(rootView: View) {
        gridLayoutManager = GridLayoutManager(context, 2,RecyclerView.VERTICAL,false)
        albumGalleryAdapter = AlbumGalleryAdapter(requireContext())

        initRecyclerView()
    }

    private fun initRecyclerView(){
        val spanCount = 2
        val spacing = 15
        val includeEdge = false
        // Converts 15dp to pixels for the screen density, e.g. 15 × 2.0 = 30 px, used as the gap
        // between grid cells.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), resources.displayMetrics).roundToInt()

        rvGalleryAlbum.layoutManager = gridLayoutManager
        rvGalleryAlbum.adapter = albumGalleryAdapter
        rvGalleryAlbum.addItemDecoration(GridSpacingItemDecoration(spanCount,margin,includeEdge))
    }

    override fun initData() {
    }

    override fun listener() {
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
            // The swipe spinner is dismissed at once; progressBar shows the request's progress
            // instead.
            swipeRefreshLayout.isRefreshing = false
        }

        initScrollListener()
    }

    private fun initScrollListener(){
        rvGalleryAlbum.addOnScrollListener(object : PagingNationScrollListener(gridLayoutManager){
            override fun loadMoreItem() {
                // Set before loadMore so that further scroll events cannot queue another request
                // while this one runs.
                mIsLoading = true
                loadMore()
            }

            override fun isLoading(): Boolean {
                return mIsLoading
            }

            override fun isLastPage(): Boolean {
                return mIsLastPage
            }

        })
    }

    override fun requestData() {
        showLoading(true)

        // Cancels any pending next-page load and clears its flag, so paging starts cleanly from
        // page 1.
        loadMoreSubscription?.unsubscribe()
        mIsLoading = false
        page = 1

        // 20 items are requested per page
        mApiService.getListGallery(mToken!!,page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<ResponseListGallery>>(){
                override fun onSuccess(value: ResponseData<ResponseListGallery>?) {
                    showLoading(false)

                    value?.data?.items?.let{
                        albumGalleryAdapter.setData(it)

                        // An empty first page shows the no-data view, and a non-empty one hides
                        // it.
                        showNoData(CollectionUtils.isEmpty(it))

                        // For example, 20 items leave paging open, while 12 items mark this as the
                        // last page.
                        mIsLastPage = it.size < 20
                    }?:run{
                        mIsLastPage = true
                        showNoData(true)
                    }
                }

                override fun onError(error: Throwable?) {
                    showLoading(false)
                    this@GalleryWinnerFragment.showPopupRequestError(error)
                }

            })
    }

    fun loadMore(){
        // The page number is not rolled back on failure; instead onError stops further paging.
        page += 1
        showLoading(true)

        loadMoreSubscription = mApiService.getListGallery(mToken!!,page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<ResponseListGallery>>(){
                override fun onSuccess(value: ResponseData<ResponseListGallery>?) {
                    showLoading(false)
                    mIsLoading = false

                    value?.data?.items?.let{
                        albumGalleryAdapter.addData(it)

                        // A short page, e.g. 7 items after page 3, means no page 5 is requested.
                        if(it.size < 20){
                            mIsLastPage = true
                        }
                    }?:run{
                        mIsLastPage = true
                    }
                }

                override fun onError(error: Throwable?) {
                    // After an error, no more pages load until a pull-to-refresh succeeds and
                    // resets the flag.
                    mIsLastPage = true
                    mIsLoading = false
                    showLoading(false)
                    this@GalleryWinnerFragment.showPopupRequestError(error)

                }

            })
    }

    private fun showLoading(isShow : Boolean){
        if(isShow){
            progressBar.visibility = View.VISIBLE
        }else{
            progressBar.visibility = View.GONE
        }
    }

    private fun showNoData(isShow : Boolean){
        if(isShow){
            viewNoData.visibility = View.VISIBLE
        }else{
            viewNoData.visibility = View.GONE
        }
    }
}
