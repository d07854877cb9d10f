/*
 * Shows a screen split into a motorcycle panel and a car panel with a drag handle between them,
 * and opens the matching product list when the user taps a panel or drags the handle far enough.
 * On start it requests banner data, writes a four-part comma-separated price string through
 * SaveSharedPreference, and fills both panels and their full-screen overlays with names and
 * images. The handle's rest position and the panel heights are read once from the first layout
 * pass and shared by the touch handler, startProductActivity and onResume. startProductActivity
 * launches at most one activity until onResume clears the firstStart flag, and onResume also puts
 * the split and the handle back to rest.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.math.BigDecimal

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.products.main_screen.BannerProduct
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference
import vn.co.ralvivia.hondacrm.ui.activities.products.AutomobileProductListActivity
import vn.co.ralvivia.hondacrm.ui.activities.products.MotorcycleProductListActivity
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.setStatusBarColor
import vn.co.ralvivia.hondacrm.utils.extension.setHeight

/**
 * Many fields are lateinit views bound in initView, so every listener and lifecycle method below
 * needs initView to have run first, or reading a field throws.
 */
class WhichOneFragment : BaseFragment() {
    private lateinit var apiService: ApiService
    /**
     * Touch position at ACTION_DOWN, in the handle's own coordinates; each ACTION_MOVE measures
     * its vertical distance from this point.
     */
    private var xDown = 0f
    private var yDown = 0f
    private lateinit var layoutCarColor: ConstraintLayout
    private lateinit var layoutMotorColor: ConstraintLayout
    private lateinit var layoutFullScreenCar: ConstraintLayout
    private lateinit var layoutFullScreenMotor: ConstraintLayout
    private lateinit var layoutAll: ConstraintLayout
    private lateinit var btnDrag: ConstraintLayout
    private lateinit var textDrag: TextView
    private lateinit var blankWhiteLayout: RelativeLayout
    /**
     * Handle's y after the first layout, recorded in listenerDragView; onResume moves the handle
     * back here.
     */
    private var midBtn = 0f
    /**
     * Working height for whichever panel is growing during a drag; it is also applied to both
     * panels when they are reset to an even split.
     */
    private var motorLayoutHeight: Int = 0
    /**
     * Twice the car panel's first measured height; it serves as the full-height target, and half
     * of it restores the even split.
     */
    private var defaultHeightScreen: Int = 0
    /**
     * Name of the extra that tells the launched activity which key started it; keyMotor and keyCar
     * also pick the activity class and the drag state that is saved.
     */
    private val keyShare = "drag"
    private val keyMotor = "oneMotor"
    private val keyCar = "oneCar"
    private lateinit var txtNameCar: TextView
    private lateinit var txtNameMotor: TextView
    private lateinit var txtCarNameFullScreen: TextView
    private lateinit var txtMotorNameFullScreen: TextView
    private lateinit var imgMotor: ImageView
    private lateinit var imgCar: ImageView
    private lateinit var imgCarFullScreen: ImageView
    private lateinit var imgMotorFullScreen: ImageView

    /**
     * Token read in initData and sent with the banner request.
     */
    private var mTypeFullAccessToken: String? = null
    /**
     * Fills both price slots of a vehicle type that has no banner data, and is used in every
     * fallback price string.
     */
    private val DEFAULT_VALUE: Long = 5_000_000_000
    /**
     * Gate in startProductActivity: repeated MOVE events past the threshold would otherwise start
     * several activities; it is cleared again in onResume.
     */
    private var firstStart = true

    override fun getLayout(): Int = R.layout.fragment_which_one

    /**
     * Binds every view field; each later method dereferences these lateinit fields.
     */
    override fun initView(rootView: View) {
        layoutCarColor = rootView.findViewById(R.id.layoutCarColor)
        layoutMotorColor = rootView.findViewById(R.id.layoutMotorColor)
        layoutFullScreenCar = rootView.findViewById(R.id.fullScreenCar)
        layoutFullScreenMotor = rootView.findViewById(R.id.fullScreenMotor)
        layoutAll = rootView.findViewById(R.id.layoutTotal)
        btnDrag = rootView.findViewById(R.id.btn_drag)
        textDrag = rootView.findViewById(R.id.tvDrag)
        blankWhiteLayout = rootView.findViewById(R.id.layout_white_blank)
        txtNameCar = rootView.findViewById(R.id.tvNameCar)
        txtNameMotor = rootView.findViewById(R.id.tvNameMotor)
        imgMotor = rootView.findViewById(R.id.img_motor)
        imgCar = rootView.findViewById(R.id.img_car)
        imgCarFullScreen = rootView.findViewById(R.id.img_car_full_screen)
        imgMotorFullScreen = rootView.findViewById(R.id.img_motor_full_screen)
        txtCarNameFullScreen = rootView.findViewById(R.id.tvNameCarFullScreen)
        txtMotorNameFullScreen = rootView.findViewById(R.id.tvNameMotorFullScreen)
    }

