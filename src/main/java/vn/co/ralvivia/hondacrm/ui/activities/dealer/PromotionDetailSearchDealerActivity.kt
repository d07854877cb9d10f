/*
 * Shows a dealer promotion whose dealer, promotion summary and booking object all come from the
 * intent. Two requests start from there: one counts the user's vehicles of the booking's type, and
 * one fetches the promotion's full detail. When the detail arrives, setDataPromotionToView fills
 * the views from both the fetched detail and the summary, and wires the booking, follow and phone
 * actions. The vehicle count kept in listVehicleSize decides what the booking button opens. The
 * loading dialog shown before the detail request is closed after the views are filled, or when the
 * response has no data.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealer

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2
import vn.co.ralvivia.hondacrm.net.model.dealer2.PromotionDealer
import vn.co.ralvivia.hondacrm.net.model.user.MyFollowResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.SelectVehicleBottomDialogFragment
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models.ObjectNews
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.getTAG

class PromotionDetailSearchDealerActivity : BaseActivity() {

    private var dealers2: Dealers2? = null
    private var promotionDealer: PromotionDealer? = null
    private var bookService: BookService? = null
    /**
     * Size of the list returned by getVehicleByType; it stays 0 until that call succeeds, and 0
     * makes the booking button fall through to the add-vehicle screen.
     */
    var listVehicleSize: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_detail_search_dealer)
        initData()
    }

    fun initData() {
        val bundle = intent.extras
        // Without extras all three fields stay null, so neither request runs and the views are
        // never filled.
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.dealers2 = bundle.getParcelable("bundle", Dealers2::class.java)
                this.promotionDealer =
                    bundle.getParcelable("KEY_PROMOTION_ID", PromotionDealer::class.java)
                this.bookService =
                    bundle.getParcelable("bookService", BookService::class.java)
            } else {
                this.dealers2 = bundle.getParcelable("bundle")
                this.promotionDealer = bundle.getParcelable("KEY_PROMOTION_ID")
                this.bookService = bundle.getParcelable("bookService")
            }
            // The vehicle lookup runs only when the booking object carries a vehicle type.
            bookService?.let {
                it.vehicleType?.let { vehicleType ->
                    getVehicleByType(Constants.VEHICLE_MC, vehicleType)
                }
            }

        }

        // This sits outside the extras check, but promotionDealer can only be set inside it.
        promotionDealer?.let {
            it.promotionID?.let {
                requestDetailPromotion(it)
            }
        }
    }

    private fun getVehicleByType(page: Int, vehicleType: Int) {
        val apiGetVehiclesSingle = this.apiService.getListVehicleByType(
            false, this.mTypeFullAccessToken,
            page, 2, vehicleType, Utils.getVersionCodeNumber(this.baseContext)
        )

        // Work runs on the io scheduler and callbacks arrive on the main thread, so
        // listVehicleSize is written on the same thread that the click handlers read it from.
        apiGetVehiclesSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<VehicleResponse>() {
                override fun onSuccess(vehicleResponse: VehicleResponse?) {
                    // A response without a vehicle block or list leaves listVehicleSize at its
                    // previous value; only the list length is kept.
                    if (vehicleResponse?.vehicle != null && vehicleResponse.vehicle.vehicles != null) {
                        listVehicleSize = vehicleResponse.vehicle.vehicles.size
                    }
                }

                override fun onError(e: Throwable?) {
                    LogUtils.e(e?.message)
                    showPopupRequestError(e)
                }
            })
    }

    private fun requestDetailPromotion(id: Int) {

        // This dialog is closed either at the end of setDataPromotionToView or when the response
        // carries no data.
        DialogUtils.showDialogLoadProgress(this)
        // A separate client is built for the promotions service instead of using the base class
        // apiService, so this request goes to a different base address.
        val apiService = ApiClient.getClientWithUrl(
            this,
            "https://promotions-api.example/prd/api/"
        ).create(ApiService::class.java)

        val detailPromotions = apiService.getDetailPromotions(
            mTypeFullAccessToken, id
        )

        detailPromotions.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ObjectNews>() {
                override fun onSuccess(detailPromotionResponse: ObjectNews?) {
                    // Through the elvis branch, a null response or null data skips the views and
                    // only hides the dialog.
                    detailPromotionResponse?.data?.let {
                        setDataPromotionToView(it)
                    } ?: DialogUtils.hideDialogLoadProgress()
                }

                override fun onError(error: Throwable) {
                    TODO("Not yet implemented")
                }

            })
    }

    /**
     * Fills the promotion views and installs click handlers; setOnClickListener replaces any
     * earlier listener, so a repeated call does not stack handlers.
     */
    fun setDataPromotionToView(detailPromotion: NewPromaotion) {
        val tvPromotionName = findViewById(R.id.tv_promotion_name_detail_dealer) as TextView
        val tvPromotionStartDate = findViewById(R.id.tv_promotion_start_date) as TextView
        val tvPromotionEndDate = findViewById<TextView>(R.id.tv_promotion_end_date)
        val txtStartTime = findViewById<TextView>(R.id.txt_start_time)
        val txtEndTime = findViewById<TextView>(R.id.txt_end_time)
        val txtLocation = findViewById<TextView>(R.id.txt_location)
        val txtPhoneNumberDealer = findViewById<TextView>(R.id.txt_phone_number_dealer)
        val btnFollowDetailPromotion = findViewById<TextView>(R.id.btn_follow_detail_promotion)
        val tvContentDetailPromotion = findViewById<WebView>(R.id.tv_content_detail_promotion)
        val icSaved = findViewById<LinearLayout>(R.id.ic_saved)
        val btnBookingService = findViewById<TextView>(R.id.btn_booking_service)

        // Decision order: a booking with a VIN opens booking directly; otherwise, if vehicles were
        // found, a bottom sheet lets the user pick one; otherwise the add-vehicle screen opens for
        // the MC or AM type, and any other type does nothing. listVehicleSize is read at click
        // time, so a click before the vehicle request finishes sees 0.
        btnBookingService.setOnClickListener {
            if (bookService?.vin != null) {
                val intent =
                    Intent(this@PromotionDetailSearchDealerActivity, BookingServiceActivity::class.java)
                intent.putExtra("bookService", bookService)
                startActivity(intent)
            } else {
                if (listVehicleSize != 0) {

                    val bottomSelectVehicle = SelectVehicleBottomDialogFragment()
                    bottomSelectVehicle.setVehicleType(bookService?.vehicleType.toString())
                    bottomSelectVehicle.setData(bookService)
                    bottomSelectVehicle.show(this.supportFragmentManager, getTAG(this))

                } else {
                    if (bookService?.vehicleType == Constants.VEHICLE_MC) {
                        val intent = Intent(
                            this@PromotionDetailSearchDealerActivity,
                            AddVehiclesActivity::class.java
                        )
                        intent.putExtra("type", Constants.VEHICLE_MC)
                        startActivityForResult(intent, 999)

                    } else if (bookService?.vehicleType == Constants.VEHICLE_AM) {
                        val intent = Intent(
                            this@PromotionDetailSearchDealerActivity,
                            AddVehiclesActivity::class.java
                        )
                        intent.putExtra("type", Constants.VEHICLE_AM)
                        startActivityForResult(intent, 999)
                    }
                }
            }
        }

        // Only a userFollow of exactly 1 counts as followed. For example, userFollow = 0 or null
        // shows the follow button and hides the saved marker.
        if (detailPromotion.userFollow == null || detailPromotion.userFollow != 1) {
            btnFollowDetailPromotion.visibility = View.VISIBLE
            icSaved.visibility = View.GONE
        } else {
            btnFollowDetailPromotion.visibility = View.GONE
            icSaved.visibility = View.VISIBLE
        }

        if (promotionDealer?.title != null)
            tvPromotionName.text = detailPromotion.title

        if (promotionDealer?.startedAt != null)
            // Each date and time field is set only when the summary has it, so an absent value
            // leaves the layout's own text. The date keeps the day and drops the time, with
            // slashes as separators.
            tvPromotionStartDate.text = promotionDealer?.startedAt?.let {
                DateTimeUtils.convertDate(
                    it,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy/MM/dd"
                )
            }

        if (promotionDealer?.finishedAt != null)
            tvPromotionEndDate.text = promotionDealer?.finishedAt?.let {
                DateTimeUtils.convertDate(
                    it,
                    "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"
                )
            }

        if (promotionDealer?.startTime != null)
            // For example, a startTime of 14:05:30 is shown as 14:05.
            txtStartTime.text = promotionDealer?.startTime?.let {
                DateTimeUtils.convertTime(
                    it,
                    "HH:mm:ss", "HH:mm"
                )
            }

        if (promotionDealer?.endTime != null)
            txtEndTime.text = promotionDealer?.endTime?.let {
                DateTimeUtils.convertTime(
                    it,
                    "HH:mm:ss", "HH:mm"
                )
            }

        if (dealers2?.address != null)
            txtLocation.text = dealers2?.address

        if (dealers2?.phone != null) {
            // The underline span runs from index 0 to the full length, so the whole number is
            // marked as tappable.
            val content = SpannableString(dealers2?.phone.toString())
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            txtPhoneNumberDealer.text = content
        }


        if (detailPromotion.content != null) {
            // NORMAL layout leaves the sizing of wide content to the injected stylesheet.
            tvContentDetailPromotion.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // The prepended style block caps images, other elements and tables at the view's width
            // so wide HTML does not scroll sideways; a null base URL gives relative links no base
            // to resolve against.
            tvContentDetailPromotion.loadDataWithBaseURL(
                null, "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + detailPromotion.content, "text/html", "utf-8", null
            )
        }

        // Promotion Request Follow
        btnFollowDetailPromotion.setOnClickListener {
            // The button is swapped for the saved marker before the request, and requestFollow
            // swaps it back if the server does not answer with code 1 or the call fails.
            promotionDealer?.promotionID?.let { it1 ->
                btnFollowDetailPromotion.visibility = View.GONE
                icSaved.visibility = View.VISIBLE
                requestFollow(it1, btnFollowDetailPromotion, icSaved)
            }

        }

        // A tap starts a call to the dealer and also sends the follow request for this promotion.
        txtPhoneNumberDealer.setOnClickListener {
            dealers2?.phone?.let { it1 -> onClickPhoneNumber(it1) }
            promotionDealer?.promotionID?.let { it1 -> requestFollow(it1, btnFollowDetailPromotion, icSaved) }
        }
        // Closes the dialog opened in requestDetailPromotion once the views are set.
        DialogUtils.hideDialogLoadProgress()
    }

    private fun requestFollow(
        i: Int, btnFollow: TextView,
        icSaved: LinearLayout
    ){
        // This goes through the base class apiService, not the promotions client, and takes the
        // promotion id as its argument.
        apiService.updateMyPromotion(this.mTypeFullAccessToken, i).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleSubscriber<MyFollowResponse?>() {
            override fun onSuccess(
                myFollowResponse: MyFollowResponse?
            ) {
                // Only code 1 counts as success; a null response, a null code or any other code
                // restores the follow button.
                if (myFollowResponse != null && myFollowResponse.code != null && myFollowResponse.code == 1) {
                    btnFollow.visibility = View.GONE
                    icSaved.visibility = View.VISIBLE
                } else {
                    btnFollow.visibility = View.VISIBLE
                    icSaved.visibility = View.GONE
                }
            }

            override fun onError(error: Throwable) {
                btnFollow.visibility = View.VISIBLE
                icSaved.visibility = View.GONE
                showPopupRequestError(error)
            }
        })
    }

    private fun onClickPhoneNumber(phoneNumber: String) {
        // ACTION_CALL dials at once rather than opening the dialer. It needs the CALL_PHONE
        // permission; without it the dialer opens with the number instead.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
    }
}
