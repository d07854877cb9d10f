/*
 * Shows the signed-in user's vehicles, or an animated add-vehicle menu when there are none, and
 * routes taps, notifications and deep links to the detail, edit, add and booking screens.
 * Everything goes through getData, which fetches the banners and the vehicle list, stores the list
 * in mListVehicle, switches the two layouts and then runs a caller-supplied onSuccess.
 * Notification handlers subscribed on the Otto bus and the deep-link entry points mostly pass an
 * onSuccess that searches mListVehicle by VIN or id, so the search sees the fresh list. Screens
 * launched through the result launchers, or with request code 124, trigger another getData when
 * they return OK.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.OnClick

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.otto.Subscribe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.navigator.INavigator
import vn.co.ralvivia.hondacrm.navigator.bus.Events
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.products.main_screen.BannerProduct
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.PopupRegister
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehicleMenuActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.ListVehicleVerifyFragment
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.editvehicle.EditVehicleInformationActivity
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.DialogWelcome
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog.GuidelineActiveWarrantyDialog
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome.adapter.MyVehicleListAdapter
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.setStatusBarColor

class VehicleTabFragment : BaseFragment() {
    val TAG: String = VehicleTabFragment::class.java.simpleName

    @BindView(R.id.refresh_container)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.layoutListVehicle)
    lateinit var layoutListVehicle: RelativeLayout

    @BindView(R.id.layoutMT)
    lateinit var layoutMT: CardView

    @BindView(R.id.layoutAM)
    lateinit var layoutAM: CardView

    @BindView(R.id.lottie_menu_background)
    lateinit var lottieAnimationView: LottieAnimationView

    @BindView(R.id.img_moto_menu)
    lateinit var imgMoto: ImageView

    @BindView(R.id.txt_moto_menu)
    lateinit var txtMoto: TextView

    @BindView(R.id.moto_menu_long_bar)
    lateinit var motoLongBar: View

    @BindView(R.id.moto_menu_medium_bar)
    lateinit var motoMediumBar: View

    @BindView(R.id.moto_menu_small_bar)
    lateinit var motoSmallBar: View

    @BindView(R.id.moto_menu_txt_bar)
    lateinit var motoTextBar: View

    @BindView(R.id.moto_menu_arrow)
    lateinit var motoArrow: ImageView

    @BindView(R.id.img_am_menu)
    lateinit var imgAM: ImageView

    @BindView(R.id.txt_am_menu)
    lateinit var txtAM: TextView

    @BindView(R.id.am_menu_long_bar)
    lateinit var amLongBar: View

    @BindView(R.id.am_menu_medium_bar)
    lateinit var amMediumBar: View

    @BindView(R.id.am_menu_small_bar)
    lateinit var amSmallBar: View

    @BindView(R.id.am_menu_txt_bar)
    lateinit var amTextBar: View

    @BindView(R.id.am_menu_arrow)
    lateinit var amArrow: ImageView

    @BindView(R.id.layoutAddVehicle)
    lateinit var layoutAddVehicle: ConstraintLayout

    @BindView(R.id.rv_list_vehicle)
    lateinit var rvListVehicle: RecyclerView

    /**
     * Launched from onClickAddVehicle. An OK result reloads the list with the refresh flag so that
     * the new vehicle appears.
     */
    private val addVehicleResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getData(true)
        }
    }

    /**
     * Launcher used by openDetailVehicle for the detail screen. Its result starts no reload.
     */
    private val isNotExitVehicleResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (mListVehicle == null && mListVehicle != null && mListVehicle!!.size == 0) {
            }
        }
    }

    /**
     * Launcher used by bookAService for both the booking screen and the dealer search. An OK
     * result reloads the list with the refresh flag.
     */
    private val bookingServiceResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getData(true)
        }
    }

    /**
     * On OK, shows the welcome dialog. Its button sends MainActivity to the home tab. Because the
     * cast uses as?, the button does nothing under any other host activity.
     */
    val registerWLResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val dialogFullScreen = DialogWelcome(requireActivity())
            dialogFullScreen.setOnClickButtonListener {
                (activity as? MainActivity)?.navigateToHomeTab()
            }
            dialogFullScreen.show()
        }
    }

    /**
     * Milliseconds that notification handlers wait after the list loads before opening a screen
     * from it.
     */
    val DELAY_OPEN_DETAIL_FROM_NOTI: Long = 500

    /**
     * Sent as the value of the add_vehicle_vin_if_not_exist extra in onClickAddVehicle.
     * gotoAddVehicleIfNotExist puts a VIN string under the same key instead.
     */
    private val REQUEST_CODE = 100
    /**
     * Banners are only ever appended, never cleared, so positions 0 and 1 keep the banners from
     * the first successful non-empty load.
     */
    private val listBanner: MutableList<BannerProduct> = ArrayList()
    /**
     * Vertical, non-reversed layout for the vehicle RecyclerView. It is created on first use in
     * initView.
     */
    private val linearLayoutManagerListVehicle: LinearLayoutManager by lazy {
        LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Built lazily in initView. Each callback object gets this fragment so that it can call back
     * into the internal navigation methods.
     */
    private val myVehicleListAdapter: MyVehicleListAdapter by lazy {
        // Callbacks in order: open detail, open a verification request, open detail with its
        // alerts, edit licence plate, booking.
        MyVehicleListAdapter(
            context,
            OpenDetailVehicleCallback(this),
            ViewVerifyVehicleCallback(this),
            OpenDetailWithCheckAlertCallback(this),
            EditLicensePlateCallback(this),
            BookingServiceCallback(this)
        )
    }

    /**
     * Every non-empty vehicle load is appended here, and the list is never cleared.
     */
    private val listVehicleProduct: MutableList<Vehicle> = ArrayList()
    /**
     * The most recent vehicle list. Each successful getData replaces it, with null when the
     * response has no vehicles. All the VIN and id lookups in the notification and deep-link paths
     * read this field.
     */
    var mListVehicle: List<Vehicle>? = null

    /**
     * Read from preferences once, on first use. Later token changes are not seen by this fragment
     * instance.
     */
    private val mToken: String by lazy {
        PrefUtils.getFullTypeAccessToken(baseContext)
    }

    /**
     * Returns true as soon as any vehicle in the response has exactly this VIN. A null response,
     * vehicle block or list gives false. A null vin matches a vehicle whose VIN is also null.
     */
    internal fun hasExistVehicle(vehicleResponse: VehicleResponse?, vin: String?): Boolean {
        if (vehicleResponse != null && vehicleResponse?.vehicle != null) {
            vehicleResponse?.vehicle?.vehicles?.forEach {
                if (it.vin == vin) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same search as the VIN overload, but compares ids. For example, a response whose vehicles
     * have ids [5, 9] gives true for 9 and false for 7 or null.
     */
    internal fun hasExistVehicle(vehicleResponse: VehicleResponse?, vehicleId: Int?): Boolean {
        if (vehicleResponse != null && vehicleResponse?.vehicle != null) {
            vehicleResponse?.vehicle?.vehicles?.forEach {
                if (it.id == vehicleId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Linear search that returns the first vehicle whose VIN equals vin. It returns null for a
     * null list or when nothing matches.
     */
    internal fun getExistVehicle(listVehicle: List<Vehicle>?, vin: String?): Vehicle? {
        if (listVehicle != null) {
            for (vehicle in listVehicle) {
                if (vehicle?.vin == vin) {
                    return vehicle
                }
            }
        }
        return null
    }

    /**
     * Returns the first vehicle with the given id, or null. If duplicate ids exist, the earliest
     * one wins.
     */
    internal fun getExistVehicle(listVehicle: List<Vehicle>?, vehicleId: Int?): Vehicle? {
        if (listVehicle != null) {
            for (vehicle in listVehicle) {
                if (vehicle?.id == vehicleId) {
                    return vehicle
                }
            }
        }
        return null
    }

    @OnClick(R.id.layoutAddVehicle)
    fun onClickAddVehicle() {
        // Opens the add-vehicle menu through addVehicleResultLauncher, so that an OK result
        // refreshes the list.
        val addVehicleIntent = Intent(requireContext(), AddVehicleMenuActivity::class.java)
        addVehicleIntent.putExtra(
            "add_vehicle_vin_if_not_exist",
            REQUEST_CODE
        )
        addVehicleResultLauncher.launch(addVehicleIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First load without the refresh flag. Later reloads after user actions pass true.
        getData(false)
    }

    override fun getLayout(): Int = R.layout.fragment_vehicle_tab

    override fun setActionFloatingButton(
        isShowMenuCategory: Boolean,
        navigator: INavigator?,
        vararg typeItems: Int
    ) {
        super.setActionFloatingButton(isShowMenuCategory, navigator, *typeItems)
    }

    override fun initData() {

    }

    override fun requestData() {
    }

    override fun initView(rootView: View) {
        // The adapter is attached before any data arrives, and getData fills it later through
        // setData.
        rvListVehicle.layoutManager = linearLayoutManagerListVehicle
        rvListVehicle.adapter = myVehicleListAdapter
        setActionFloatingButton(false, null, 0)
        // Always called with true here, so the older active-warranty block is shown and the new-MC
        // block and its add button are hidden.
        initViewActiveWarranty(rootView, true)
        initActionActiveWarranty(rootView)
        // The vehicles and verification requests in the order the user sets.
        childFragmentManager.beginTransaction().replace(R.id.frame_list_vehicle_verify, ListVehicleVerifyFragment().apply {
            // The child verification list can ask this fragment to reload. That reload is a full
            // getData with the refresh flag.
            setOnRequestRefreshListener { getData(true) }
        }).commit()
    }

    /**
     * Toggles the two warranty prompts as opposites. Each findViewById is null-safe, so a layout
     * without one of these ids leaves that view untouched.
     */
    private fun initViewActiveWarranty(itemView: View, isNotActive: Boolean) {
        if (isNotActive) {
            itemView.findViewById<LinearLayout>(R.id.vehicle_tab_active_warranty)?.visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.vehicle_tab_active_warranty_new_mc)?.visibility = View.GONE
            itemView.findViewById<AppCompatButton>(R.id.btn_add_vehicle)?.visibility = View.GONE
        } else {
            itemView.findViewById<LinearLayout>(R.id.vehicle_tab_active_warranty)?.visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.vehicle_tab_active_warranty_new_mc)?.visibility = View.VISIBLE
            itemView.findViewById<AppCompatButton>(R.id.btn_add_vehicle)?.visibility = View.VISIBLE
        }
    }

    private fun initActionActiveWarranty(itemView: View) {
        // One Intent is shared by both click listeners. Each click sets both the type and
        // START_ACTIVE extras before starting, so the value from an earlier click is always
        // overwritten.
        val intent = Intent(requireContext(), AddVehiclesActivity::class.java)
        itemView.findViewById<LinearLayout>(R.id.vehicle_tab_btn_add_active_now)?.setOnClickListener {
            intent.putExtra("type", Constants.VEHICLE_AM)
            intent.putExtra("START_ACTIVE", false)
            startActivity(intent)
        }
        itemView.findViewById<LinearLayout>(R.id.vehicle_tab_btn_add_vin_active_now)?.setOnClickListener {
            intent.putExtra("type", Constants.VEHICLE_MC)
            intent.putExtra("START_ACTIVE", true)
            startActivity(intent)
        }
        itemView.findViewById<ConstraintLayout?>(R.id.vehicle_tab_active_warranty_new_mc)?.setOnClickListener {
        }
        itemView.findViewById<TextView>(R.id.vehicle_tab_title_warning_active_now)?.setOnClickListener {
            // Shows the guideline dialog in the child fragment manager, with no tag.
            GuidelineActiveWarrantyDialog().show(childFragmentManager, null)
        }
    }

    @Subscribe
    fun getMessageFromNotiInsurance(notificationToVehicleDisplay: Events.MainToVehicleDisplay) {
        // Reloads with the refresh flag and, once the list arrives, waits
        // DELAY_OPEN_DETAIL_FROM_NOTI. It then opens the detail screen focused on insurance for
        // every vehicle whose VIN matches. Duplicate VINs open one screen each.
        getData(
            true,
            isActive = false,
            vin = "",
            onSuccess = {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(DELAY_OPEN_DETAIL_FROM_NOTI)
                    val vin = notificationToVehicleDisplay.vin
                    mListVehicle?.forEach {
                        if (it.vin == vin) {
                            // open the detail focused on the insurance tab
                            openDetailVehicle(it.id, it.vehicleType, true)
                        }
                    }
                }
            }
        )
    }

    @Subscribe
    fun getMessageFromNotiPi(eventNotiPi: Events.MainToPiVehicle) {
        // Reloads, waits, then opens the detail screen for each matching VIN that is not flagged
        // isRequestVerify_2. With checkPi, the screen receives HAS_PI_WARNING_KEY set to whether
        // that vehicle's piWarning equals IS_WARNING.
        getData(
            true,
            isActive = false,
            vin = "",
            onSuccess = {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(DELAY_OPEN_DETAIL_FROM_NOTI)
                    val vin = eventNotiPi.vin
                    mListVehicle?.forEach {
                        if (it.vin == vin && !it.isRequestVerify_2) {
                            openDetailVehicleWithCheckAlert(it, checkPi = true)
                        }
                    }
                }
            }
        )
    }

    @Subscribe
    fun getMessageFromNotiMaintain(eventNotiMaintain: Events.MainToMaintainVehicle) {
        // Unlike the other handlers, this one does not reload. After the delay it searches
        // whatever mListVehicle already holds, so it finds nothing until a load has completed.
        CoroutineScope(Dispatchers.Main).launch {
            delay(DELAY_OPEN_DETAIL_FROM_NOTI)
            val vehicleId = eventNotiMaintain.vehicleId
            val vin = eventNotiMaintain.vin
            // An id takes priority over the VIN. The VIN is used only when the id is null, and
            // nothing opens when both are null.
            if (vehicleId != null) {
                mListVehicle?.forEach {
                    if (it.id == vehicleId && !it.isRequestVerify_2) {
                        // The force variant always passes HAS_MAINTAIN_WARNING_KEY as true, even
                        // if the vehicle's own maintanceWarning is not IS_WARNING.
                        openDetailVehicleWithForceCheckAlert(it, checkMaintain = true)
                    }
                }
            } else if (vin != null) {
                mListVehicle?.forEach {
                    if (it.vin == vin && !it.isRequestVerify_2) {
                        openDetailVehicleWithForceCheckAlert(it, checkMaintain = true)
                    }
                }
            }
        }
    }

    @Subscribe
    fun getEventEditLicensePlateNoti(eventEditLicensePlate: Events.EditLicensePlateFromNoti) {
        // Reloads, waits, then opens the edit screen, focused on the licence plate, for every
        // vehicle with the notified id.
        getData(
            true,
            isActive = false,
            vin = "",
            onSuccess = {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(DELAY_OPEN_DETAIL_FROM_NOTI)
                    val vehicleId = eventEditLicensePlate.vehicleId
                    mListVehicle?.forEach {
                        if (it.id == vehicleId) {
                            gotoEditVehicleAndFocusLicensePlate(it)
                        }
                    }
                }
            }
        )
    }

    /// This function to add animation for view
    @SuppressLint("ResourceType")
    private fun loadAnimationView() {
        // Sequence of the chain: when the Lottie animation ends, the MT card slides up over 600
        // ms. Then the eight bars slide in from the left over 800 ms, the images fade in and the
        // AM card slides up over 600 ms. Last, the texts slide up over 400 ms, the text bars fade
        // and both arrows loop.
        var slideInBottom2 = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
        var slideInBottomAM = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
        var scale = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in_background)
        val slideInLeft = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
        val slideInBottom = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
        val infiniteRunAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.run_left_to_right_infinite
        )

        // The listener only reacts to the end of the Lottie animation. Starting that animation is
        // left to the view itself.
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                layoutMT.startAnimation(slideInBottom2)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        // set duration for animation view
        slideInBottom.setDuration(400)
        // slideInBottom2 and slideInBottomAM are separate instances, so the MT and AM cards each
        // run their own 600 ms slide with their own listener.
        slideInBottom2.setDuration(600)
        slideInBottomAM.setDuration(600)
        slideInLeft.setDuration(800)

        // add listener for animation when start animation and end animation
        slideInLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {

                txtMoto.startAnimation(slideInBottom)
                txtMoto.animate().alpha(100f).duration = 300
                motoTextBar.animate().alpha(0f).duration = 100

                txtAM.startAnimation(slideInBottom)
                txtAM.animate().alpha(100f).duration = 300
                amTextBar.animate().alpha(0f).duration = 100

                motoArrow.startAnimation(infiniteRunAnimation)
                amArrow.startAnimation(infiniteRunAnimation)
            }

            // Zero-duration alpha changes make every bar and arrow opaque at the moment the slide
            // begins.
            override fun onAnimationStart(animation: Animation?) {
                motoLongBar.animate().alpha(1f).duration = 0
                motoMediumBar.animate().alpha(1f).duration = 0
                motoSmallBar.animate().alpha(1f).duration = 0
                motoTextBar.animate().alpha(1f).duration = 0
                motoArrow.animate().alpha(1f).duration = 0

                amLongBar.animate().alpha(1f).duration = 0
                amMediumBar.animate().alpha(1f).duration = 0
                amSmallBar.animate().alpha(1f).duration = 0
                amTextBar.animate().alpha(1f).duration = 0
                amArrow.animate().alpha(1f).duration = 0

            }
        })

        slideInBottom2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            // Sets the MT card fully opaque as its slide begins.
            override fun onAnimationStart(animation: Animation?) {
                layoutMT.animate().alpha(1f).duration = 0
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The bars start only after the MT card has finished sliding, which keeps the two
                // steps in order.
                motoTextBar.startAnimation(slideInLeft)
                motoSmallBar.startAnimation(slideInLeft)
                motoMediumBar.startAnimation(slideInLeft)
                motoLongBar.startAnimation(slideInLeft)

                amTextBar.startAnimation(slideInLeft)
                amLongBar.startAnimation(slideInLeft)
                amMediumBar.startAnimation(slideInLeft)
                amSmallBar.startAnimation(slideInLeft)

                // The images fade in over 400 ms while the bars slide. The AM card is made opaque
                // just before its own slide starts.
                imgAM.animate().alpha(1f).duration = 400
                imgMoto.animate().alpha(1f).duration = 400
                layoutAM.animate().alpha(1f).duration = 0

                layoutAM.startAnimation(slideInBottomAM)
            }


        })
    }

    override fun listener() {
        // The spinner is dismissed at once. Progress during the reload is shown by getData's
        // showProgressBar instead.
        refreshLayout.setOnRefreshListener {
            getData(true)
            refreshLayout.setRefreshing(false)
        }
        // The AM and MT cards open the add screen with type 2 and 1 under request code 999.
        // onActivityResult acts only on 124, so these results reach only the superclass.
        layoutAM.setOnClickListener{
            val intent = Intent(requireContext(), AddVehiclesActivity::class.java)
            intent.putExtra("type", 2)
            startActivityForResult(intent, 999)
        }
        layoutMT.setOnClickListener{
            val intent = Intent(requireContext(), AddVehiclesActivity::class.java)
            intent.putExtra("type", 1)
            startActivityForResult(intent, 999)
        }

    }

    /**
     * Recolours the status bar each time this tab becomes visible while the fragment is attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded) {
            activity?.setStatusBarColor(R.color.add_am)
        }
    }

    fun handleServiceDeepLink(
        vehicleId: Int?,
        vin: String?,
        isAddVehicleIfNotExist: Boolean,
        isBookingServiceDeeplink: Boolean
    ) {
        // Reloads, then handles the deep link. Example: isAddVehicleIfNotExist with vehicleId 7
        // and no vehicle 7 in the response opens the add menu with the vin. If vehicle 7 is
        // present, its detail opens instead. Booking runs only when the add flag is false.
        getData(
            true,
            onSuccess = { response ->
                if (isAddVehicleIfNotExist) {
                    val isExist = if (vehicleId != null) {
                        hasExistVehicle(response, vehicleId)
                    } else {
                        hasExistVehicle(response, vin)
                    }
                    if (!isExist) {
                        gotoAddVehicleIfNotExist(vin)
                    } else if (vehicleId != null) {
                        // Searches mListVehicle, which getData has just set from the same
                        // response. A missing match passes null id and null type.
                        val vehicle = getExistVehicle(mListVehicle, vehicleId)
                        openDetailVehicle(vehicle?.id, vehicle?.vehicleType)
                    } else if (vin != null) {
                        openDetailVehicleWithVin(vin)
                    }
                } else if (isBookingServiceDeeplink) {
                    bookAService(mListVehicle, vin)
                }
            }
        )
    }

    internal fun openDetailVehicleWithVin(vin: String?) {
        // Opens one detail screen for every vehicle whose VIN equals vin, and none when the list
        // is null.
        mListVehicle?.forEach {
            if (it.vin == vin) {
                openDetailVehicle(it.id, it.vehicleType)
            }
        }
    }

    private fun getBanner() {
        // Banner load errors are ignored, and an empty success leaves the existing banners and
        // texts in place.
        apiGateWayService.getMainScreenBanner(mToken, Utils.getVersionCodeNumber(baseContext))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<BannerProduct>>>() {
                override fun onSuccess(listResponseData: ResponseData<List<BannerProduct>>) {
                    if (listResponseData.isSuccess) {
                        if (listResponseData.data.isNotEmpty()) {
                            try {
                                // The try also catches an index error in pinDataToView when fewer
                                // than two banners are held. That error is logged and nothing is
                                // bound.
                                listBanner.addAll(listResponseData.data)
                                pinDataToView()
                            } catch (e: Exception) {
                                Log.e(TAG, "pinDataToView exception ", e.cause);
                            }
                        }
                    }
                }

                override fun onError(error: Throwable) {

                }

            })
    }

    private fun pinDataToView() {
        // Banner 0 feeds the motorcycle card and banner 1 the AM card. The names come from the
        // English fields when the language is en, compared ignoring case, and from the Vietnamese
        // fields otherwise.
        val langCode = App.localeManager.language
        if (listBanner[0] != null && listBanner[1] != null) {
            if (langCode.equals("en", true)) {
                txtMoto.text = listBanner[0]?.nameEn
                txtAM.text = listBanner[1]?.nameEn
            } else {
                txtMoto.text = listBanner[0]?.nameVi
                txtAM.text = listBanner[1]?.nameVi
            }

            // Loads a 10% size thumbnail first, caches on disk and falls back to the default
            // drawable on error. GlideUrlCustomCacheKey supplies the cache key for the URL.
            Glide.with(this)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(GlideUrlCustomCacheKey(listBanner[0]?.image))
                .error(R.drawable.ic_black_mc_default)
                .into(imgMoto)
            Glide.with(this)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(GlideUrlCustomCacheKey(listBanner[1]?.image))
                .error(R.drawable.ic_black_am_default)
                .into(imgAM)
        }
    }

    @JvmOverloads
    fun getData(
        isRefresh: Boolean,
        isActive: Boolean = false,
        vin: String? = "",
        onSuccess: (VehicleResponse?) -> Unit = {}
    ) {
        showProgressBar()
        getBanner()
        apiService.getListVehicleByUser(
            isRefresh,
            mToken,
            1,
            1,
            Utils.getVersionCodeNumber(activity?.baseContext)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<VehicleResponse>() {
                override fun onSuccess(vehicleResponse: VehicleResponse?) {
                    hideProgressBar()
                    // A null response, vehicle block or list leaves mListVehicle null.
                    val listVehicle = vehicleResponse?.vehicle?.vehicles
                    mListVehicle = listVehicle

                    // CollectionUtils.isEmpty is true for both null and empty, so both show the
                    // add-vehicle layout.
                    if (!CollectionUtils.isEmpty(listVehicle)) {
                        listVehicleProduct.addAll(listVehicle.orEmpty())
                        myVehicleListAdapter.setData(listVehicle!!)

                        // views may not be bound yet when the response arrives
                        if (this@VehicleTabFragment::layoutListVehicle.isInitialized) {
                            layoutListVehicle.visibility = View.VISIBLE
                        }
                        if (this@VehicleTabFragment::layoutAddVehicle.isInitialized) {
                            layoutAddVehicle.visibility = View.GONE
                        }
                        // Warning events are posted only when the list is non-empty.
                        checkSendEventWarning(vehicleResponse)
                    } else {
                        if (this@VehicleTabFragment::layoutListVehicle.isInitialized) {
                            layoutListVehicle.visibility = View.GONE
                        }
                        if (this@VehicleTabFragment::layoutAddVehicle.isInitialized) {
                            layoutAddVehicle.visibility = View.VISIBLE
                        }
                        // The menu animation is set up only while the fragment has an activity,
                        // because it loads resources through requireContext.
                        activity?.let {
                            loadAnimationView()
                        }
                    }
                    // Opens the vehicle with the given VIN. When none matches, getIndexFromVin
                    // returns 0 and the first vehicle opens.
                    if(isActive) {
                        val index = getIndexFromVin(listVehicle, vin.orEmpty())
                        val vehicleId = listVehicle?.get(index)?.id
                        val vehicleType = listVehicle?.get(index)?.vehicleType
                        openDetailVehicle(vehicleId, vehicleType)
                    }
                    // Runs after the layouts have been updated, on every successful response,
                    // including an empty one. Callers receive the raw response, which may be null.
                    onSuccess(vehicleResponse)
                }

                // On failure onSuccess is not called, so any pending deep-link or notification
                // step is dropped after the error popup.
                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Example: for VINs [A, B], "B" gives 1 and "C" gives 0. A vehicle with a null VIN never
     * matches a non-null vin.
     */
    private fun getIndexFromVin(listVehicle: List<Vehicle>?, vin: String): Int {
        listVehicle?.forEachIndexed { index, item ->
            if (item?.vin.equals(vin)) {
                return index
            }
        }
        return 0
    }

    internal fun gotoAddVehicleIfNotExist(vin: String?) {
        val addVehicleIntent = Intent(context, AddVehicleMenuActivity::class.java)
        addVehicleIntent.putExtra("add_vehicle_vin_if_not_exist", vin)
        // Request code 124 is the one onActivityResult acts on. It reloads, or shows the popup,
        // when the add flow returns OK.
        startActivityForResult(addVehicleIntent, 124)
    }

    internal fun bookAService(listVehicle: List<Vehicle>?, vin: String?) {
        val bookingServiceIntent = Intent(baseContext, BookingServiceActivity::class.java)
        val searchDealerIntent = Intent(context, SearchDealerActivity::class.java)
        // With no vehicles at all, booking opens directly with only the VIN. Otherwise the vehicle
        // must be found by VIN, and when nothing matches, nothing opens.
        if (CollectionUtils.isEmpty(listVehicle)) {
            val bookService = BookService()
            bookService.vin = vin
            bookingServiceIntent.putExtra("bookService", bookService)
            bookingServiceResultLauncher.launch(bookingServiceIntent)
        } else {
            val vehicle = getExistVehicle(listVehicle, vin)
            if (vehicle != null) {
                // A booking-limited vehicle gets the warning popup instead of the dealer search.
                if (vehicle.isBookingLimit) {
                    showPopupWarningBooking()
                } else {
                    val bookService = BookService()
                    // Only non-empty VIN and plate values, and a non-null type, are copied, so
                    // BookService keeps its own defaults for the rest.
                    if (!TextUtils.isEmpty(vehicle.vin)) {
                        bookService.vin = vehicle.vin
                    }
                    if (vehicle.vehicleType != null) {
                        bookService.vehicleType = vehicle.vehicleType
                    }
                    if(!TextUtils.isEmpty(vehicle.licensePlate)){
                        bookService.plateNumber = vehicle.licensePlate
                    }
                    searchDealerIntent.putExtra("bookService", bookService)
                    searchDealerIntent.putExtra("search_dealer_type", vehicle.vehicleType)
                    bookingServiceResultLauncher.launch(searchDealerIntent)
                }
            }
        }
    }


    /**
     * The host must be a BaseActivity, because the cast would throw otherwise.
     */
    fun showPopupWarningBooking() {
        DialogUtils.showMessageNew(
            requireActivity() as BaseActivity,
            requireContext().getString(R.string.lb_warning_booking_service),
            null, null
        )
    }

    private fun checkSendEventWarning(vehicleResponse: VehicleResponse?) {
        // Posts one event for each Honda vehicle that has a recall, PI or maintenance warning, or
        // any spare-part reminder. For example, two such vehicles post two events, and a non-Honda
        // vehicle with a warning posts none.
        vehicleResponse?.vehicle?.vehicles?.forEach {
            var isSendEvent = false
            if (it.recallWarning == Constants.IS_WARNING
                || it.piWarning == Constants.IS_WARNING
                || it.maintanceWarning == Constants.IS_WARNING
                || !CollectionUtils.isEmpty(it.sparePartRemind)
            ) {
                isSendEvent = true
            }
            if (it.isHonda == Constants.IS_HONDA && isSendEvent) {
                val eventNotificationVehicle = Events.WarningEventBus()
                eventNotificationVehicle.warning = true
                GlobalBus.getBus().post(eventNotificationVehicle)
            }
        }
    }

    /**
     * Reloads, passing the caller's refresh flag, then opens every vehicle with this id.
     */
    fun gotoDetailVehicle(isPullRefresh: Boolean, vehicleId: Int?) {
        getData(
            isPullRefresh,
            onSuccess = {
                mListVehicle?.forEach {
                    if (it.id == vehicleId) {
                        openDetailVehicle(it.id, it.vehicleType)
                    }
                }
            }
        )
    }
    /**
     * Same as the id overload, but matches on VIN.
     */
    fun gotoDetailVehicle(isPullRefresh: Boolean, vin: String?) {
        getData(
            isPullRefresh,
            onSuccess = {
                mListVehicle?.forEach {
                    if (it.vin == vin) {
                        openDetailVehicle(it.id, it.vehicleType)
                    }
                }
            }
        )
    }

    /**
     * The id and type may be null. The fourth parameter is written under the is_not_exist_vehicle
     * key.
     */
    internal fun openDetailVehicle(
        vehicleId: Int?,
        vehicleType: Int?,
        isFocusInsurance: Boolean = false,
        isExistVehicle: Boolean = false
    ) {
        val detailVehicleIntent = Intent(context, DetailVehicleActivity::class.java)
        detailVehicleIntent.putExtra("vehicle_id", vehicleId)
        detailVehicleIntent.putExtra("vehicle_type", vehicleType)
        detailVehicleIntent.putExtra("HAS_FOCUS_INSURANCE_KEY", isFocusInsurance)
        detailVehicleIntent.putExtra("is_not_exist_vehicle", isExistVehicle)
        isNotExitVehicleResult.launch(detailVehicleIntent)
    }

    /**
     * function open detail vehicle and auto show alert recall or pi of vehicle
     */
    internal fun openDetailVehicleWithCheckAlert(
        vehicle: Vehicle,
        checkRecall: Boolean = false,
        checkPi: Boolean = false,
        checkMaintain: Boolean = false,
        checkSparePart: Boolean = false
    ) {
        // Each check flag adds its key only when requested. The value is the vehicle's real
        // warning state, so a requested check on a vehicle without that warning sends false.
        val detailVehicleIntent = Intent(context, DetailVehicleActivity::class.java)
        detailVehicleIntent.putExtra("vehicle_id", vehicle?.id)
        detailVehicleIntent.putExtra("vehicle_type", vehicle?.vehicleType)
        if (checkRecall) {
            detailVehicleIntent.putExtra(
                "HAS_RECALL_WARNING_KEY",
                vehicle.recallWarning == Constants.IS_WARNING
            )
        }
        if (checkPi) {
            detailVehicleIntent.putExtra(
                "HAS_PI_WARNING_KEY",
                vehicle.piWarning == Constants.IS_WARNING
            )
        }
        if (checkMaintain) {
            detailVehicleIntent.putExtra(
                "HAS_MAINTAIN_WARNING_KEY",
                vehicle.maintanceWarning == Constants.IS_WARNING
            )
        }
        if (checkSparePart) {
            detailVehicleIntent.putExtra(
                "HAS_SPARE_PART_WARNING_KEY",
                !CollectionUtils.isEmpty(vehicle.sparePartRemind)
            )
        }
        startActivity(detailVehicleIntent)
    }

    /**
     * function open detail vehicle and auto show alert recall or pi of vehicle
     */
    internal fun openDetailVehicleWithForceCheckAlert(
        vehicle: Vehicle,
        checkRecall: Boolean = false,
        checkPi: Boolean = false,
        checkMaintain: Boolean = false,
        checkSparePart: Boolean = false
    ) {
        // All four keys are always sent, and their values are the flags themselves, whatever
        // warnings the vehicle actually has.
        val detailVehicleIntent = Intent(context, DetailVehicleActivity::class.java)
        detailVehicleIntent.putExtra("vehicle_id", vehicle?.id)
        detailVehicleIntent.putExtra("vehicle_type", vehicle?.vehicleType)
        detailVehicleIntent.putExtra("HAS_RECALL_WARNING_KEY", checkRecall)
        detailVehicleIntent.putExtra("HAS_PI_WARNING_KEY", checkPi)
        detailVehicleIntent.putExtra("HAS_MAINTAIN_WARNING_KEY", checkMaintain)
        detailVehicleIntent.putExtra("HAS_SPARE_PART_WARNING_KEY", checkSparePart)
        startActivity(detailVehicleIntent)
    }

    internal fun gotoEditVehicleAndFocusLicensePlate(vehicle: Vehicle?) {
        val editInformationIntent = Intent(context, EditVehicleInformationActivity::class.java)
        editInformationIntent.putExtra("vehicle_id", vehicle?.id)
        // Tells the edit screen to focus the licence plate. The id may be null when vehicle is
        // null.
        editInformationIntent.putExtra("IS_EDIT_LICENSE_PLATE_KEY", true)
        startActivity(editInformationIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 124 with OK and a result Intent is handled. The home-tab navigation and the
        // reload below can both run for the same result.
        if (requestCode == 124 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra(Constants.NAVIGATE_TO_HOME, false)) {
                (activity as? MainActivity)?.navigateToHomeTab()
            }
            if (data.getStringExtra("key_vehicle") != null) {
                val vin = data.getStringExtra("key_vehicle")
                val isAddNewCar = data.getBooleanExtra("is_add_new", false)
                // Example: key_vehicle set with is_add_new true waits 500 ms, reloads with
                // refresh, then checks whether to show the registration popup. With is_add_new
                // false, it reloads without refresh.
                if (isAddNewCar) {
                    Handler().postDelayed(
                        {
                            getData(
                                true,
                                onSuccess = { checkShowPopup() }
                            )
                        },
                        500
                    )
                } else {
                    getData(false)
                }
            } else if (!data.getBooleanExtra("IS_EMPTY", false)) {
                // Without key_vehicle, the list reloads unless the result has IS_EMPTY set to
                // true.
                getData(false)
            }
        }
    }
    internal fun checkShowPopup(){
        // The placement of subscribeOn does not matter in RxJava. The request runs on io, and the
        // results arrive on the main thread.
        apiService.getListVehicleInformation(
            false,
            mToken,
            Utils.getVersionCodeNumber(activity?.baseContext)
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()
        ).subscribe(object : SingleSubscriber<VehicelDetailResponse>() {
            override fun onSuccess(vehicelDetailResponse: VehicelDetailResponse?) {
                if (vehicelDetailResponse != null) {
                    // Only the first item is examined, and a null response, null or empty items,
                    // or missing vehicleInfo shows nothing.
                    val items = vehicelDetailResponse.data.items
                    if (items?.isNotEmpty() == true) {
                        if (items!![0].vehicleInfo != null) {
                            val vehicleInfo = items!![0].vehicleInfo!!
                            // The popup is offered only when that model service code begins with
                            // FS150.
                            if (vehicleInfo.modelServiceCode?.substring(0, 5) == "FS150") {
                                // đã check xe và được popup
                                if (isAdded) {
                                    // Logging and the popup need an attached fragment, because
                                    // both call requireActivity.
                                    FirebaseUtil.logEvent(
                                        FirebaseAnalytics.getInstance(requireActivity()),
                                        "VIN_success",
                                        null
                                    )
                                    val popupRegister = PopupRegister(requireActivity())
                                    popupRegister.setListener(
                                        PopupRegisterClickListener(this@VehicleTabFragment, popupRegister)
                                    )

                                    // The listener gets both the fragment and the popup so that it
                                    // can act on the popup from its clicks.
                                    popupRegister.create()
                                }
                            }
                        }
                    }
                }

            }
            override fun onError(error: Throwable) {
                // Unlike banner errors, a failure here shows the request error popup.
                showPopupRequestError(error)
            }


        })
    }

    /**
     * The adapter's booking path. It is the same as bookAService for a known vehicle, but it adds
     * name and model extras and starts the dealer search with startActivity, so returning starts
     * no reload. A null vehicle does nothing.
     */
    internal fun bookingService(itemVehicle: Vehicle?) {
        val searchDealerIntent = Intent(baseContext, SearchDealerActivity::class.java)
        if (itemVehicle != null) {
            if (itemVehicle.isBookingLimit) {
                showPopupWarningBooking()
            } else {
                val bookService = BookService()
                itemVehicle.vin?.let {
                    bookService.vin = it
                }
                itemVehicle.vehicleType?.let {
                    bookService.vehicleType = it
                }
                itemVehicle.licensePlate?.let {
                    bookService.plateNumber = it
                }
                itemVehicle.vehicleName?.let {
                    searchDealerIntent.putExtra("vehicle_name", it)
                }
                itemVehicle.vehicleModel?.let {
                    searchDealerIntent.putExtra("vehicle_model", it)
                }
                searchDealerIntent.putExtra("bookService", bookService)
                searchDealerIntent.putExtra("search_dealer_type", bookService.vehicleType)
                startActivity(searchDealerIntent)
            }
        }
    }
}