    /**
     * Builds the API client, reads the access token, then starts the banner request, so the token
     * must be read before requestDataBanner runs.
     */
    override fun initData() {
        apiService = ApiClient.getClient(requireContext()).create(ApiService::class.java)
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(requireContext())
        requestDataBanner()

    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread. Non-empty
     * successful data goes to setDataResponse; an empty list, an unsuccessful response or an error
     * each store the default string instead, so a price string is written on every outcome while
     * the fragment is attached.
     */
    private fun requestDataBanner() {
        apiGateWayService.getMainScreenBanner(mTypeFullAccessToken, Utils.getVersionCodeNumber(baseContext))
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<List<BannerProduct>>>() {
                    override fun onSuccess(response: ResponseData<List<BannerProduct>>) {
                        // requireContext throws once the fragment is detached, so a late response
                        // is dropped.
                        if (isAdded) {
                            if (response.isSuccess) {
                                val data: List<BannerProduct> = response.data
                                if (data.isNotEmpty()) {
                                    setDataResponse(response)
                                } else {
                                    // BigDecimal.valueOf(x).toLong() returns x unchanged, so this
                                    // builds "0,5000000000,0,5000000000": a zero start and
                                    // DEFAULT_VALUE end for both vehicle types.
                                    val minMaxPrice = "0" + "," + BigDecimal.valueOf(DEFAULT_VALUE).toLong() + "," + "0" + "," + BigDecimal.valueOf(DEFAULT_VALUE).toLong()
                                    SaveSharedPreference.setStateWhichOne(requireContext(), minMaxPrice)
                                }
                            } else {
                                val minMaxPrice = "0" + "," + BigDecimal.valueOf(DEFAULT_VALUE).toLong() + "," + "0" + "," + BigDecimal.valueOf(DEFAULT_VALUE).toLong()
                                SaveSharedPreference.setStateWhichOne(requireContext(), minMaxPrice)
                            }
                        }

                    }

                    // A network or parsing failure leaves the labels and images untouched and only
                    // stores the same default price string.
                    override fun onError(error: Throwable) {
                        if (isAdded) {
                            val minMaxPrice = "0" + "," + BigDecimal.valueOf(DEFAULT_VALUE).toLong() + "," + "0" + "," + BigDecimal.valueOf(DEFAULT_VALUE).toLong()
                            SaveSharedPreference.setStateWhichOne(requireContext(), minMaxPrice)
                        }
                    }

                })

    }

