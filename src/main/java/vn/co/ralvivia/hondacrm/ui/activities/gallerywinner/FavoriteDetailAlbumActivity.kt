/*
 * Shows the images and videos of one favorite album passed in the launching intent, loading them
 * from the API into two three-column grids. onCreate binds the views, styles the status bar, sets
 * a localized title, wires pull-to-refresh, attaches the grids and starts the first request. Every
 * later reload goes through requestData, whether it comes from a swipe or from either adapter's
 * callback passing true. The album id read from the intent is shared by the request and both
 * adapters. Each response sets the image section, the video section and the no-data view
 * separately.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.common.util.CollectionUtils
import kotlin.math.roundToInt
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.favorite.FavoriteImageGalleryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.favorite.FavoriteVideoGalleryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.itemdecoration.GridSpacingItemDecoration
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumFavoriteGallery.ItemFavoriteAlbum
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum.ResponseDetailFavoriteAlbum
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class FavoriteDetailAlbumActivity : BaseActivity() {

    /**
     * Lazy, so the API client is built only when requestData first runs.
     */
    private val mApiService by lazy { ApiClient.getClient().create(ApiService::class.java) }

    /**
     * Read once on the first request and reused for every refresh, so a token changed later in
     * preferences is not picked up by this instance.
     */
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(this) }

    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.rv_image)
    lateinit var rvImage: RecyclerView

    @BindView(R.id.rv_video)
    lateinit var rvVideo: RecyclerView

    // Getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    @BindView(R.id.title_view)
    lateinit var title: TextView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.view_image)
    lateinit var viewImage: View

    @BindView(R.id.view_video)
    lateinit var viewVideo: View

    @BindView(R.id.tv_no_data)
    lateinit var viewNoData: View


    /**
     * Resolved once. API 33 and up use the typed overload, and older versions use the generic one.
     * It is null when the extra is absent, so requestData does nothing and the title is set to
     * null.
     */
    private val itemFavoriteAlbum by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "DATA_FAVORITE_GALLERY_KEY",
                ItemFavoriteAlbum::class.java
            )
        } else {
            intent?.getParcelableExtra<ItemFavoriteAlbum>("DATA_FAVORITE_GALLERY_KEY")
        }
    }

    private val gridImage by lazy {
        GridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
    }

    private val gridVideo by lazy {
        GridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
    }


    /**
     * Created when initRecyclerView assigns it, before requestData's null check runs. The !!
     * requires the intent to carry an album with a non-null id, or it throws NullPointerException
     * while the grid is set up.
     */
    private val favoriteImageGalleryAdapter by lazy {
        FavoriteImageGalleryAdapter(
            this,
            itemFavoriteAlbum?.id!!
        ) {
            // A true result from the adapter's callback reloads the whole album, including both
            // grids.
            if (it) {
                requestData()
            }
        }
    }
    private val favoriteVideoGalleryAdapter by lazy {
        FavoriteVideoGalleryAdapter(
            this, itemFavoriteAlbum?.id!!
        ) {
            if (it) {
                requestData()
            }
        }
    }


    @OnClick(R.id.back_button)
    fun clickBack() {
        onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_detail_album)
        // Must come before any helper below, because touching an unbound lateinit view throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)
        setUpToolBar()
        setUpTitleBar()
        initListener()
        // The adapters are created here, so the album id precondition is checked before the first
        // request.
        initRecyclerView()
        requestData()
    }


    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
            // The swipe spinner is hidden at once. While the request runs, the progress bar from
            // showLoading shows the loading state instead.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        val spanCount = 3
        // Converts 6dp to whole pixels. For example, density 3.0 gives 18 and density 1.5 gives 9.
        // The spanCount of 3 matches both grid layout managers.
        val spacing = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
            .roundToInt()
        val includeEdge = false

        rvImage.apply {
            layoutManager = gridImage
            adapter = favoriteImageGalleryAdapter
            // Each decoration is added once, because onCreate runs once per activity instance.
            addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, includeEdge))
        }

        rvVideo.apply {
            layoutManager = gridVideo
            adapter = favoriteVideoGalleryAdapter
            addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, includeEdge))
        }
    }


    /**
     * Runs the call on the IO scheduler and delivers the result on the main thread, where views
     * may be touched. Without an album id it returns without a request or any view change.
     */
    fun requestData() {
        if (itemFavoriteAlbum?.id != null) {
            showLoading(true)
            mApiService
                .getDetailFavoriteGallery(mToken = mToken, galleryId = itemFavoriteAlbum?.id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<ResponseDetailFavoriteAlbum>>() {
                    override fun onSuccess(t: ResponseData<ResponseDetailFavoriteAlbum>?) {
                        showLoading(false)
                        // A response with null data shows only the no-data view and hides both
                        // sections.
                        if (t?.data != null) {
                            showNoData(false)
                            if (!CollectionUtils.isEmpty(t.data?.image)) {
                                showListImage(true)
                                // The adapter gets new items only for a non-empty list. When the
                                // list is empty the section is hidden, but the adapter keeps the
                                // items it had before.
                                favoriteImageGalleryAdapter.setData(t.data?.image!!)
                            } else {
                                showListImage(false)
                            }
                            if (!CollectionUtils.isEmpty(t.data?.video)) {
                                showListVideo(true)
                                favoriteVideoGalleryAdapter.setData(t.data?.video!!)
                            } else {
                                showListVideo(false)
                            }

                            // The no-data view appears only when both lists are empty. Otherwise
                            // it stays hidden from the earlier call.
                            if (CollectionUtils.isEmpty(t.data?.image) && CollectionUtils.isEmpty(
                                    t.data?.video
                                )
                            ) {
                                showNoData(true)
                            }

                        } else {
                            showNoData(true)
                            showListImage(false)
                            showListVideo(false)

                        }
                    }

                    // An error only hides the progress bar and shows the popup. The sections keep
                    // whatever visibility and items the last success left.
                    override fun onError(error: Throwable?) {
                        showLoading(false)
                        showPopupRequestError(error)
                    }
                })

        }
    }

    private fun setUpToolBar() {
        // From API 23, dark status-bar icons can be drawn on the white bar. Assigning the flag
        // replaces any other systemUiVisibility flags already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.apply {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                statusBarColor = Color.WHITE
            }
        } else {
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.WHITE
            }
        }
    }

    private fun setUpTitleBar() {
        // "vi" picks the Vietnamese title, and every other language, including "en", falls back to
        // the English title.
        title.text = if (App.localeManager.getLanguage() == "vi") {
            itemFavoriteAlbum?.titleVn
        } else if (App.localeManager.getLanguage() == "en") {
            itemFavoriteAlbum?.titleEn
        } else {
            itemFavoriteAlbum?.titleEn
        }
    }

    /**
     * This helper and the three below use GONE rather than INVISIBLE, so hidden views take no
     * layout space.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    private fun showListImage(isShow: Boolean) {
        if (isShow) {
            viewImage.visibility = View.VISIBLE
        } else {
            viewImage.visibility = View.GONE
        }
    }

    private fun showListVideo(isShow: Boolean) {
        if (isShow) {
            viewVideo.visibility = View.VISIBLE
        } else {
            viewVideo.visibility = View.GONE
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
