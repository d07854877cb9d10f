/*
 * Fills the home tab from eight network calls and sends its taps to other screens or to
 * MainActivity tabs. initDataOnStart reads the stored location and gives each row a horizontal
 * layout, and initListener wires the buttons. requestApiData starts loadHome, and each of its
 * replies reaches one show method on the main thread. Every show method drops a reply once the
 * view is gone. The dealer and promotion calls read lat and lon, so they carry a location only if
 * initDataOnStart has run first. showLuckyDraw stores the chosen programme in luckyDraw, which
 * openLuckyDraw reads on a later tap.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.views

import android.content.Intent
import android.view.View
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentHomeBinding
import vn.co.ralvivia.hondacrm.navigator.Categories
import vn.co.ralvivia.hondacrm.navigator.INavigator
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.base.ResponseLuckyDraw
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucherData
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDraw
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.mycourse.ResponseMyCourse
import vn.co.ralvivia.hondacrm.net.model.user.Event
import vn.co.ralvivia.hondacrm.net.model.user.Follow
import vn.co.ralvivia.hondacrm.net.model.user.MyEventResponse
import vn.co.ralvivia.hondacrm.net.model.user.MyFollowResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.DigitalOwnerManualActivity
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.views.EstimateCostAutomobileActivity
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ListEventActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.ViewAllCourseFavoriteActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.ViewAllEventFavoriteActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.ViewAllPromotionCouponsActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.ViewAllVehicleFavoriteActivity
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.ListNewsActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views.NewsAndPromotionActivity
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity
import vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views.ListNewSafetyActivity
import vn.co.ralvivia.hondacrm.ui.activities.survey.SurveyActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehicleMenuActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyActivity
import vn.co.ralvivia.hondacrm.ui.customview.DialogCategoriesMenu
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseBindingFragment
import vn.co.ralvivia.hondacrm.ui.fragments.home.GreetingHome
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.CouponsHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.CourseHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.EventFollowHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.MyDealerHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.PromotionHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.VehicleHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.fragment.ItemVehicleFragment
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons.DataPromotionCoupons
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons.PromotionModel
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The home tab: the user's vehicles, followed products, dealers, promotions, e-vouchers, events
 * and courses (a few of each, "view all" for the rest), the running lucky draw, and the category
 * menu.
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(HomeFragmentInflater), IHomeFragmentView,
    INavigator, ItemVehicleFragment.IClickListener {

    /**
     * Lazy, so requireContext is only called on first use, after attach. Each adapter lives as
     * long as the fragment, not the view.
     */
    private val vehicleHomeAdapter by lazy { VehicleHomeAdapter(requireContext()) }
    private val myDealerHomeAdapter by lazy { MyDealerHomeAdapter(requireContext()) }
    private val promotionHomeAdapter by lazy { PromotionHomeAdapter(requireContext(), PromotionFollowHandler(this)) }
    private val couponsHomeAdapter by lazy { CouponsHomeAdapter(requireContext()) }
    private val eventFollowHomeAdapter by lazy { EventFollowHomeAdapter(requireContext()) }
    private val courseHomeAdapter by lazy { CourseHomeAdapter(requireContext()) }

    /**
     * The programme picked from the last lucky-draw reply, or null when none qualified. The play
     * button's visibility follows it.
     */
    private var luckyDraw: LuckyDraw? = null
    /**
     * Null here means the requests send no coordinates.
     */
    private var lat: Float? = null
    private var lon: Float? = null

    override fun initDataOnStart() {
        showGreeting()
        binding.fragmentHomeChangePhoneNumber.visibility = View.GONE
        // -1 is the stored "no location": the calls then carry none.
        lat = PrefUtils.getLAT(baseContext).takeIf { it != -1.0f }
        lon = PrefUtils.getLON(baseContext).takeIf { it != -1.0f }

        // Every row scrolls horizontally, and none has a divider.
        setUpRow(binding.rvVehicle, vehicleHomeAdapter)
        setUpRow(binding.rvMyDealer, myDealerHomeAdapter)
        setUpRow(binding.rvPromotion, promotionHomeAdapter)
        setUpRow(binding.rvCoupons, couponsHomeAdapter)
        setUpRow(binding.rvEvent, eventFollowHomeAdapter)
        setUpRow(binding.rvCourse, courseHomeAdapter)
    }

    /** The greeting, with the signed-in user's name once the main screen has saved the profile. */
    fun showGreeting() {
        val name = Utils.getSavedUserProfile()?.name
        val greeting = GreetingHome.getGreeting(requireContext())
        // A null or empty name shows the greeting alone. Otherwise it becomes "greeting, name".
        binding.tvWelcomeHome.text = if (name.isNullOrEmpty()) greeting else "$greeting, $name"
    }

    private fun setUpRow(recyclerView: RecyclerView, rowAdapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = rowAdapter
    }

    override fun initListener() {
        // Outside a MainActivity, the menu, inbox, product and dealer taps do nothing.
        binding.imgMenu.setOnClickListener { (activity as? MainActivity)?.openDrawer() }
        binding.homeItemExplore.setOnClickListener { showCategoriesMenu() }
        binding.tvInbox.setOnClickListener { (activity as? MainActivity)?.setTabSelected(MainActivity.TAB_NOTIFICATION) }
        binding.btnProduct.setOnClickListener { (activity as? MainActivity)?.setTabSelected(MainActivity.TAB_PRODUCT) }
        binding.btnSearchADealer.setOnClickListener { (activity as? MainActivity)?.setTabSelected(MainActivity.TAB_DEALER) }
        binding.btnCourse.setOnClickListener { open(ViewAllCourseFavoriteActivity::class.java) }
        binding.viewAllVehicle.setOnClickListener { open(ViewAllVehicleFavoriteActivity::class.java) }
        binding.tvViewAllFav.setOnClickListener { open(ViewAllVehicleFavoriteActivity::class.java) }
        // This is the only view-all link that passes an extra, a boolean flag.
        binding.tvViewAllCoupons.setOnClickListener {
            startActivity(Intent(context, ViewAllPromotionCouponsActivity::class.java).putExtra("OPEN_EVOUCHER_LIST_KEY", true))
        }
        binding.viewAllEvent.setOnClickListener { open(ViewAllEventFavoriteActivity::class.java) }
        binding.viewAllCourse.setOnClickListener { open(ViewAllCourseFavoriteActivity::class.java) }
        binding.homeShowMoreEvent.setOnClickListener { open(ListEventActivity::class.java) }
        binding.homeShowMoreNews.setOnClickListener { open(ListNewsActivity::class.java) }
        binding.homeTitleNewPromotion.setOnClickListener { open(NewsAndPromotionActivity::class.java) }
        binding.imgAddVehicle.setOnClickListener { open(AddVehicleMenuActivity::class.java) }
        binding.dwrHomeBtnAddNewVehicle.setOnClickListener { open(AddVehicleMenuActivity::class.java) }
        binding.btnPlayLuckyDraw.setOnClickListener { openLuckyDraw() }
        // Keeps one vehicle page built on each side of the visible one.
        binding.viewPagerVehicle.offscreenPageLimit = 1
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(context, screen))
    }

    override fun requestApiData() {
        // The first load counts as a normal load, not a pull-to-refresh.
        loadHome(false)
    }

    private fun loadHome(isPullRefresh: Boolean) {
        // The eight requests run independently with no set order. A failure shows an error popup
        // but does not stop the other rows from filling.
        apiService.getListVehicleInformation(isPullRefresh, mTypeFullAccessToken, Utils.getVersionCodeNumber(baseContext))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<VehicelDetailResponse>() {
                override fun onSuccess(response: VehicelDetailResponse?) = showVehicles(response?.data?.items)
                override fun onError(error: Throwable) = showPopupRequestError(error)
            })
        // Page 1 with HOME_LIMIT asks for just the first five items.
        apiService.getListMyFollow(isPullRefresh, mTypeFullAccessToken, HOME_LIMIT, 1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<MyFollowResponse>() {
                override fun onSuccess(response: MyFollowResponse?) = showFollowedProducts(response?.data?.items)
                override fun onError(error: Throwable) = showPopupRequestError(error)
            })
        // lat and lon may be null here, in which case no location is sent.
        apiService.getMyDealerAM(isPullRefresh, mTypeFullAccessToken, 1, Constants.VEHICLE_MC, lat, lon, HOME_LIMIT)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DealerResponse2>() {
                override fun onSuccess(response: DealerResponse2?) = showMyDealers(response?.data?.items)
                override fun onError(error: Throwable) = showPopupRequestError(error)
            })
        apiService.getListPromotionFollow(isPullRefresh, mTypeFullAccessToken, HOME_LIMIT, 1, lat, lon)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<DataPromotionCoupons>>() {
                override fun onSuccess(response: ResponseData<DataPromotionCoupons>?) = showPromotions(response?.data?.listPromotion)
                override fun onError(error: Throwable) = showPopupRequestError(error)
            })
        apiService.getAllEVoucherNew(isPullRefresh, mTypeFullAccessToken, 1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<EVoucherData>>() {
                override fun onSuccess(response: ResponseData<EVoucherData>?) = showCoupons(response?.data?.items)
                override fun onError(error: Throwable) = showPopupRequestError(error)
            })
        // Events are the only row fetched through apiGateWayService instead of apiService.
        apiGateWayService.getListMyEventHome(isPullRefresh, mTypeFullAccessToken, HOME_LIMIT, 1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<MyEventResponse>() {
                override fun onSuccess(response: MyEventResponse?) = showEvents(response?.data?.items)
                override fun onError(error: Throwable) = showPopupRequestError(error)
            })
        apiService.getListMyCourse(isPullRefresh, mTypeFullAccessToken)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseMyCourse>() {
                override fun onSuccess(response: ResponseMyCourse?) = showCourses(response?.data?.items)
                override fun onError(error: Throwable) = showPopupRequestError(error)
            })
        apiService.getListLuckyDrawv214(isPullRefresh, mTypeFullAccessToken)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseLuckyDraw>() {
                override fun onSuccess(response: ResponseLuckyDraw?) {
                    // Takes the first programme that has an id and has not ended, so one not yet
                    // started qualifies. For example, ended, upcoming, running gives upcoming.
                    val running = response?.data?.firstOrNull { it.id != null && programState(it) != PROGRAM_ENDED }
                    showLuckyDraw(running)
                }
                override fun onError(error: Throwable) = showPopupRequestError(error)
            })
    }

    override fun showVehicles(vehicles: List<Item>?) {
        if (isViewGone()) return
        val items = vehicles.orEmpty()
        // With no vehicles, the add-vehicle view replaces the pager.
        binding.viewAddVehicle.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.viewPagerVehicle.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // The dots and the right arrow only appear with two or more vehicles. The left arrow
        // starts hidden, as it does on the first page.
        binding.dotIndicatorVehicle.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        binding.arrowLeftVp.visibility = View.GONE
        binding.arrowRightVp.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        // Each reply gets a new adapter, so every page is rebuilt from the new list.
        binding.viewPagerVehicle.adapter = VehiclePagerAdapter(items)
        // Passes the last page index: three vehicles give 2, and an empty list gives -1.
        binding.viewPagerVehicle.registerOnPageChangeCallback(
            ArrowPageChangeCallback(binding.arrowLeftVp, binding.arrowRightVp, items.size - 1)
        )
        binding.dotIndicatorVehicle.setViewPager2(binding.viewPagerVehicle)
    }

    override fun showFollowedProducts(follows: List<Follow>?) {
        if (isViewGone()) return
        binding.viewNoFavorite.visibility = if (follows.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The list is copied into a mutable one. Limiting it to HOME_LIMIT is left to the adapter.
        vehicleHomeAdapter.setData(follows.orEmpty().toMutableList(), HOME_LIMIT)
    }

    override fun showMyDealers(dealers: List<Dealers2>?) {
        if (isViewGone()) return
        // Dealers, events and courses hide the whole section when empty. Followed products,
        // promotions and coupons instead show an empty-state view.
        binding.viewMyDealer.visibility = if (dealers.isNullOrEmpty()) View.GONE else View.VISIBLE
        myDealerHomeAdapter.setData(dealers.orEmpty().toMutableList(), HOME_LIMIT)
    }

    override fun showPromotions(promotions: List<PromotionModel>?) {
        if (isViewGone()) return
        binding.noPromotion.visibility = if (promotions.isNullOrEmpty()) View.VISIBLE else View.GONE
        promotionHomeAdapter.setData(promotions.orEmpty().toMutableList(), HOME_LIMIT)
    }

    override fun showCoupons(coupons: List<EVoucher>?) {
        if (isViewGone()) return
        binding.noCoupons.visibility = if (coupons.isNullOrEmpty()) View.VISIBLE else View.GONE
        couponsHomeAdapter.setData(coupons.orEmpty().toMutableList(), HOME_LIMIT)
    }

    override fun showEvents(events: List<Event>?) {
        if (isViewGone()) return
        binding.viewEvent.visibility = if (events.isNullOrEmpty()) View.GONE else View.VISIBLE
        eventFollowHomeAdapter.setData(events.orEmpty(), HOME_LIMIT)
    }

    override fun showCourses(courses: List<vn.co.ralvivia.hondacrm.net.model.mycourse.Item>?) {
        if (isViewGone()) return
        binding.viewCourse.visibility = if (courses.isNullOrEmpty()) View.GONE else View.VISIBLE
        courseHomeAdapter.setData(courses.orEmpty(), HOME_LIMIT)
    }

    override fun showLuckyDraw(luckyDraw: LuckyDraw?) {
        if (isViewGone()) return
        this.luckyDraw = luckyDraw
        // The poster only loads for a valid URL. Otherwise the image keeps whatever it showed
        // before.
        binding.btnPlayLuckyDraw.visibility = if (luckyDraw == null) View.GONE else View.VISIBLE
        if (luckyDraw != null && URLUtil.isValidUrl(luckyDraw.poster)) {
            Glide.with(this).load(luckyDraw.poster).placeholder(R.drawable.ic_honda_1_1).into(binding.imgLuckydraw)
        }
    }

    /** A reply that comes after the view is gone is dropped. */
    private fun isViewGone() = view == null

    /**
     * 0 when the programme has ended, 1 while it runs, 2 before it starts; dates only, so the last
     * day still runs.
     */
    private fun programState(luckyDraw: LuckyDraw): Int {
        // The strings must match the full date-time pattern, but only their dates are compared.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Today comes from the device clock in its default time zone.
        val today = LocalDate.now()
        val start = LocalDate.parse(luckyDraw.programStartTime, formatter)
        val end = LocalDate.parse(luckyDraw.programEndTime, formatter)
        // A day equal to the end date is neither before start nor after end, so it returns 1.
        return when {
            today.isBefore(start) -> 2
            today.isAfter(end) -> PROGRAM_ENDED
            else -> 1
        }
    }

    private fun openLuckyDraw() {
        val current = luckyDraw
        // With no programme, or one without an id, the screen opens with no extras.
        if (current?.id == null) {
            startActivity(Intent(context, LuckyDrawActivity::class.java))
            return
        }
        // Whether the programme has ended is worked out at tap time, not taken from when it was
        // loaded.
        apiService.getLuckDrawStatus(mTypeFullAccessToken, current.id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(IntentToLuckySubscriber(this, programState(current) == PROGRAM_ENDED, current, NO_DESTINATION))
    }

    /**
     * A gift counts as received only when the status, its gift id and its last gift's code and
     * name are all present.
     */
    fun isNotReceiveGift(luckyDrawStatus: LuckyDrawStatus?, giftInEndIndex: Gift?): Boolean {
        // For example, a status with a gift id but a last gift with no name returns true.
        return luckyDrawStatus?.gift_id == null || giftInEndIndex?.gift_code == null || giftInEndIndex.gift_name == null
    }

    /**
     * A tapped followed promotion: a lucky draw opens through its status, a survey opens the
     * survey, anything else the promotion list.
     */
    fun clickOnItemFollow(promotionModel: PromotionModel?, isExpired: Boolean) {
        // Comparing to true treats a null flag as false, and the id must be present for the status
        // call.
        if (promotionModel?.luckyDraw == true && promotionModel.id != null) {
            apiService.getLuckDrawStatus(mTypeFullAccessToken, promotionModel.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseLuckyDrawStatus>() {
                    override fun onSuccess(response: ResponseLuckyDrawStatus) {
                        // A reply whose code is not the OK code shows the programme error and goes
                        // no further.
                        if (response.code != Constants.REQUEST_OK) {
                            DialogUtils.showMessage(requireContext(), getString(R.string.text_error_program))
                            return
                        }
                        val status = response.luckyDrawStatus
                        // giftReceived is the negation of isNotReceiveGift, which needs the status
                        // and its last gift.
                        val giftReceived = !isNotReceiveGift(status, status?.giftInEndIndex)
                        // Without a gift an ended programme only says so; a received gift opens
                        // its spin even when ended.
                        if (!giftReceived && isExpired) {
                            DialogUtils.showMessage(requireContext(), getString(R.string.text_expired_program))
                        } else {
                            (activity as? MainActivity)?.intentToLuckyDraw(
                                isExpired, promotionModel.poster, promotionModel.id, NO_DESTINATION, giftReceived
                            )
                        }
                    }

                    override fun onError(error: Throwable) {
                        // Any failure of the status call shows this one fixed message.
                        DialogUtils.showMessage(requireContext(), getString(R.string.lb_register_course_invalid_crm_exit_error))
                    }
                })
        } else if (promotionModel?.survey == true) {
            val intent = Intent(context, SurveyActivity::class.java)
            intent.putExtra("idSurvey", promotionModel.codeSurvey)
            // The survey screen gets empty strings and false for its other extras.
            intent.putExtra("id_survey_new_order_id", "")
            intent.putExtra("id_survey_new_survey_auto", "")
            intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", false)
            intent.putExtra("key_notification_id", "")
            startActivity(intent)
        } else {
            // This branch also handles a null promotion.
            open(ViewAllPromotionCouponsActivity::class.java)
        }
    }

    private fun showCategoriesMenu() {
        // Passes this fragment as the navigator, so a tap in the menu returns through
        // onCategoriesMenuClick.
        DialogCategoriesMenu(
            R.layout.include_popup_categories_menu, requireContext(), this,
            Categories.CHAT, Categories.SERVICE_BOOKING, Categories.WARRANTY_POLICY, Categories.TEST_DRIVER,
            Categories.COMPARE, Categories.ESTIMATION_COST, Categories.PROMOTION_DEALER,
            Categories.REGISTER_COURSE, Categories.OWNER_MANUAL
        ).show(parentFragmentManager, null)
    }

    override fun onCategoriesMenuClick(categoryType: Int) {
        // A category not listed below does nothing.
        when (categoryType) {
            Categories.CHAT -> openChatBotScreen(false)
            Categories.SERVICE_BOOKING -> open(BookingServiceCase2Activity::class.java)
            Categories.WARRANTY_POLICY -> open(WarrantyPolicyActivity::class.java)
            // Test drives and comparisons start from a product, on the products tab.
            Categories.TEST_DRIVER, Categories.COMPARE -> (activity as? MainActivity)?.setTabSelected(MainActivity.TAB_PRODUCT)
            Categories.ESTIMATION_COST -> open(EstimateCostAutomobileActivity::class.java)
            Categories.PROMOTION_DEALER -> open(ListPromotionActivity::class.java)
            Categories.REGISTER_COURSE -> open(ListNewSafetyActivity::class.java)
            Categories.OWNER_MANUAL -> open(DigitalOwnerManualActivity::class.java)
        }
    }

    override fun onFloatingMoreClick() {
    }

    /**
     * All three vehicle callbacks open the same detail screen and differ only in the flag they
     * set.
     */
    override fun onClickSeeDetail(item: Item?) = openVehicleDetail(item, null)

    override fun onClickAlertItem(item: Item?) = openVehicleDetail(item, "HAS_RECALL_WARNING_KEY")

    override fun onClickWarrantyInfo(item: Item?) = openVehicleDetail(item, "HAS_FOCUS_WARRANTY_KEY")

    private fun openVehicleDetail(item: Item?, focusKey: String?) {
        // An item without vehicle info opens nothing.
        val vehicleInfo = item?.vehicleInfo ?: return
        val intent = Intent(context, DetailVehicleActivity::class.java)
        intent.putExtra("vehicle_id", vehicleInfo.vehicleId)
        intent.putExtra("vehicle_type", vehicleInfo.vehicleType)
        // With a null key, the detail screen opens with no focus flag.
        if (focusKey != null) intent.putExtra(focusKey, true)
        startActivity(intent)
    }

    /**
     * Owned by this fragment. Each page gets its Item in the arguments and this fragment as its
     * click listener.
     */
    private inner class VehiclePagerAdapter(private val items: List<Item>) : FragmentStateAdapter(this@HomeFragment) {
        override fun getItemCount() = items.size

        override fun createFragment(position: Int): Fragment {
            val page = ItemVehicleFragment()
            page.arguments = bundleOf("ITEM_VEHICLE_KEY" to items[position])
            page.addOnClickListenner(this@HomeFragment)
            return page
        }
    }

    companion object {
        /**
         * Used both as the request page size and as the display cap passed to each adapter.
         */
        private const val HOME_LIMIT = 5
        /**
         * Matches the 0 that programState returns for an ended programme.
         */
        private const val PROGRAM_ENDED = 0
        /** No lucky-draw screen asked for: LuckyDrawActivity reads it as its absent destination. */
        private const val NO_DESTINATION = "key_null"
    }
}
