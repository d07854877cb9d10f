/*
 * Shows a vehicle's periodic check benefits as server HTML in a WebView and offers a booking entry
 * point. Intent extras fill a BookService that the booking button hands to SearchDealerActivity.
 * onCreate sets up the token and API service before the first getContent call, which needs both;
 * swipe refresh calls getContent again with the pull-refresh flag. getContent shows the progress
 * overlay and runs the request on an IO thread. Back on the main thread, it either shows an error
 * popup or styles the WebView and loads the content.
 */
package vn.co.ralvivia.hondacrm.ui.activities.benefitperiodic

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty.ModelMaintenance.DatabenefitsMaintenance
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class BenefitPeriodicActivity : BaseActivity() {

    /**
     * Intent extra keys for the spare part number and for whether booking is offered.
     */
    companion object {
        const val PI_NUMBER = "PI_NUMBER"
        const val ENABLE_BOOKING = "ENABLE_BOOKING"
    }

    private var mTypeFullAccessToken: String? = null
    private var apiService: ApiService? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var mDialogBenefitPeriodic: Dialog? = null

    /**
     * Collects vin, vehicle type, plate number and spare part id from the intent; it is passed
     * whole to dealer search as the bookService extra.
     */
    private val mBookService = BookService()

    @BindView(R.id.view_booking_service)
    lateinit var viewBookingService: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefit_periodic)
        setTitleHeader(getString(R.string.txt_benefit_of_daily_check))

        swipeRefreshLayout = findViewById(R.id.refresh_container)
        mBookService.vin = intent.getStringExtra("vin")
        // Missing int extras fall back to -1, so a missing PI_NUMBER gives idSparePart the string
        // "-1".
        mBookService.vehicleType = intent.getIntExtra("vehicle_type", -1)
        mBookService.plateNumber = intent.getStringExtra("plate_number")
        mBookService.idSparePart = intent.getIntExtra(PI_NUMBER, -1).toString()

        // The booking section is hidden unless ENABLE_BOOKING is passed as true.
        viewBookingService.visibility = if(intent.getBooleanExtra(ENABLE_BOOKING, false)){
             View.VISIBLE
        }else
        {
            View.GONE
        }

        findViewById<AppCompatButton>(R.id.btnBooking).setOnClickListener {
            startActivity(Intent(baseContext, SearchDealerActivity::class.java).apply {
                putExtra("bookService", mBookService)
            })
        }

        // refresh view
        swipeRefreshLayout.setOnRefreshListener {
            getContent(true, mBookService.vehicleType!!)
            // The swipe spinner is cleared at once because the request runs asynchronously; the
            // loadProgressBar overlay shows loading instead.
            swipeRefreshLayout.isRefreshing = false
        }

        // bind view
        findViewById<WebView>(R.id.webView).isVerticalScrollBarEnabled = false
        findViewById<WebView>(R.id.webView).isHorizontalScrollBarEnabled = false

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(applicationContext)

        // init API service
        apiService = ApiClient.getClient().create(ApiService::class.java)

        // Must stay after the token and apiService are set, since getContent reads both.
        getContent(false, mBookService.vehicleType!!)

        // set action
        setActionFloatingButton(false, null)
    }

    private fun getContent(isPullRefresh: Boolean, vehicleType: Int) {
        showProgressDialog()

        // Requests run on the IO scheduler and results arrive on the main thread, where the views
        // are updated.
        apiService!!.getBenefitPeriodic(
            isPullRefresh, mTypeFullAccessToken, vehicleType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DatabenefitsMaintenance>() {
                override fun onSuccess(response: DatabenefitsMaintenance) {
                    hideProgressDialog()

                    // Only code 1 with non-null data counts as success. Anything else shows a
                    // popup whose OK button dismisses it, and nothing is loaded.
                    if (response.code == null || response.code != 1 || response.data == null) {
                        mDialogBenefitPeriodic = DialogCommon.createPopup(
                            this@BenefitPeriodicActivity,
                            getString(R.string.text_button_dialog_ok),
                            getString(R.string.txt_benefit_periodic),
                            { v: View? -> mDialogBenefitPeriodic!!.dismiss() },
                            R.layout.dialog_layout_comment
                        )
                        mDialogBenefitPeriodic!!.show()
                        return
                    }

                    // Null content loads nothing, leaving the WebView as it was.
                    if (response.data!!.content != null) {
                        val resource = resources
                        // Default font size is picked by screen width in pixels: under 800 uses
                        // font_size_small_3, 1440 or more uses font_size_nano_8, otherwise
                        // font_size_nano_2. For example, a width of 1080 falls in the middle band.
                        // getDimension returns pixels, truncated to Int.
                        if (Utils.getSizeScreen(this@BenefitPeriodicActivity).x < 800) {
                            findViewById<WebView>(R.id.webView).settings.defaultFontSize =
                                resource.getDimension(R.dimen.font_size_small_3).toInt()
                        } else if (Utils.getSizeScreen(this@BenefitPeriodicActivity).x >= 1440) {
                            findViewById<WebView>(R.id.webView).settings.defaultFontSize =
                                resource.getDimension(R.dimen.font_size_nano_8).toInt()
                        } else {
                            findViewById<WebView>(R.id.webView).settings.defaultFontSize =
                                resource.getDimension(R.dimen.font_size_nano_2).toInt()
                        }
                        findViewById<WebView>(R.id.webView).settings.setBuiltInZoomControls(false)
                        findViewById<WebView>(R.id.webView).settings.layoutAlgorithm =
                            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                        // DOM storage is on, while file URLs may not read other files or other
                        // origins.
                        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
                        findViewById<WebView>(R.id.webView).settings.allowFileAccessFromFileURLs =
                            false
                        findViewById<WebView>(R.id.webView).settings.allowUniversalAccessFromFileURLs =
                            false
                        // Together with the wide viewport, this zooms the page out to fit the
                        // screen width.
                        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
                        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
                        findViewById<WebView>(R.id.webView).scrollBarStyle =
                            View.SCROLLBARS_OUTSIDE_OVERLAY
                        findViewById<WebView>(R.id.webView).isScrollbarFadingEnabled = false
                        findViewById<WebView>(R.id.webView).setBackgroundColor(
                            ContextCompat.getColor(
                                baseContext,
                                R.color.gray_common_ui_2_0
                            )
                        )
                        // The prepended style caps images and other elements at the screen width
                        // and stretches tables to full width. A null base URL loads the content
                        // under about:blank.
                        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
                            null,
                            "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>"
                                    + response.data!!.content, "text/html", "utf-8", null
                        )
                    }
                }

                // Errors also hide the overlay before the popup is shown.
                override fun onError(e: Throwable) {
                    hideProgressDialog()
                    showPopupRequestError(e)
                }
            })
    }

    /**
     * The ?. call skips the change if the layout has no loadProgressBar.
     */
    private fun hideProgressDialog() {
        findViewById<FrameLayout>(R.id.loadProgressBar)?.visibility = View.GONE
    }

    private fun showProgressDialog() {
        findViewById<FrameLayout>(R.id.loadProgressBar)?.visibility = View.VISIBLE
    }
}
