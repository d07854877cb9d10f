/*
 * Shows the detail screen for a single dealer and lets the user follow it, open its promotions,
 * get directions, call it, or start a service booking. initView first loads the BookService parcel
 * from the host activity's intent, takes its dealer as bookDealer, fills the views from that
 * dealer and wires the click handlers. initData separately reads the access token and fetches the
 * user's vehicles of type Constants.VEHICLE_MC, keeping only their count in listVehicleSize, which
 * decides what the booking button does when no VIN is set. Follow changes go through
 * onFollowDealer, which updates the icons and the dealer's follow flag only after the request
 * succeeds.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.views

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2
import vn.co.ralvivia.hondacrm.net.model.dealer2.PromotionDealer
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.DialogNotAddAnyVehicle
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.SelectVehicleBottomDialogFragment
import vn.co.ralvivia.hondacrm.ui.activities.dealer.PromotionDetailSearchDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.PromotionDealerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.getTAG

/**
 * Acts as the promotion adapter's click callback, so a tapped promotion row is routed to
 * onClickItem.
 */
class DetailMCDealerFragment : BaseFragment(), PromotionDealerAdapter.IClickItem {

    /**
     * Created only when the dealer has at least one promotion; otherwise it is never initialized.
     */
    lateinit var adapterListPromotion: PromotionDealerAdapter
    /**
     * Set by getDataDealer from the host activity's intent and read by the booking, promotion and
     * follow handlers, so getDataDealer must run before any of them.
     */
    lateinit var mBookService: BookService
    /**
     * Set in initData and sent as the token with both API calls, so onFollowDealer needs initData
     * to have run first.
     */
    lateinit var mTypeFullAccessToken: String
    /**
     * Starts as an empty Dealers2 and is replaced by mBookService.dealer when that is non-null;
     * every displayed field and click handler reads this object.
     */
    var bookDealer: Dealers2 = Dealers2()
    lateinit var dealers2: Dealers2
    /**
     * Count of vehicles from the last successful getVehicleByType response; it stays 0 until that
     * response arrives, or if the list comes back null.
     */
    var listVehicleSize = 0
    /**
     * Null until getDataDealer reads the "iBooking" extra; true hides the booking button.
     */
    private var iBooking: Boolean? = null
    /**
     * -1 when the fragment argument is absent; forwarded unchanged to BookingServiceActivity.
     */
    private var bookingFromNotification = -1
    private var dataNotification: DataNotification? = null
    private var isFromDTCWarning: Boolean = false
    private val dialogCaseNotAddAnyVehicle by lazy { DialogNotAddAnyVehicle() }

