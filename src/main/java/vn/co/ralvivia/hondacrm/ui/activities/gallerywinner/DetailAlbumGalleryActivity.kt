/*
 * Shows one gallery album's images and videos in two three-column grids, loaded from the server
 * using the album id passed in the launching intent. onCreate binds the views, styles the status
 * bar, sets the localized title, builds both adapters and grids, registers pull-to-refresh and
 * then makes the first request. The album read from the intent is loaded lazily once and shared by
 * initVar, setUpTitleBar and requestData. requestData then sets which of the progress bar, image
 * section, video section and no-data view are visible, based on the response.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.Window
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
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.gallery.ImageGalleryWLAdapter
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.gallery.VideoGalleryWLAdapter
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.itemdecoration.GridSpacingItemDecoration
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumGallery.ItemAlbumGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailAlbumGallery.ResponseDetailGallery
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class DetailAlbumGalleryActivity : BaseActivity() {
    /**
     * Read once, on first access, from the "DATA_GALLERY_KEY" extra. API 33+ uses the typed
     * overload; older versions use the untyped call with a safe cast, so a missing extra or a
     * different Parcelable yields null.
     */
    private val itemAlbumGallery: ItemAlbumGallery? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getIntent().getParcelableExtra(
                "DATA_GALLERY_KEY",
                ItemAlbumGallery::class.java
            )
        } else {
            getIntent().getParcelableExtra<Parcelable>("DATA_GALLERY_KEY") as? ItemAlbumGallery
        }
    }
    /**
     * Created on first request and reused by every later refresh.
     */
    private val mApiService: ApiService by lazy {
        ApiClient.getClient().create(ApiService::class.java)
    }
    /**
     * Read from preferences on the first request and kept for the activity's lifetime, so later
     * refreshes reuse the same value.
     */
    private val mToken: String by lazy {
        PrefUtils.getFullTypeAccessToken(this@DetailAlbumGalleryActivity)
    }

    private lateinit var imageGalleryWLAdapter: ImageGalleryWLAdapter
    private lateinit var videoGalleryWLAdapter: VideoGalleryWLAdapter
    private lateinit var gridLmImage: GridLayoutManager
    private lateinit var gridLmVideo: GridLayoutManager

    @BindView(R.id.tv_no_data)
    lateinit var viewNoData: View

    @BindView(R.id.view_image)
    lateinit var viewImage: View

    @BindView(R.id.view_video)
    lateinit var viewVideo: View

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.rv_image)
    lateinit var rvImage: RecyclerView

    @BindView(R.id.rv_video)
    lateinit var rvVideo: RecyclerView

    @BindView(R.id.title)
    lateinit var title: TextView

    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @OnClick(R.id.ibtn_left)
    fun clickBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_album_gallery)
        // Must run before setUpTitleBar, initVar and initListener, which all touch the bound
        // lateinit views.
        ButterKnife.bind(this)
        setUpToolBar()
        setUpTitleBar()
        // Must precede requestData, because onSuccess calls setData on the adapters created here.
        initVar()
        initListener()
        requestData()
    }

    private fun initVar() {
        // Requires both the album and its id to be non-null; otherwise onCreate throws a
        // NullPointerException before any request is made.
        imageGalleryWLAdapter = ImageGalleryWLAdapter(this, itemAlbumGallery!!.id!!)
        gridLmImage = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // Converts 6dp to whole pixels for the grid gaps, e.g. a display density of 3.0 gives 18
        // px; the same value is used for both grids.
        val itemDecorationItem =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
                .roundToInt()

        rvImage.apply {
            layoutManager = gridLmImage
            adapter = imageGalleryWLAdapter
            // The span count 3 matches gridLmImage so the spacing lines up with the columns.
            addItemDecoration(GridSpacingItemDecoration(3, itemDecorationItem, false))
        }

        videoGalleryWLAdapter = VideoGalleryWLAdapter(this, itemAlbumGallery!!.id!!)
        gridLmVideo = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        rvVideo.apply {
            layoutManager = gridLmVideo
            adapter = videoGalleryWLAdapter
            addItemDecoration(GridSpacingItemDecoration(3, itemDecorationItem, false))
        }
    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
            // The swipe spinner is cleared at once rather than when the response arrives; the
            // progress bar shown by requestData marks the pending load instead.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setUpTitleBar() {
        // "vi" picks the Vietnamese title; every other language, including "en", uses titleEn. The
        // result is null if there is no album.
        val title = when (App.localeManager.language) {
            "vi" -> {
                itemAlbumGallery?.titleVn
            }

            "en" -> {
                itemAlbumGallery?.titleEn
            }

            else -> {
                itemAlbumGallery?.titleEn
            }
        }
        this.title.text = title
    }

    private fun requestData() {
        // Shown before the id check, so both branches below must hide it again.
        showLoading(true)
        if (itemAlbumGallery?.id != null) {
            mApiService.getDetailGallery(mToken, itemAlbumGallery?.id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<ResponseDetailGallery>?>() {
                    override fun onSuccess(data: ResponseData<ResponseDetailGallery>?) {
                        showLoading(false)
                        // A null response or a null body shows the no-data view and hides both
                        // sections.
                        if (data != null && data.data != null) {
                            // Hidden first and shown again below only when both lists are empty.
                            // For example, images [a] with video null shows only the image grid.
                            showNoData(false)
                            // CollectionUtils.isEmpty treats null as empty, so the !! on the next
                            // line is only reached with a non-null list.
                            if (!CollectionUtils.isEmpty(data.data.image)) {
                                showListImage(true)
                                imageGalleryWLAdapter.setData(data.data.image!!)
                            } else {
                                showListImage(false)
                            }
                            if (!CollectionUtils.isEmpty(data.data.video)) {
                                showListVideo(true)
                                videoGalleryWLAdapter.setData(data.data.video!!)
                            } else {
                                showListVideo(false)
                            }
                            if (
                                CollectionUtils.isEmpty(data.data.image) &&
                                CollectionUtils.isEmpty(data.data.video)
                            ) {
                                showNoData(true)
                            }
                        } else {
                            showNoData(true)
                            showListImage(false)
                            showListVideo(false)
                        }
                    }

                    // Only the loading indicator and an error popup change; section visibility is
                    // left as it was, so a failed refresh keeps the grids from the last success.
                    override fun onError(error: Throwable?) {
                        showLoading(false)
                        showPopupRequestError(error)
                    }
                })
        } else {
            // Without an id there is nothing to fetch: both sections are hidden, but the no-data
            // view is not shown.
            showLoading(false)
            showListImage(false)
            showListVideo(false)
        }
    }

    private fun setUpToolBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = this@DetailAlbumGalleryActivity.getWindow()
            val decorView = window.decorView
            // Assigning replaces any other system UI flags on the decor view, leaving only dark
            // status-bar icons, which stay readable on the white bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.setStatusBarColor(Color.WHITE)
        } else {
            // Below API 23 the light-icon flag is not available, so only API 21–22 get a white
            // bar, after the translucent flag is cleared.
            var window: Window? = null
            window = this.getWindow()
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.WHITE
                }
            }
        }
    }

    /**
     * These helpers use GONE rather than INVISIBLE, so hidden views take no layout space.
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
