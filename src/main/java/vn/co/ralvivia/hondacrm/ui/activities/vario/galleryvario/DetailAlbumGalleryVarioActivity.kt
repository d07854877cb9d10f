/*
 * Shows one gallery album, passed in as a parcelable intent extra, as two three-column grids: one
 * of images and one of videos. onCreate binds the views, styles the status bar, sets the title by
 * app language, and builds both adapters from the album id. It then fetches the album detail on an
 * IO thread and handles the result on the main thread. The response decides which of the image
 * section, the video section and the no-data view are visible, and swipe-to-refresh repeats the
 * same request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.gallery.ImageGalleryVarioAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.gallery.VideoGalleryVarioAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.itemdecoration.VarioGridSpacingItemDecoration
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumGallery.VarioItemAlbumGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailAlbumGallery.VarioResponseDetailGallery
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class DetailAlbumGalleryVarioActivity : BaseActivity() {
    private val mApiService: ApiService by lazy { ApiClient.getClient().create(ApiService::class.java) }
    /**
     * Read from preferences on first access and then kept for the activity's lifetime, so a token
     * saved later is not picked up here.
     */
    private val mToken: String by lazy {
        PrefUtils.getFullTypeAccessToken(
            this@DetailAlbumGalleryVarioActivity
        )
    }

    @BindView(R.id.title)
    lateinit var title: TextView

    @BindView(R.id.rv_image)
    lateinit var rvImage: RecyclerView

    @BindView(R.id.rv_video)
    lateinit var rvVideo: RecyclerView

    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.tv_no_data)
    lateinit var viewNoData: View

    @BindView(R.id.view_image)
    lateinit var viewImage: View

    @BindView(R.id.view_video)
    lateinit var viewVideo: View

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    private lateinit var imageGalleryVarioAdapter: ImageGalleryVarioAdapter
    private lateinit var videoGalleryVarioAdapter: VideoGalleryVarioAdapter
    private lateinit var gridLmImage: GridLayoutManager
    private lateinit var gridLmVideo: GridLayoutManager

    /**
     * Read once from the intent. API 33 and up use the typed getParcelableExtra; older versions
     * cast the untyped result, which gives null if the extra is missing or of another type.
     */
    private val itemAlbumGallery: VarioItemAlbumGallery? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "DATA_GALLERY_KEY",
                VarioItemAlbumGallery::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("DATA_GALLERY_KEY") as? VarioItemAlbumGallery
        }
    }

    @OnClick(R.id.back)
    fun clickBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ButterKnife can bind only after the layout is set, and every later step in onCreate
        // reads the bound views, so this order has to stay.
        setContentView(R.layout.activity_detail_album_gallery_vario)
        ButterKnife.bind(this)
        setUpToolBar()
        setUpTitleBar()
        initVar()
        initListener()
        requestData()
    }

    private fun initVar() {
        imageGalleryVarioAdapter = ImageGalleryVarioAdapter(
            this,
            galleryId = this@DetailAlbumGalleryVarioActivity.itemAlbumGallery!!.id!!
        )
        // The three spans match the column count given to the spacing decoration below, so change
        // both together.
        gridLmImage = GridLayoutManager(this@DetailAlbumGalleryVarioActivity, 3)
        // Six dp converted to pixels for the current screen density, for example 18 px at density
        // 3.0. Both grids share this value.
        val spaceItemDecoration =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                resources.displayMetrics
            ).roundToInt()
        rvImage.layoutManager = gridLmImage
        rvImage.adapter = imageGalleryVarioAdapter
        rvImage.addItemDecoration(
            VarioGridSpacingItemDecoration(
                column = 3,
                spacing = spaceItemDecoration
            )
        )
        videoGalleryVarioAdapter = VideoGalleryVarioAdapter(
            this,
            galleryId = this@DetailAlbumGalleryVarioActivity.itemAlbumGallery!!.id!!
        )
        gridLmVideo = GridLayoutManager(this@DetailAlbumGalleryVarioActivity, 3)
        rvVideo.layoutManager = gridLmVideo
        rvVideo.adapter = videoGalleryVarioAdapter
        rvVideo.addItemDecoration(
            VarioGridSpacingItemDecoration(
                column = 3,
                spacing = spaceItemDecoration
            )
        )
    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
            // The pull indicator is cleared at once, so the progress bar from showLoading is what
            // shows the request is still running.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setUpTitleBar() {
        val locale = App.localeManager.getLanguage()
        // Uses the Vietnamese title for "vi" and the English title for every other language. A
        // null album leaves the title text null.
        val titleString = when (locale) {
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
        title.text = titleString
    }

    private fun requestData() {
        showLoading(true)
        // Without an id, no request is made and both sections are hidden. The no-data view keeps
        // whatever state it already had.
        if (itemAlbumGallery?.id != null) {
            mApiService.getDetailGalleryVario(mToken, itemAlbumGallery!!.id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<VarioResponseDetailGallery>>() {
                    override fun onSuccess(response: ResponseData<VarioResponseDetailGallery>?) {
                        showLoading(false)
                        // A null response or a null body shows the no-data view and hides both
                        // sections.
                        if (response != null && response.data != null) {
                            showNoData(false)
                            // CollectionUtils.isEmpty treats null as empty, so the !! below is
                            // reached only with a non-empty list.
                            val isEmptyImage = CollectionUtils.isEmpty(response.data.image)
                            if (!isEmptyImage) {
                                showListImage(true)
                                imageGalleryVarioAdapter.setData(response.data.image!!)
                            } else {
                                showListImage(false)
                            }
                            val isEmptyVideo = CollectionUtils.isEmpty(response.data.video)
                            if (!isEmptyVideo) {
                                showListVideo(true)
                                videoGalleryVarioAdapter.setData(response.data.video!!)
                            } else {
                                showListVideo(false)
                            }
                            // The no-data view is shown only when both lists are empty. The
                            // earlier showNoData(false) clears it if a previous load had shown it.
                            if (isEmptyImage && isEmptyVideo) {
                                showNoData(true)
                            }
                        } else {
                            showNoData(true)
                            showListImage(false)
                            showListVideo(false)
                        }
                    }

                    // Only the loading state changes here. The sections keep their previous
                    // visibility, and the error goes to showPopupRequestError.
                    override fun onError(error: Throwable) {
                        showLoading(false)
                        showPopupRequestError(error)
                    }
                })
        } else {
            showLoading(false)
            showListImage(false)
            showListVideo(false)
        }
    }

    private fun setUpToolBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = window
            // Assigning this value replaces any other system UI flags. The light flag draws dark
            // status bar icons so they stay visible on the white bar.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } else {
            val window = window
            // Below API 23, the translucent flag must be cleared and the draws-bar flag set for
            // statusBarColor to take effect.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.WHITE
        }
    }

    /**
     * GONE, not INVISIBLE, is used here and in the helpers below, so hidden views take up no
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