    /**
     * Reads the notification and DTC-warning arguments once, so the booking button can forward
     * them when it starts BookingServiceActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookingFromNotification = arguments?.getInt("BOOKING_FROM_NOTIFICATION", -1) ?: -1
        isFromDTCWarning = arguments?.getBoolean("key_from_dtc_warning", false) ?: false
        // API 33 and later use the typed getParcelable overload; older versions fall back to the
        // untyped one.
        dataNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("NOTIFICATION_DATA", DataNotification::class.java)
        } else {
            arguments?.getParcelable("NOTIFICATION_DATA")
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_detail_mc_dealer
    }

    override fun initView(view: View) {
        // Must run before the rest of this method, because the iBooking check and the
        // mBookService.dealer lookup below depend on what it loads.
        getDataDealer()
        val greenHeadLayout = view.findViewById<LinearLayout>(R.id.ic_green_head)
        val btnBack = view.findViewById<ImageView>(R.id.btnBack)
        val imgFollow = view.findViewById<ImageView>(R.id.img_follow)
        val btnDirection = view.findViewById<ImageView>(R.id.btn_direction)
        val recommendedLayout = view.findViewById<LinearLayout>(R.id.ic_recommended)
        val txtRecommended = view.findViewById<TextView>(R.id.txt_recommended)
        val btnBookingService = view.findViewById<TextView>(R.id.btn_booking_service)
        val txtLocation = view.findViewById<TextView>(R.id.txt_location)
        val txtDistance = view.findViewById<TextView>(R.id.txt_distance)
        val txtTimeWorking = view.findViewById<TextView>(R.id.txt_time_working)
        val txtPhoneNumberDealer = view.findViewById<TextView>(R.id.txt_phone_number_dealer)
        val rcvListPromotion = view.findViewById<RecyclerView>(R.id.rcv_list_promotion)
        val btnFollowDealer = view.findViewById<ConstraintLayout>(R.id.btn_follow_dealer)
        val icBtnFollow = view.findViewById<ImageView>(R.id.ic_btn_follow)
        val txtDealerName = view.findViewById<TextView>(R.id.txt_dealer_name)
        val tvRatingAverage = view.findViewById<TextView>(R.id.tv_rating_average)
        val tvNumberRating = view.findViewById<TextView>(R.id.tv_number_rating)
        val rbDealer = view.findViewById<RatingBar>(R.id.rb_dealer)
        val layoutGroupPromotion = view.findViewById<LinearLayout>(R.id.layout_group_promotion)
        val imgHeadLogo = view.findViewById<ImageView>(R.id.img_head_logo)

        if (iBooking == true) {
            btnBookingService.visibility = View.GONE
        }

        // With a VIN the booking opens directly; without one, a user who has vehicles picks one in
        // a bottom sheet, and a user with none is sent to add a vehicle first.
        btnBookingService.setOnClickListener {
            if (mBookService.vin != null) {
                val intent = Intent(context, BookingServiceActivity::class.java)
                intent.putExtra("bookService", mBookService as Parcelable?)
                intent.putExtra("BOOKING_FROM_NOTIFICATION", bookingFromNotification)
                intent.putExtra("NOTIFICATION_DATA", dataNotification as Parcelable?)
                intent.putExtra("key_from_dtc_warning", isFromDTCWarning)
                // Hands both the host activity's intent and the new intent to
                // BookingServiceActivity.carryMarks before starting the activity.
                BookingServiceActivity.carryMarks(requireActivity().intent, intent)
                startActivity(intent)
            } else {
                // listVehicleSize is filled asynchronously by getVehicleByType, so a tap before
                // that response arrives takes the add-vehicle branch.
                if (listVehicleSize != 0) {
                    val bookingBottomDialogFragment = SelectVehicleBottomDialogFragment()
                    bookingBottomDialogFragment.setVehicleType("1")
                    bookingBottomDialogFragment.setData(mBookService)
                    bookingBottomDialogFragment.show(parentFragmentManager, getTAG(this))
                }else{
                    val intent = Intent(context, AddVehiclesActivity::class.java)
                    intent.putExtra("type", Constants.VEHICLE_MC)
                    startActivityForResult(intent, 999)
                }

            }
        }
        // This assigns the reference, not a copy, so later writes to mBookService.dealer.follow in
        // onFollowDealer are seen through bookDealer by the follow click handler.
        if (mBookService.dealer != null) {
            bookDealer = mBookService.dealer
        }

        if (bookDealer.isGreenHead) {
            greenHeadLayout.visibility = View.VISIBLE
        } else {
            greenHeadLayout.visibility = View.GONE
        }
        if (bookDealer.isTopRecommend) {
            recommendedLayout.visibility = View.VISIBLE
            txtRecommended.visibility = View.VISIBLE
        } else {
            recommendedLayout.visibility = View.GONE
            txtRecommended.visibility = View.GONE
        }
        // Only the exact string "MOTORSHOP" selects the gray logo; any other value, including
        // null, gets the red one.
        if ("MOTORSHOP" == bookDealer.headType) {
            imgHeadLogo.setImageResource(R.drawable.ic_head_wing_gray)
        } else {
            imgHeadLogo.setImageResource(R.drawable.ic_head_wing_red)
        }

        if (bookDealer.address != null) {
            txtLocation.text = bookDealer.address
        }
        if (bookDealer.distance != null) {
            // Rounds up to one decimal, e.g. a distance of 2.31 becomes 2.4 and shows "2.4Km",
            // while an exact 2.3 stays "2.3Km".
            txtDistance.text = "${BigDecimal.valueOf(bookDealer.distance!!).setScale(1, RoundingMode.CEILING).toDouble()}Km"
        }
        // Shown when at least one end is known; a missing end prints as empty, e.g. "08:00 - ".
        if (bookDealer.workingStart != null || bookDealer.workingEnd != null) {
            txtTimeWorking.text = "${bookDealer.workingStart ?: ""} - ${bookDealer.workingEnd ?: ""}"
        }
        if (bookDealer.phone != null) {
            // The whole number is underlined to mark it as tappable; the click handler below dials
            // it.
            val content = SpannableString(bookDealer.phone.toString())
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            txtPhoneNumberDealer.text = content
        }
        if (bookDealer.dealerName != null) {
            txtDealerName.text = bookDealer.dealerName
        }
        if (bookDealer.rate != null) {
            // Rounds the rating to one decimal for the bar, e.g. 3.46 becomes 34.6, rounds to 35
            // and shows as 3.5.
            rbDealer.rating = (bookDealer.rate.toFloat() * 10).roundToInt() / 10.0f
            tvRatingAverage.text = Utils.convertRatingPoint(bookDealer.rate.toFloat()).toString()
        }
        if (bookDealer.rateNumber != null) {
            tvNumberRating.text =
                "${bookDealer.rateNumber.toInt()} ${context?.resources?.getString(R.string.txt_ratings)}"
        }

        // Any follow value other than 1, null included, is treated as not followed.
        if (bookDealer.follow == null || bookDealer.follow != 1) {
            imgFollow.setBackgroundResource(R.drawable.ic_like_f)
            icBtnFollow.setBackgroundResource(R.drawable.ic_like_f)
        } else {
            imgFollow.setBackgroundResource(R.drawable.ic_like_t)
            icBtnFollow.setBackgroundResource(R.drawable.ic_like_t)
        }
        // Hides the whole promotion group when the list is null or empty, so the adapter is only
        // set up with at least one item.
        if (bookDealer.listPromotionDealer != null && bookDealer.listPromotionDealer.size != 0) {
            adapterListPromotion = PromotionDealerAdapter(
                bookDealer.listPromotionDealer,
                this@DetailMCDealerFragment,
                baseContext
            )
            rcvListPromotion.adapter = adapterListPromotion
            rcvListPromotion.layoutManager = LinearLayoutManager(baseContext)
        } else {
            layoutGroupPromotion.visibility = View.GONE
        }
        btnBack.setOnClickListener {
            activity?.finish()
        }
        greenHeadLayout.setOnClickListener { showDialogGreenHead() }
        recommendedLayout.setOnClickListener { showDialogRecommend() }
        txtRecommended.setOnClickListener { showDialogRecommend() }
        // Following happens at once with status 1; unfollowing asks for confirmation first and
        // sends status 0. dealerId must parse as an integer, or Integer.parseInt throws.
        btnFollowDealer.setOnClickListener {
            if (bookDealer.follow == null || bookDealer.follow != 1) {
                onFollowDealer(
                    Integer.parseInt(bookDealer.dealerId),
                    imgFollow,
                    icBtnFollow,
                    1
                )
            } else {
                showDialogUnfollowDealer(
                    Integer.parseInt(bookDealer.dealerId),
                    imgFollow,
                    icBtnFollow,
                    0
                )
            }
        }
        btnDirection.setOnClickListener {
            onClickLocation(bookDealer)
        }
        // bookDealer.phone is passed as is; onClickPhoneNumber builds the call intent from it.
        txtPhoneNumberDealer.setOnClickListener {
            onClickPhoneNumber(bookDealer.phone)
        }
    }

    /**
     * The token must be read before getVehicleByType, which sends it with the request.
     */
    override fun initData() {
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context)
        // Requests page 1 of the Constants.VEHICLE_MC vehicles; only the size of the returned list
        // is kept.
        getVehicleByType(1, Constants.VEHICLE_MC)
    }

    override fun listener() {
    }

    override fun requestData() {
    }

    /**
     * Leaves mBookService as an empty BookService when no activity is attached; otherwise the
     * intent must carry a "bookService" parcelable, since the non-null assertion throws if it is
     * missing.
     */
    private fun getDataDealer() {
        val baseActivity: Activity? = activity
        mBookService = BookService()
        if (baseActivity != null) {
            val intent = baseActivity.intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mBookService = intent.getParcelableExtra(
                    "bookService",
                    BookService::class.java
                )!!
            } else {
                mBookService = intent.getParcelableExtra("bookService")!!
            }
            // A missing "iBooking" extra reads as false, which keeps the booking button visible.
            iBooking = intent.getBooleanExtra("iBooking", false)
        }
    }

    override fun onClickItem(promotionID: PromotionDealer) {
        onClickDetailPromotion(promotionID, bookDealer)
    }

    /**
     * The dealers2 parameter shadows the field of the same name; the only caller passes
     * bookDealer.
     */
    private fun onClickDetailPromotion(promotionID: PromotionDealer, dealers2: Dealers2) {
        // Sets the vehicle type on the shared mBookService before it is parcelled, so the
        // promotion screen receives it.
        mBookService.vehicleType = Constants.VEHICLE_MC
        val intent = Intent(context, PromotionDetailSearchDealerActivity::class.java)
        val bundle = Bundle()
        // All three values go into one bundle under the keys "bundle", "KEY_PROMOTION_ID" and
        // "bookService".
        bundle.putParcelable("bundle", dealers2)
        bundle.putParcelable("KEY_PROMOTION_ID", promotionID)
        bundle.putParcelable("bookService", mBookService as Parcelable?)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Shows an info dialog for the green-head badge; setCancelable(false) means only its two close
     * buttons dismiss it.
     */
    private fun showDialogGreenHead() {
        val dialog = Dialog(baseContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(R.drawable.border_dialog)
        dialog.setContentView(R.layout.dialog_about_all_staff_covid_dealer)

        val btnCloseDialogRecommend = dialog.findViewById<ImageView>(R.id.btn_close_dialog_recommend)
        val btnCloseDialog = dialog.findViewById<TextView>(R.id.btn_close_dialog)
        val layoutDialog = dialog.findViewById<ConstraintLayout>(R.id.layout_dialog_green_dead)
        // The cast assumes the dialog's root view sits in a FrameLayout parent; the width is the
        // screen width divided by 1.2, e.g. 1080 px gives 900 px.
        val params = layoutDialog.layoutParams as FrameLayout.LayoutParams
        params.width = (Utils.getSizeScreen(baseContext as Activity).x / 1.2).toInt()
        layoutDialog.layoutParams = params

        btnCloseDialogRecommend.setOnClickListener {
            dialog.dismiss()
        }
        btnCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same structure and sizing as showDialogGreenHead, using the layout for the recommended
     * badge.
     */
    private fun showDialogRecommend() {
        val dialog = Dialog(baseContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_about_recommended_dealer)
        dialog.window?.setBackgroundDrawableResource(R.drawable.border_dialog)


        val btnCloseDialogRecommend = dialog.findViewById<ImageView>(R.id.btn_close_dialog_recommend)
        val btnCloseDialog = dialog.findViewById<TextView>(R.id.btn_close_dialog)
        val layoutDialog = dialog.findViewById<ConstraintLayout>(R.id.layout_dialog_about_recommend)
        val params = layoutDialog.layoutParams as FrameLayout.LayoutParams
        params.width = (Utils.getSizeScreen(baseContext as Activity).x / 1.2).toInt()
        layoutDialog.layoutParams = params

        btnCloseDialogRecommend.setOnClickListener {
            dialog.dismiss()
        }
        btnCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the progress bar and hides it on both success and error; on error the stored count is
     * left as it was.
     */
    private fun getVehicleByType(page: Int, type: Int) {
        showProgressBar()
        apiService.getListVehicleByType(
            true,
            mTypeFullAccessToken,
            page,
            2,
            type,
            Utils.getVersionCodeNumber(activity?.baseContext)
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<VehicleResponse>() {
                override fun onSuccess(response: VehicleResponse) {
                    hideProgressBar()
                    // A null vehicle wrapper or a null list leaves listVehicleSize unchanged.
                    if (response.vehicle != null && response.vehicle.vehicles != null) {
                        listVehicleSize = response.vehicle.vehicles.size
                    }
                }

                override fun onError(e: Throwable) {
                    hideProgressBar()
                    LogUtils.e(e.message)
                    showPopupRequestError(e)
                }
            })
    }

    /**
     * Status 1 follows and 0 unfollows; the two icons and mBookService.dealer.follow change only
     * inside onSuccess, so a failed request leaves the screen as it was.
     */
    fun onFollowDealer(id: Int, imgStatus: ImageView, imgButton: ImageView, status: Int) {
        apiService.requestFollowDealer(mTypeFullAccessToken, id, status).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<*>>() {
                override fun onSuccess(reps: ResponseData<*>) {
                    if (status == 1) {
                        imgStatus.setBackgroundResource(R.drawable.ic_like_t)
                        imgButton.setBackgroundResource(R.drawable.ic_like_t)
                        mBookService.dealer.follow = 1
                    } else {
                        imgButton.setBackgroundResource(R.drawable.ic_like_f)
                        imgStatus.setBackgroundResource(R.drawable.ic_like_f)
                        mBookService.dealer.follow = 0
                    }
                }

                // Errors show a popup without touching the icons or the follow flag.
                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Asks before unfollowing; the status argument is passed through to onFollowDealer unchanged.
     */
    private fun showDialogUnfollowDealer(
        id: Int,
        imgStatus: ImageView,
        imgButton: ImageView,
        status: Int
    ) {

        val isShowDialogFollowDealer = Dialog(baseContext)
        isShowDialogFollowDealer.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isShowDialogFollowDealer.setCancelable(false)
        isShowDialogFollowDealer.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isShowDialogFollowDealer.setContentView(R.layout.dialog_favourite)
        isShowDialogFollowDealer.window?.setBackgroundDrawableResource(R.drawable.border_dialog)

        val txtCancel = isShowDialogFollowDealer.findViewById<TextView>(R.id.txtCancel)
        val txtOkay = isShowDialogFollowDealer.findViewById<TextView>(R.id.txtOkay)
        txtCancel.setOnClickListener {
            isShowDialogFollowDealer.dismiss(); }
        // The dialog is dismissed right after the request is sent, without waiting for its result.
        txtOkay.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onFollowDealer(id, imgStatus, imgButton, status)
                isShowDialogFollowDealer.dismiss()
            }
        })
        isShowDialogFollowDealer.show()

    }

    /**
     * Both attempts use the dealer's latitude and longitude as stored, with no null check.
     */
    private fun onClickLocation(dealer: Dealers2) {
        val lat = dealer.latitude
        val long = dealer.longitude
        // If startActivity throws for the app-specific intent, the catch below logs the message
        // and tries the web URL instead.
        try {
            //Gọi ra app với vị trí chỉ định trên bản đồ
            val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$long")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (ex: Exception) {
            // Any failure of the browser fallback is swallowed, so the tap then does nothing.
            try {
                LogUtils.e(ex.message)
                //Mở vị trí qua đường dẫn bản đồ khi không mở được app Google Maps
                val uriHL = "https://maps.google.com/maps?saddr=$lat,$long&daddr=$lat,$long"
                // The same coordinates are used as both the start and the destination address.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriHL)))
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Builds a "tel:" URI from the number exactly as given.
     */
    private fun onClickPhoneNumber(phoneNumber: String) {
        // ACTION_CALL dials immediately rather than showing the dialer, so it needs the CALL_PHONE
        // permission; without it the dialer opens with the number instead.
        val intent: Intent = Intent(Intent.ACTION_CALL)
        intent.setData(Uri.parse("tel:$phoneNumber"))
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            // Only a SecurityException falls back to the dialer; any other exception from
            // startActivity propagates.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
    }

}
