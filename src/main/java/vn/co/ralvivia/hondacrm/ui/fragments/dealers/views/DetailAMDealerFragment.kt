/*
 * Shows one dealer's details (name, address, distance, hours, phone, rating, follow state,
 * promotions) and starts the service-booking, test-drive, promotion, map, call and follow actions
 * from that screen. The dealer and booking data come from the host activity's intent extras, which
 * getDataDealer reads into mBookService, dealers2 and iBooking before initView copies the dealer
 * into bookDealer and fills the views. initData loads the user's token and vehicle count, and that
 * count later decides where the booking button goes. The test-drive button loads a product list
 * into a bottom sheet, and picks made there land in product, which the select buttons pass on.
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

import com.google.android.material.bottomsheet.BottomSheetBehavior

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
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item
import vn.co.ralvivia.hondacrm.net.model.products.product_list.ProductsListResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.DialogNotAddAnyVehicle
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.SelectVehicleBottomDialogFragment
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.dealer.PromotionDetailSearchDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveFillInfoAndSubmitActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.PromotionDealerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.VehicleListAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.getTAG

/**
 * Serves as the click target of two adapters: the promotion list calls the PromotionDealer
 * overload of onClickItem, and the vehicle list in the bottom sheet calls the Item overload.
 */
class DetailAMDealerFragment : BaseFragment(),
    PromotionDealerAdapter.IClickItem,
    VehicleListAdapter.IOnClickVehicle {
    lateinit var adapterListPromotion: PromotionDealerAdapter
    /**
     * Set in initView; requestProducts expands it, so initView must run before any products
     * request.
     */
    private lateinit var bottomSheetListVehicle: BottomSheetBehavior<LinearLayout>
    /**
     * Set only in initData; the follow and product requests read it, and reading it before
     * initData has run throws UninitializedPropertyAccessException.
     */
    lateinit var mTypeFullAccessToken: String
    lateinit var adapterListVehicle: VehicleListAdapter
    /**
     * Set by getDataDealer only on the non-test-drive path; when it is true, initView hides the
     * booking and test-drive buttons.
     */
    private var iBooking: Boolean? = null
    /**
     * Null when the intent has no extras or no "bookService" parcel; on the test-drive path it is
     * a new BookService holding only the dealer, so its vin is unset.
     */
    private var mBookService: BookService? = null
    /**
     * Starts as an empty Dealers2 and is replaced by mBookService's dealer when there is one; the
     * views, the listeners and the follow toggle all read and update this same object.
     */
    var bookDealer = Dealers2()
    /**
     * Holds the "fromCase" extra; the value "testDrive" swaps the service buttons for the select
     * button.
     */
    private var fromScreen: String? = null
    /**
     * First filled from the "productTestDrive" extra, then replaced by the first loaded product
     * and by each vehicle tapped in the bottom sheet.
     */
    private var product: Item? = null
    /**
     * Set only when the screen is opened with "fromCase" equal to "testDrive"; btnSelect passes
     * this object, not bookDealer, as the dealer.
     */
    private var dealers2: Dealers2? = null
    lateinit var rcvListVehicle: RecyclerView
    /**
     * Stays 0 until the vehicle request succeeds, so a booking tap before then, or after a failed
     * request, opens AddVehiclesActivity.
     */
    var listVehicleSize = 0
    private val dialogCaseNotAddAnyVehicle by lazy {
        DialogNotAddAnyVehicle()
    }
    /**
     * -1 means the fragment was not given a notification booking flag; the value is forwarded
     * unchanged to BookingServiceActivity.
     */
    private var bookingFromNotification: Int = -1
    private var dataNotification: DataNotification? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 both when the key is missing and when the fragment has no arguments at
        // all.
        bookingFromNotification =
            arguments?.getInt("BOOKING_FROM_NOTIFICATION", -1)
                ?: -1
        // The class-typed getParcelable overload exists only from API 33, so older devices use the
        // untyped call; the same split is repeated for every parcel read below.
        dataNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "NOTIFICATION_DATA",
                DataNotification::class.java
            )
        } else {
            arguments?.getParcelable<DataNotification>("NOTIFICATION_DATA")
        }
    }
    override fun getLayout(): Int {
        return R.layout.fragment_detail_am_dealer
    }

    /**
     * Binds every view from the dealer data and wires the click actions; it relies on state set by
     * getDataDealer and onCreate.
     */
    override fun initView(rootView: View) {
        // Must come first: iBooking, mBookService and dealers2 are read further down in this
        // method.
        getDataDealer()
        setActionFloatingButton(false, null)
        val icGreenHead = rootView.findViewById<LinearLayout>(R.id.ic_green_head)
        val btnBack = rootView.findViewById<ImageView>(R.id.btnBack)
        val btnDirection = rootView.findViewById<ImageView>(R.id.btn_direction)
        val imgFollow = rootView.findViewById<ImageView>(R.id.img_follow)
        val icRecommended = rootView.findViewById<LinearLayout>(R.id.ic_recommended)
        val txtRecommended = rootView.findViewById<TextView>(R.id.txt_recommended)
        val btnBookingService = rootView.findViewById<TextView>(R.id.btn_booking_service)
        val btnTestDrive = rootView.findViewById<TextView>(R.id.btn_test_drive)
        val txtLocation = rootView.findViewById<TextView>(R.id.txt_location)
        val txtDistance = rootView.findViewById<TextView>(R.id.txt_distance)
        val txtTimeWorking = rootView.findViewById<TextView>(R.id.txt_time_working)
        val txtPhoneNumberDealer = rootView.findViewById<TextView>(R.id.txt_phone_number_dealer)
        val rcvListPromotion = rootView.findViewById<RecyclerView>(R.id.rcv_list_promotion)
        val btnFollowDealer =
            rootView.findViewById<ConstraintLayout>(R.id.btn_follow_dealer)
        val icBtnFollow = rootView.findViewById<ImageView>(R.id.ic_btn_follow)
        val txtDealerName = rootView.findViewById<TextView>(R.id.txt_dealer_name)
        val tvRatingAverage = rootView.findViewById<TextView>(R.id.tv_rating_average)
        val tvNumberRating = rootView.findViewById<TextView>(R.id.tv_number_rating)
        val ratingDealer = rootView.findViewById<RatingBar>(R.id.rb_dealer)
        val layoutDetailAmDealer = rootView.findViewById<LinearLayout>(R.id.layout_detail_am_dealer)
        val layoutGroupPromotion = rootView.findViewById<LinearLayout>(R.id.layout_group_promotion)
        val layoutServiceButton =
            rootView.findViewById<ConstraintLayout>(R.id.layout_service_button)

        val btnSelect = rootView.findViewById<TextView>(R.id.btn_select)
        val btnSelectVehicle = rootView.findViewById<TextView>(R.id.btn_select_vehicle)
        val imgHeadLogo = rootView.findViewById<ImageView>(R.id.img_head_logo)
        if (iBooking == true) {
            btnBookingService.visibility = View.GONE
            btnTestDrive.visibility = View.GONE
        }
        val detailDealerActivity = activity as DetailDealerActivity?
        assert(detailDealerActivity != null)
        // Reads the same intent extras again, this time for the test-drive product and the
        // "fromCase" value.
        val bundle = detailDealerActivity?.intent?.extras
        if (bundle != null) {
            product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("productTestDrive", Item::class.java)
            } else {
                bundle.getParcelable("productTestDrive")
            }
            fromScreen = bundle.getString("fromCase")
        }

        rcvListVehicle = rootView.findViewById(R.id.rcv_list_vehicle)
        // The bottom sheet hosts rcvListVehicle, which requestProducts fills and then expands.
        bottomSheetListVehicle = BottomSheetBehavior.from(rootView.findViewById(R.id.list_vehicle_test_drive))
        bottomSheetListVehicle.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Fade the dealer details while the vehicle list slides up
                val alpha = 1 - slideOffset
                // Worked example: a slide offset of 0.3 gives alpha 0.7, which is applied; an
                // offset of 0.6 gives 0.4, which is skipped, so the details stay at the last alpha
                // applied at or above 0.5.
                if (alpha >= 0.5) {
                    layoutDetailAmDealer.animate().alpha(alpha).start();
                }
            }
        })
        // The test-drive entry path only needs a dealer picked for the product, so the service
        // buttons are replaced by the select button.
        if (fromScreen == "testDrive"){
            layoutServiceButton.visibility = View.GONE
            btnSelect.visibility = View.VISIBLE
        }
        // Chooses one of three routes: with a known vin it books directly; with vehicles on the
        // account it lets the user pick one; with none it opens the add-vehicle screen.
        btnBookingService.setOnClickListener {
            if (mBookService?.vin != null) {
                val intent = Intent(context, BookingServiceActivity::class.java)
                intent.putExtra("bookService", mBookService as Parcelable?)
                intent.putExtra("BOOKING_FROM_NOTIFICATION", bookingFromNotification)
                intent.putExtra("NOTIFICATION_DATA", dataNotification as Parcelable?)
                // Passed the host activity's intent together with the new one, so
                // BookingServiceActivity can copy what it needs across.
                BookingServiceActivity.carryMarks(requireActivity().intent, intent)
                startActivity(intent)
            } else {
                // listVehicleSize comes from getVehicleByType; a nonzero count opens the vehicle
                // picker with mBookService so the chosen vehicle can join the booking.
                if (listVehicleSize != 0) {
                    val dialog = SelectVehicleBottomDialogFragment()
                    dialog.setVehicleType("2")
                    dialog.setData(mBookService)
                    dialog.show(parentFragmentManager, getTAG(this))
                }else {
                    val intent = Intent(context, AddVehiclesActivity::class.java)
                    intent.putExtra("type", Constants.VEHICLE_AM)
                    // Opened for a result with type Constants.VEHICLE_AM, so the new vehicle is
                    // added as that type.
                    startActivityForResult(intent, 999)
                }
            }
        }
        // Without this, bookDealer keeps its empty default and the screen shows no dealer data.
        if (mBookService?.dealer != null) {
            bookDealer = mBookService!!.dealer
        }

        //Green head
        if (bookDealer.isGreenHead) {
            icGreenHead.visibility = View.VISIBLE
        } else {
            icGreenHead.visibility = View.GONE
        }

        //Top Recommend
        val isTopRecommend = bookDealer.isTopRecommend
        if (isTopRecommend) {
            icRecommended.visibility = View.VISIBLE
            txtRecommended.visibility = View.VISIBLE
        } else {
            icRecommended.visibility = View.GONE
            txtRecommended.visibility = View.GONE
        }

        //Location
        if (bookDealer.address != null) {
            txtLocation.text = bookDealer.address
        }

        //Distance
        if (bookDealer.distance != null) {
            // Rounds up to one decimal place: a distance of 3.21 becomes 3.3 and is shown as
            // "3.3Km", while 3.2 stays 3.2.
            val d: Double = BigDecimal.valueOf(bookDealer.distance).setScale(1, RoundingMode.CEILING).toDouble()
            txtDistance.text = d.toString() + "Km"
        }

        //Time Working
        if (bookDealer.workingStart != null || bookDealer.workingEnd != null) {
            // A missing end still shows the separator, e.g. start "08:00" with no end gives "08:00
            // - ".
            txtTimeWorking.text = (bookDealer.workingStart ?: "") + " - " + (bookDealer.workingEnd ?: "")
        }

        //Dealer logo
        imgHeadLogo.setImageResource(R.drawable.ic_am_dealer_red)

        //Phone Number
        if (bookDealer.phone != null) {
            val content = bookDealer.phone.toString()
            val mSpannableString = SpannableString(content)
            // Underlines the whole number to mark it as tappable; the tap handler below calls the
            // same bookDealer.phone.
            mSpannableString.setSpan(UnderlineSpan(), 0, mSpannableString.length, 0)
            txtPhoneNumberDealer.text = mSpannableString
        }

        //DealerName
        if (bookDealer.dealerName != null) {
            txtDealerName.text = bookDealer.dealerName
        }

        //Rating Dealer
        if (bookDealer.rate != null) {
            // Rounds to one decimal for the stars, e.g. 4.26 → 42.6 → 43 → 4.3.
            ratingDealer.rating = ((((bookDealer.rate.toFloat())*10).roundToInt())/10F).toFloat()
            // The numeric label is formatted separately through Utils.convertRatingPoint, so it
            // can differ from the star value.
            tvRatingAverage.text = Utils.convertRatingPoint(bookDealer.rate.toFloat()).toString()
        }

        //Number of Rating
        bookDealer.rateNumber?.let {

            val stringRatings = context?.resources?.getString(R.string.txt_ratings)
            // toInt drops any fraction, e.g. 12.7 shows as "12" followed by the localized ratings
            // word.
            tvNumberRating.text = "${it.toInt()} $stringRatings"
        }

        //Follow Dealer
        if (bookDealer.follow != null && bookDealer.follow == 1) {
            // The same filled or empty icon is set on both the header image and the follow button,
            // so the two always match; onFollowDealer keeps them in step after a change.
            imgFollow.setBackgroundResource(R.drawable.ic_like_t)
            icBtnFollow.setBackgroundResource(R.drawable.ic_like_t)
        } else {
            imgFollow.setBackgroundResource(R.drawable.ic_like_f)
            icBtnFollow.setBackgroundResource(R.drawable.ic_like_f)
        }

        //List Promotion
        val listPromotionDealer = bookDealer.listPromotionDealer
        // The adapter is created only for a non-empty list, so adapterListPromotion stays
        // uninitialized when the promotion section is hidden.
        if (listPromotionDealer != null && listPromotionDealer.size != 0) {
            adapterListPromotion = PromotionDealerAdapter(listPromotionDealer,this, baseContext)
            rcvListPromotion.adapter = adapterListPromotion
            rcvListPromotion.layoutManager = LinearLayoutManager(baseContext)
        } else {
            layoutGroupPromotion.visibility = View.GONE
        }

        //Click on the back button
        btnBack.setOnClickListener { detailDealerActivity?.finish() }
        //Click on GreenHead
        icGreenHead.setOnClickListener { v: View? -> showDialogGreenHead() }
        //Click on recommended
        icRecommended.setOnClickListener { v: View? -> showDialogRecommend() }
        //Click on the location
        btnDirection.setOnClickListener { v: View? -> onClickLocation(bookDealer) }
        //Click on Follow Dealer
        btnFollowDealer.setOnClickListener { v: View? ->
            val isFollow = bookDealer.follow
            // The toggle reads bookDealer.follow, which onFollowDealer updates on success, so
            // repeated taps alternate between follow and unfollow.
            if (isFollow != null) {
                if (isFollow == 1) {
                    // Unfollowing asks for confirmation first and sends status 0; following sends
                    // status 1 at once.
                    showDialogUnfollowDealer(bookDealer.dealerId.toInt(), imgFollow, icBtnFollow, 0)
                } else {
                    onFollowDealer(bookDealer.dealerId.toInt(), imgFollow, icBtnFollow, 1)
                }
            } else {
                // A dealer with no follow value is treated as not followed.
                onFollowDealer(bookDealer.dealerId.toInt(), imgFollow, icBtnFollow, 1)
            }
        }
        //Click on Phone Number
        txtPhoneNumberDealer.setOnClickListener { v: View? ->
            val phoneNumber = bookDealer.phone
            // Reads the phone at tap time, so it uses whatever bookDealer holds then.
            onClickPhoneNumber(phoneNumber)
        }
        txtRecommended.setOnClickListener { v: View? -> showDialogRecommend() }
        // The pullRefresh argument is not read by requestProducts; the call loads products of the
        // AM vehicle type and opens the bottom sheet.
        btnTestDrive.setOnClickListener { requestProducts(Constants.VEHICLE_AM, true) }

        // Inside the bottom sheet: sends the selected product together with bookDealer to the
        // test-drive form; with no product selected the tap does nothing.
        btnSelectVehicle.setOnClickListener {
            if (product != null) {
                val intent = Intent(
                    baseContext,
                    TestDriveFillInfoAndSubmitActivity::class.java
                )
                val bundle = Bundle()
                bundle.putParcelable("productTestDrive", product as Parcelable)
                bundle.putParcelable("keyDealer", bookDealer)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // Shown only on the test-drive path; it sends the dealer read from the "bundle" extra
        // (dealers2) rather than bookDealer.
        btnSelect.setOnClickListener {
            if (product != null) {
                val intent = Intent(
                        baseContext,
                        TestDriveFillInfoAndSubmitActivity::class.java
                )
                val bundle = Bundle()
                bundle.putParcelable("productTestDrive", product as Parcelable)
                bundle.putParcelable("keyDealer", dealers2)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun listener() {}
    override fun requestData() {}
    /**
     * The token must be loaded before any request below; the vehicle count is fetched for page 1
     * of the AM type.
     */
    override fun initData() {
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context)
        getVehicleByType(1, Constants.VEHICLE_AM)
    }

    /**
     * Loads one page of the user's vehicles of the given type only to record how many there are;
     * the progress dialog is hidden on both outcomes.
     */
    private fun getVehicleByType(page: Int, vehicleType: Int) {
        showProgressDialog()
        apiService.getListVehicleByType(true, mTypeFullAccessToken,
                page, 2, vehicleType, Utils.getVersionCodeNumber(activity?.baseContext))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<VehicleResponse>() {
                    override fun onSuccess(data: VehicleResponse) {
                        hideProgressDialog()
                        if (data.vehicle != null) {
                            if (data.vehicle.vehicles != null) {
                                // Only the size of the returned list is kept, and a null vehicle
                                // block or list leaves the previous count in place.
                                listVehicleSize = data.vehicle.vehicles.size
                            }
                        }
                   }

                    // On failure the count stays as it was (0 at first), the error is logged, and
                    // a popup is shown.
                    override fun onError(e: Throwable) {
                        hideProgressDialog()
                        LogUtils.e(e.message)
                        showPopupRequestError(e)
                    }
                })
    }

    /**
     * Reads the dealer or booking data passed in the activity's intent extras.
     */
    private fun getDataDealer() {
        // With no activity or no extras nothing is set, so mBookService stays null and bookDealer
        // keeps its empty default.
        val activity = activity
        if (activity != null) {
            val dataIntent = activity.intent
            val extras = dataIntent.extras
            if (extras != null) {
                // This new BookService survives only on the test-drive path; the other path
                // replaces it with the "bookService" parcel, which may be null.
                mBookService = BookService()
                // The test-drive path sends a bare Dealers2 under "bundle" instead of a
                // BookService, so it is wrapped here to let initView read it through
                // mBookService.dealer.
                if (extras.getString("fromCase") == "testDrive") {
                    dealers2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable("bundle", Dealers2::class.java)
                    } else {
                        extras.getParcelable<Dealers2>("bundle")
                    }
                    mBookService?.dealer = dealers2
                } else {
                    mBookService = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable("bookService", BookService::class.java)
                    } else {
                        extras.getParcelable<BookService>("bookService")
                    }
                    // Defaults to false when the extra is missing.
                    iBooking = dataIntent.getBooleanExtra("iBooking", false)
                }
            }
        }
    }

    /**
     * Promotion-list callback; it always opens the detail screen for the dealer currently held in
     * bookDealer.
     */
    override fun onClickItem(promotionID: PromotionDealer) {
        onClickDetailPromotion(promotionID, bookDealer)
    }

    /**
     * Opens the promotion detail screen for the given dealer.
     */
    private fun onClickDetailPromotion(promotionID: PromotionDealer, item: Dealers2) {
        // Marks the booking as AM type before it is passed on, so the promotion screen receives
        // that type with the booking.
        mBookService?.vehicleType = Constants.VEHICLE_AM
        val intent = Intent(context, PromotionDetailSearchDealerActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle", item)
        bundle.putParcelable("KEY_PROMOTION_ID", promotionID)
        bundle.putParcelable("bookService", mBookService)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Shows the green-head info dialog; it cannot be dismissed with back or an outside tap, only
     * through its two close controls.
     */
    private fun showDialogGreenHead() {
        val dialog = Dialog(baseContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_about_all_staff_covid_dealer)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.border_dialog)
        val btnCloseDialogRecommend = dialog.findViewById<ImageView>(R.id.btn_close_dialog_recommend)
        val btnCloseDialog = dialog.findViewById<TextView>(R.id.btn_close_dialog)
        val layoutDialogGreenDead =
            dialog.findViewById<ConstraintLayout>(R.id.layout_dialog_green_dead)
        val params = layoutDialogGreenDead.layoutParams as FrameLayout.LayoutParams
        // Sizes the dialog to the screen width divided by 1.2, e.g. 1080 px wide gives 900 px; the
        // cast requires baseContext to be an Activity.
        params.width = (Utils.getSizeScreen((baseContext as Activity)).x / 1.2).toInt()
        layoutDialogGreenDead.layoutParams = params

        //click ImageView close dialog
        btnCloseDialogRecommend.setOnClickListener { dialog.dismiss() }
        //click Button close dialog
        btnCloseDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Same dialog setup as showDialogGreenHead, with the recommended-dealer layout.
     */
    private fun showDialogRecommend() {
        val dialog = Dialog(baseContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_about_recommended_dealer)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.border_dialog)
        val btnCloseDialogRecommend = dialog.findViewById<ImageView>(R.id.btn_close_dialog_recommend)
        val btnCloseDialog = dialog.findViewById<TextView>(R.id.btn_close_dialog)
        val layoutDialogAboutRecommend =
            dialog.findViewById<ConstraintLayout>(R.id.layout_dialog_about_recommend)
        val params = layoutDialogAboutRecommend.layoutParams as FrameLayout.LayoutParams
        params.width = (Utils.getSizeScreen((baseContext as Activity)).x / 1.2).toInt()
        layoutDialogAboutRecommend.layoutParams = params

        //click ImageView close dialog
        btnCloseDialogRecommend.setOnClickListener { dialog.dismiss() }
        //click Button close dialog
        btnCloseDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Starts navigation to the dealer, falling back to the maps website.
     */
    private fun onClickLocation(dealer: Dealers2) {
        // The coordinates are put into the URIs below as they are, with no check for missing
        // values.
        val latitude = dealer.latitude
        val longitude = dealer.longitude
        try {
            var nav = "google.navigation:q=$latitude,$longitude"
            val gmmIntentUri = Uri.parse(nav)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Limits the navigation intent to the Google Maps app; if that app cannot handle it,
            // startActivity throws and the web fallback below is used.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (e: Exception) {
            try {
                LogUtils.e(e.message)
                // The fallback web URL uses the dealer's coordinates for both the start and the
                // destination.
                var uri = "https://maps.google.com/maps?saddr=" +
                        latitude.toString() + "," + longitude + "&daddr=" + latitude + "," + longitude
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse(uri)
                )
                startActivity(intent)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Calls the given phone number.
     */
    private fun onClickPhoneNumber(phoneNumber: String) {
        // ACTION_CALL dials without going through the dialer UI. Without the CALL_PHONE
        // permission, the dialer opens with the number instead.
        val callIntent = Intent(Intent.ACTION_CALL)
        // The same tel: URI is reused by the ACTION_DIAL fallback below.
        callIntent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(callIntent)
        } catch (e: SecurityException) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
    }

    /**
     * Sends the follow status to the server and updates the follow icons.
     */
    private fun onFollowDealer(
        id: Int,
        imgStatus: ImageView,
        imgButton: ImageView,
        status: Int
    ) {
        // Sends the follow status (1 to follow, 0 to unfollow) for the dealer id, then updates
        // both icons and bookDealer.follow on the main thread.
        apiService.requestFollowDealer(mTypeFullAccessToken, id, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<*>>() {
                override fun onSuccess(data2: ResponseData<*>) {
                    //Success - not show dialog
                    if (status == 1) {
                        imgStatus.setBackgroundResource(R.drawable.ic_like_t)
                        imgButton.setBackgroundResource(R.drawable.ic_like_t)
                        // Storing the new value keeps the next tap on the follow button choosing
                        // the right action.
                        bookDealer.follow = 1
                    } else {
                        imgButton.setBackgroundResource(R.drawable.ic_like_f)
                        imgStatus.setBackgroundResource(R.drawable.ic_like_f)
                        bookDealer.follow = 0
                    }
                }

                // On error the icons and bookDealer.follow stay unchanged and a popup is shown.
                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Asks for confirmation before unfollowing the dealer.
     */
    private fun showDialogUnfollowDealer(
        id: Int,
        imgStatus: ImageView,
        imgButton: ImageView,
        status: Int
    ) {
        // Confirmation for unfollowing; it calls onFollowDealer only when the user confirms, with
        // the status it was given.
        val dialog = Dialog(baseContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_favourite)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.border_dialog)
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        val txtOkay = dialog.findViewById<TextView>(R.id.txtOkay)
        txtCancel.setOnClickListener { dialog.dismiss() }
        // OnSingleClickListener is used here so that a quick double tap on confirm sends only one
        // request.
        txtOkay.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                onFollowDealer(id, imgStatus, imgButton, status)
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    /**
     * Loads products of the given vehicle type with every other filter left null, shows them in
     * the bottom sheet and preselects the first one.
     */
    private fun requestProducts(vType: Int, pullRefresh: Boolean) {
        showProgressDialog()
        apiService.submitProductsFilter(mTypeFullAccessToken, vType,null,
                null, null, null, null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ProductsListResponse>() {
                override fun onSuccess(data: ProductsListResponse?) {
                    if (data?.data != null ) {
                            // Preselects the first item, so the select button works even before a
                            // vehicle is tapped; an empty list leaves product null.
                            product = data.data.items.firstOrNull()
                            adapterListVehicle = VehicleListAdapter(data.data.items, this@DetailAMDealerFragment ,baseContext)
                            rcvListVehicle.adapter = adapterListVehicle
                            rcvListVehicle.layoutManager = LinearLayoutManager(baseContext)
                    }
                    hideProgressDialog()
                    // The sheet is expanded after any successful response, even one with no data,
                    // but stays closed on error.
                    bottomSheetListVehicle.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                    hideProgressDialog()
                }
            })
    }

    /**
     * Both progress helpers go through DialogUtils; showProgressDialog passes baseContext to it.
     */
    private fun hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress()
    }

    private fun showProgressDialog() {
        DialogUtils.showDialogLoadProgress(baseContext)
    }

    /**
     * Vehicle-list callback from the bottom sheet; the tapped product becomes the one the select
     * buttons send on.
     */
    override fun onClickItem(vehicle: Item) {
        product = vehicle
    }
}
