/*
 * Shows one favorite album's images and videos in two three-column grids, loaded from the server
 * by the album's id. The album comes in as a parcelable intent extra; its id drives the request
 * and both adapters, and its localized title fills the header. onCreate binds the views, styles
 * the status bar, sets the title, wires pull-to-refresh, attaches the grids and then calls
 * requestData. Pull-to-refresh and either adapter's callback returning true reload the same way.
 * Each response shows or hides the image section, video section and no-data message separately,
 * and the progress bar covers each request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.favorite.VarioFavoriteImageGalleryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.favorite.VarioFavoriteVideoGalleryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.itemdecoration.VarioGridSpacingItemDecoration
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumFavoriteGallery.VarioItemFavoriteAlbum
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum.VarioResponseDetailFavoriteAlbum
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class FavoriteDetailAlbumVarioActivity : BaseActivity() {
    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.rv_image)
    lateinit var rvImage: RecyclerView

    @BindView(R.id.rv_video)
    lateinit var rvVideo: RecyclerView

    @BindView(R.id.view_image)
    lateinit var viewImage: View

    @BindView(R.id.view_video)
    lateinit var viewVideo: View

    @BindView(R.id.tv_no_data)
    lateinit var viewNoData: View

    @BindView(R.id.title)
    lateinit var title: TextView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    /**
     * Both the service and the token are created on first use inside requestData, not when the
     * activity is built.
     */
    private val mApiService: ApiService by lazy { ApiClient.getClient().create(ApiService::class.java) }

    private val mToken: String by lazy { PrefUtils.getFullTypeAccessToken(this) }

    /**
     * On API 33 and later the typed getParcelableExtra overload is used; older versions use the
     * untyped form. Either way the value is null when the extra is absent.
     */
    private val itemFavoriteAlbum: VarioItemFavoriteAlbum? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("DATA_FAVORITE_GALLERY_KEY", VarioItemFavoriteAlbum::class.java)
        } else {
            intent?.getParcelableExtra("DATA_FAVORITE_GALLERY_KEY")
        }
    }

    private val gridImage: GridLayoutManager by lazy {
        GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
    }

    private val gridVideo: GridLayoutManager by lazy {
        GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
    }

    /**
     * Built on first access in initRecyclerView, so the album id must already be present by then.
     * The callback reloads the detail only when the adapter passes true.
     */
    private val favoriteImageGalleryAdapter: VarioFavoriteImageGalleryAdapter by lazy {
        VarioFavoriteImageGalleryAdapter(this, itemFavoriteAlbum?.id!!) {
            if (it) requestData()
        }
    }

    private val favoriteVideoGalleryAdapter: VarioFavoriteVideoGalleryAdapter by lazy {
        VarioFavoriteVideoGalleryAdapter(this, itemFavoriteAlbum?.id!!) {
            if (it) requestData()
        }
    }

    @OnClick(R.id.back)
    fun clickBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_detail_album_vario)
        // Must run before the setup helpers, because they read the @BindView fields; reading a
        // lateinit field earlier throws.
        ButterKnife.bind(this)

        setUpToolBar()

        setUpTitleBar()

        initListener()

        initRecyclerView()

        requestData()
    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            // The refresh spinner is cleared at once, and the progress bar shown by requestData
            // marks the load instead.
            requestData()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        val spanCount = 3
        val spacing = 6
        // Converts 6 dp to pixels: at density 2.0 this gives 12 px, and at 2.75 it gives 16.5,
        // which rounds to 17.
        val spacingInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), resources.displayMetrics).roundToInt()

        rvImage.layoutManager = gridImage
        rvImage.adapter = favoriteImageGalleryAdapter
        // Each call adds another decoration, so spacing would stack if this ran more than once;
        // onCreate calls it once.
        rvImage.addItemDecoration(VarioGridSpacingItemDecoration(spanCount, spacingInPixels))

        rvVideo.layoutManager = gridVideo
        rvVideo.adapter = favoriteVideoGalleryAdapter
        rvVideo.addItemDecoration(VarioGridSpacingItemDecoration(spanCount, spacingInPixels))
    }

    fun requestData() {
        // With no album id nothing is requested, and the views keep their current state.
        if (itemFavoriteAlbum?.id != null) {
            showLoading(true)
            // The call runs on the IO scheduler and its result is delivered on the main thread, so
            // the callbacks can update views.
            mApiService.getDetailFavoriteGalleryVario(mToken, itemFavoriteAlbum!!.id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<VarioResponseDetailFavoriteAlbum>>() {
                    override fun onSuccess(response: ResponseData<VarioResponseDetailFavoriteAlbum>?) {
                        showLoading(false)
                        if (response != null && response.data != null) {
                            // The message is hidden first and shown again only when both lists are
                            // empty. For example, two images and a null video list give a visible
                            // image grid, a hidden video section and no message.
                            showNoData(false)
                            if (!CollectionUtils.isEmpty(response.data.image)) {
                                showListImage(true)
                                favoriteImageGalleryAdapter.setData(response.data.image!!)
                            } else {
                                showListImage(false)
                            }

                            if (!CollectionUtils.isEmpty(response.data.video)) {
                                showListVideo(true)
                                favoriteVideoGalleryAdapter.setData(response.data.video!!)
                            } else {
                                showListVideo(false)
                            }

                            if (CollectionUtils.isEmpty(response.data.image) && CollectionUtils.isEmpty(response.data.video)) {
                                showNoData(true)
                            }

                        } else {
                            // A null response or null data hides both sections and shows the
                            // message.
                            showNoData(true)
                            showListImage(false)
                            showListVideo(false)
                        }
                    }

                    override fun onError(error: Throwable) {
                        // Visibility of the sections is left as it was before the failed request.
                        showLoading(false)
                        showPopupRequestError(error)
                    }
                })
        }
    }

    private fun setUpToolBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning systemUiVisibility replaces any flags already set and asks for dark status
            // bar icons on the white background.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } else {
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.WHITE
            }
        }
    }

    private fun setUpTitleBar() {
        // Vietnamese picks titleVn; every other language, English included, picks titleEn.
        val textToTranslate = if (App.localeManager.getLanguage() == "vi") itemFavoriteAlbum?.titleVn
        else if (App.localeManager.getLanguage() == "en") itemFavoriteAlbum?.titleEn
        else itemFavoriteAlbum?.titleEn
        title.text = textToTranslate
    }

    private fun showLoading(isShow: Boolean) {
        // GONE is used instead of INVISIBLE, so hidden views take no layout space.
        if (isShow) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.GONE
    }

    private fun showListImage(isShow: Boolean) {
        if (isShow) viewImage.visibility = View.VISIBLE
        else viewImage.visibility = View.GONE
    }

    private fun showListVideo(isShow: Boolean) {
        if (isShow) viewVideo.visibility = View.VISIBLE
        else viewVideo.visibility = View.GONE
    }

    private fun showNoData(isShow: Boolean) {
        if (isShow) viewNoData.visibility = View.VISIBLE
        else viewNoData.visibility = View.GONE
    }

}