    /**
     * Reads entries by position. With two or more entries, index 0 is the motorcycle and index 1
     * is the car, and any further entries are ignored. A single entry is assigned by its
     * vehicleType. The stored order is always motorStart,motorEnd,carStart,carEnd; for example,
     * motor 20–40 and car 500–900 give "20,40,500,900".
     */
    private fun setDataResponse(bannerResponseData: ResponseData<List<BannerProduct>>) {
        if (bannerResponseData.data.size >= 2) {
            val bannerDataMotor = bannerResponseData.data[0]
            val bannerDataCar = bannerResponseData.data[1]
            val minMaxPrice = bannerDataMotor.startPrice.toString() + "," +
                    bannerDataMotor.endPrice.toString() + "," +
                    bannerDataCar.startPrice.toString() + "," +
                    bannerDataCar.endPrice.toString()
            SaveSharedPreference.setStateWhichOne(requireContext(), minMaxPrice)
            // Only the exact language "en" shows English names; every other language shows nameVi.
            if (App.localeManager.getLanguage() == "en") {
                txtNameMotor.setText(bannerDataMotor.nameEn)
                txtNameCar.setText(bannerDataCar.nameEn)
                txtCarNameFullScreen.setText(bannerDataCar.nameEn)
                txtMotorNameFullScreen.setText(bannerDataMotor.nameEn)
            } else {
                txtNameCar.setText(bannerDataCar.nameVi)
                txtNameMotor.setText(bannerDataMotor.nameVi)
                txtMotorNameFullScreen.setText(bannerDataMotor.nameVi)
                txtCarNameFullScreen.setText(bannerDataCar.nameVi)
            }
            // Each image goes to both the small panel and its full-screen overlay so the overlay
            // shown during launch matches the panel. thumbnail(0.1f) shows a tenth-size preview
            // first, and DiskCacheStrategy.ALL keeps the download in the disk cache for the second
            // request.
            Glide.with(requireContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(GlideUrlCustomCacheKey(bannerDataMotor.image))
                    .placeholder(R.drawable.ic_gray_mc_default)
                    .error(R.drawable.ic_gray_mc_default)
                    .into(imgMotor)
            // The car requests use the automobile placeholder, which is also shown on error.
            Glide.with(requireContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(GlideUrlCustomCacheKey(bannerDataCar.image))
                    .placeholder(R.drawable.ic_gray_am_default)
                    .error(R.drawable.ic_gray_am_default)
                    .into(imgCar)

            // Same motorcycle image for the overlay that startProductActivity makes visible.
            Glide.with(requireContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(GlideUrlCustomCacheKey(bannerDataMotor.image))
                    .placeholder(R.drawable.ic_gray_mc_default)
                    .error(R.drawable.ic_gray_mc_default)
                    .into(imgMotorFullScreen)
            // Same car image for the car overlay.
            Glide.with(requireContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(GlideUrlCustomCacheKey(bannerDataCar.image))
                    .placeholder(R.drawable.ic_gray_am_default)
                    .error(R.drawable.ic_gray_am_default)
                    .into(imgCarFullScreen)
        } else if (bannerResponseData.data.size == 1) {
            // Only vehicleType 1 is treated as motorcycle; null and every other value fall through
            // to the car branch.
            val type = bannerResponseData.data[0].vehicleType
            if (type != null && type == 1) {
                val bannerDataMotor = bannerResponseData.data[0]
                // The car slots get "0" and DEFAULT_VALUE directly, which has the same digits as
                // the BigDecimal form; for example, motor 20–40 gives "20,40,0,5000000000".
                val minMaxPrice = (bannerDataMotor.startPrice.toString() + "," +
                        bannerDataMotor.endPrice.toString() + "," + "0" + "," + DEFAULT_VALUE)
                SaveSharedPreference.setStateWhichOne(requireContext(), minMaxPrice)
                if (App.localeManager.getLanguage() == "en") {
                    txtNameMotor.setText(bannerDataMotor.nameEn)
                    txtMotorNameFullScreen.setText(bannerDataMotor.nameEn)
                } else {
                    txtNameMotor.setText(bannerDataMotor.nameVi)
                    txtMotorNameFullScreen.setText(bannerDataMotor.nameVi)
                }
                // Only the motorcycle views are filled here; the car views keep whatever they
                // showed before.
                Glide.with(requireContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(GlideUrlCustomCacheKey(bannerDataMotor.image))
                        .placeholder(R.drawable.ic_gray_mc_default)
                        .error(R.drawable.ic_gray_mc_default)
                        .into(imgMotor)
                Glide.with(requireContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(GlideUrlCustomCacheKey(bannerDataMotor.image))
                        .placeholder(R.drawable.ic_gray_mc_default)
                        .error(R.drawable.ic_gray_mc_default)
                        .into(imgMotorFullScreen)
            } else {
                // A single entry whose vehicleType is not 1, including null, fills the car slots
                // and views.
                val bannerDataCar = bannerResponseData.data[0]
                // Motor slots get the defaults first to keep the
                // motorStart,motorEnd,carStart,carEnd order; for example, car 500–900 gives
                // "0,5000000000,500,900".
                val minMaxPrice = ("0" + "," + DEFAULT_VALUE + "," +
                        bannerDataCar.startPrice.toString() + "," + bannerDataCar.endPrice.toString())
                SaveSharedPreference.setStateWhichOne(requireContext(), minMaxPrice)
                if (App.localeManager.getLanguage() == "en") {
                    txtNameCar.setText(bannerDataCar.nameEn)
                    txtCarNameFullScreen.setText(bannerDataCar.nameEn)
                } else {
                    txtNameCar.setText(bannerDataCar.nameVi)
                    txtCarNameFullScreen.setText(bannerDataCar.nameVi)
                }
                Glide.with(requireContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(GlideUrlCustomCacheKey(bannerDataCar.image))
                        .placeholder(R.drawable.ic_gray_am_default)
                        .error(R.drawable.ic_gray_am_default)
                        .into(imgCar)
                Glide.with(requireContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(GlideUrlCustomCacheKey(bannerDataCar.image))
                        .placeholder(R.drawable.ic_gray_am_default)
                        .error(R.drawable.ic_gray_am_default)
                        .into(imgCarFullScreen)
            }
        } else {
            // An empty list is not reached from requestDataBanner, which handles that case itself,
            // but it still stores the default string.
            val minMaxPrice = (("0" + "," + BigDecimal.valueOf(DEFAULT_VALUE).toLong() + "," + "0" + "," + BigDecimal.valueOf(DEFAULT_VALUE).toLong()))
            SaveSharedPreference.setStateWhichOne(requireContext(), minMaxPrice)
        }
    }

    override fun requestData() {
    }

    override fun listener() {
        val height: Int = Resources.getSystem().displayMetrics.heightPixels
        val density = resources.displayMetrics.density
    }

    /**
     * Installs the drag and click listeners after super, which relies on the view fields already
     * being bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenerDragView()
        listenerOpenProduct()
    }

    /**
     * A tap passes the handle's current y, so startProductActivity leaves the handle where it is
     * instead of using the drag rest position.
     */
    private fun listenerOpenProduct() {
        layoutCarColor.setOnClickListener {
            startProductActivity(keyCar, btnDrag.y)

        }

        layoutMotorColor.setOnClickListener {
            startProductActivity(keyMotor, btnDrag.y)
        }
    }

    /**
     * Recolors the status bar only when the fragment becomes visible while attached, since the
     * activity may be absent otherwise.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded) {
            val activity = activity
            activity?.setStatusBarColor(R.color.yellow_status_bar_product)
        }
    }

    /**
     * Undoes what startProductActivity left on screen when the user returns. Each cover (white
     * blank, motorcycle overlay, car overlay) is checked on its own; any one of them resets the
     * handle to midBtn and the panels to half of defaultHeightScreen.
     */
    override fun onResume() {
        super.onResume()
        if (blankWhiteLayout.visibility == View.VISIBLE) {
            blankWhiteLayout.visibility = View.GONE
            // set last position drag if dont have item click
            btnDrag.alpha = 1f
            btnDrag.y = midBtn

            // For example, a defaultHeightScreen of 1600 gives 800 to each panel.
            motorLayoutHeight = defaultHeightScreen / 2
            layoutMotorColor.setHeight(motorLayoutHeight)
            layoutCarColor.setHeight(motorLayoutHeight)
        }
        val layoutPrevMotor: ConstraintLayout = requireView().findViewById(R.id.fullScreenMotor)
        if (layoutPrevMotor.visibility == View.VISIBLE) {
            // The overlays are set INVISIBLE rather than GONE, so they keep their layout space.
            requireView().findViewById<ConstraintLayout>(R.id.fullScreenMotor).visibility = View.INVISIBLE

            // set last position drag if dont have item click
            btnDrag.alpha = 1f
            btnDrag.y = midBtn

            motorLayoutHeight = defaultHeightScreen / 2
            layoutMotorColor.setHeight(motorLayoutHeight)

            layoutCarColor.setHeight(motorLayoutHeight)
        }
        val layoutPrevCar: ConstraintLayout = requireView().findViewById(R.id.fullScreenCar)
        if (layoutPrevCar.visibility == View.VISIBLE) {
            requireView().findViewById<ConstraintLayout>(R.id.fullScreenCar).visibility = View.INVISIBLE

            // set last position drag if dont have item click
            btnDrag.alpha = 1f
            btnDrag.y = midBtn

            motorLayoutHeight = defaultHeightScreen / 2
            layoutMotorColor.setHeight(motorLayoutHeight)

            layoutCarColor.setHeight(motorLayoutHeight)
        }
        // Cleared on every resume so the next tap or drag can launch again.
        firstStart = true
    }

    /**
     * Records rest positions after the first layout, then installs the touch handler that resizes
     * the panels and triggers launches.
     */
    private fun listenerDragView() {
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        val dpHeight = screenHeight / resources.displayMetrics.density
        val dpWidth = screenWidth / resources.displayMetrics.density

        // Local rest y of the handle, shared by the layout callback that sets it and the touch
        // handler that reads it; it stays 0 until that callback has run.
        var absY = 0f
        var alphaOverlay = 0

        // 1. init midBtn
        if (btnDrag.viewTreeObserver.isAlive) {
            // The listener removes itself so it fires only once, and post delays reading y until
            // the layout pass has placed the handle.
            btnDrag.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            btnDrag.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val width: Int = btnDrag.width
                            val height: Int = btnDrag.height
                            val location = IntArray(2)

                            btnDrag.post(
                                    Runnable {
                                        btnDrag.getLocationOnScreen(location)
                                        val startingX: Int = location[0]
                                        val startingY: Int = location[1]
                                        // absY and midBtn hold the same value; absY serves the
                                        // touch handler and midBtn serves onResume.
                                        absY = btnDrag.y
                                        midBtn = absY
                                    }
                            )

                        }
                    }
            )
        }
        // 2. get default length btnDrag drag
        if (layoutCarColor.viewTreeObserver.isAlive) {
            // Measures the car panel once after layout. defaultHeightScreen becomes double its
            // height, so an even split gives each panel exactly this first height back.
            layoutCarColor.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        layoutCarColor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val width: Int = layoutCarColor.width
                        motorLayoutHeight = layoutCarColor.height
                        defaultHeightScreen = motorLayoutHeight * 2
                        val locationColor = IntArray(2)
                        layoutCarColor.post(Runnable {
                            layoutCarColor.getLocationOnScreen(locationColor)
                            val startingXColor: Int = locationColor[0]
                            val startingYColor: Int = locationColor[1]
                        })

                    }
                }
            )

        }
        // ACTION_DOWN must return true or the view gets no MOVE or UP events for the gesture.
        // ACTION_UP always snaps back to the even split, so a drag released before the threshold
        // opens nothing. Other actions return false.
        btnDrag.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        xDown = event.x
                        yDown = event.y
                        return true
                    }
                    MotionEvent.ACTION_UP -> {

                        motorLayoutHeight = defaultHeightScreen / 2
                        layoutMotorColor.setHeight(motorLayoutHeight)
                        layoutCarColor.setHeight(motorLayoutHeight)
                        // Puts the handle back at the rest y recorded after layout.
                        btnDrag.y = absY
                        alphaOverlay = 0
                        btnDrag.alpha = 1f
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Fades the handle while it moves; ACTION_UP and startProductActivity
                        // restore full opacity.
                        btnDrag.alpha = 0.3f
                        val xMove: Float = event.x
                        val yMove: Float = event.y
                        val xDistance: Float = xMove - xDown
                        val yDistance = yMove - yDown
                        // continues dragging
                        if ((btnDrag.y + yDistance) <= absY + 400f && (btnDrag.y + yDistance) >= absY - 400f &&
                                ((btnDrag.y + yDistance) < absY - 10f || (btnDrag.y + yDistance) > absY + 10f)) {
                            // Entered when the target y lies within 400 px of absY but outside the
                            // 10 px dead zone; for example, with absY 600, targets from 200 to
                            // 1000 move the handle, except those from 590 to 610.
                            btnDrag.x = btnDrag.x
                            btnDrag.y = btnDrag.y + yDistance
                            // xac dinh top bottom
                            if (btnDrag.y > absY) {
                                // Below rest, the motorcycle panel grows. It is raised first and
                                // the handle is raised after it, so the handle stays on top.
                                layoutMotorColor.bringToFront()
                                btnDrag.bringToFront()

                                // Each downward MOVE adds a fixed 50 px whatever the distance
                                // moved; for example, from 800 with defaultHeightScreen 1600, it
                                // takes 16 such events to reach full height and launch.
                                if (yDistance > 0) {
                                    motorLayoutHeight += 50
                                    alphaOverlay += 50
                                    if (motorLayoutHeight >= defaultHeightScreen) {
                                        // gán full màn hình cho layout và Intent to Motorcycle product list
                                        motorLayoutHeight = defaultHeightScreen
                                        layoutMotorColor.setHeight(motorLayoutHeight)
                                        btnDrag.alpha = 0f
                                        // The drag state is saved before the launch so the chosen
                                        // key is stored even when firstStart blocks a second
                                        // launch.
                                        SaveSharedPreference.setStateDrag(requireContext(), keyMotor)
                                        // intent to Motorcycle_full_screen Layout
                                        startProductActivity(keyMotor, absY)
                                    }
                                    // Runs after a launch too; the panel is set again to the
                                    // capped or grown height.
                                    layoutMotorColor.setHeight(motorLayoutHeight)
                                }
                            } else {
                                // bring top layout to front
                                layoutCarColor.bringToFront()
                                btnDrag.bringToFront()
                                // Above rest, only an upward MOVE grows the car panel, by the same
                                // 50 px step.
                                if (yDistance < 0) {
                                    alphaOverlay += 50
                                    motorLayoutHeight += 50
                                    if (motorLayoutHeight >= defaultHeightScreen) {
                                        // gán full màn hình cho layout và Intent to Car product list
                                        motorLayoutHeight = defaultHeightScreen
                                        layoutCarColor.setHeight(motorLayoutHeight)
                                        btnDrag.alpha = 0f
                                        SaveSharedPreference.setStateDrag(requireContext(), keyCar)
                                        startProductActivity(keyCar, absY)
                                    }
                                    layoutCarColor.setHeight(motorLayoutHeight)
                                }
                            }
                        } else if ((btnDrag.y + yDistance) < absY - 400f) {
                            // Overshooting the band upward clamps the handle 400 px above rest
                            // (with absY 600, a target of 150 gives 200), fills the screen with
                            // the car panel and launches the car list at once.
                            btnDrag.y = absY - 400f
                            btnDrag.x = btnDrag.x
                            alphaOverlay = 255
                            motorLayoutHeight = defaultHeightScreen
                            layoutCarColor.setHeight(motorLayoutHeight)
                            SaveSharedPreference.setStateDrag(requireContext(), keyCar)
                            startProductActivity(keyCar, absY)
                        } else if ((btnDrag.y + yDistance) > absY + 400f) {
                            // Mirror case for overshooting downward, which launches the motorcycle
                            // list.
                            btnDrag.y = absY + 400f
                            btnDrag.x = btnDrag.x
                            alphaOverlay = 255
                            motorLayoutHeight = defaultHeightScreen
                            layoutMotorColor.setHeight(motorLayoutHeight)
                            SaveSharedPreference.setStateDrag(requireContext(), keyMotor)
                            startProductActivity(keyMotor, absY)
                        } else if ((btnDrag.y + yDistance) >= absY - 10f && (btnDrag.y + yDistance) <= absY + 10f) {
                            // Inside the ±10 px dead zone the panels snap back to an even split
                            // without moving the handle.
                            alphaOverlay = 0
                            motorLayoutHeight = defaultHeightScreen / 2
                            layoutMotorColor.setHeight(motorLayoutHeight)
                            layoutCarColor.setHeight(motorLayoutHeight)
                        }
                    }
                    else -> return false
                }

                return true
            }
        })

    }

    /**
     * Acts only on the first call since the last onResume. It shows the chosen overlay, resets
     * both panels to half and moves the handle to absY, then starts the activity a second later.
     * Drag callers pass the rest y; taps pass the current y.
     */
    private fun startProductActivity(keyProduct: String, absY: Float) {
        // se co only 1 intent when call only
        if (firstStart) {
            // Cleared before anything else, so MOVE events arriving during the one-second delay
            // cannot queue a second launch.
            firstStart = false
            val intent: Intent
            if (keyProduct == keyCar) {
                // The overlay covers the panels while they are reset behind it, so the snap back
                // to half is hidden.
                layoutFullScreenCar.visibility = View.VISIBLE
            } else {
                layoutFullScreenMotor.visibility = View.VISIBLE
            }
            motorLayoutHeight = defaultHeightScreen / 2
            layoutMotorColor.setHeight(motorLayoutHeight)
            layoutCarColor.setHeight(motorLayoutHeight)
            btnDrag.y = absY
            btnDrag.alpha = 1f
            if (keyProduct == keyCar) {
                intent = Intent(requireContext(), AutomobileProductListActivity::class.java)

                // The delayed start runs in lifecycleScope, so it is cancelled if the fragment's
                // lifecycle is destroyed first. The white blank layout shown just before the start
                // is what onResume hides on return.
                lifecycleScope.launch {
                    delay(1_000)
                    blankWhiteLayout.visibility = View.VISIBLE
                    intent.putExtra(keyShare, keyProduct)
                    startActivity(intent)
                }
            } else {
                // Any key other than keyCar opens the motorcycle list.
                intent = Intent(requireContext(), MotorcycleProductListActivity::class.java)
                lifecycleScope.launch {
                    delay(1_000)
                    blankWhiteLayout.visibility = View.VISIBLE
                    intent.putExtra(keyShare, keyProduct)
                    startActivity(intent)
                }
            }
        }
    }
}
