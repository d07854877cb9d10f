/*
 * Shows an event's stamp milestones for gift exchange: it reads the event id, vehicle type and
 * origin flag from the launching intent, fetches the milestones with apiService, then draws a
 * stamp progress bar, shows or hides the gift pickup bar and lists the milestones in a
 * RecyclerView. Tapping a milestone opens EventGiftMilestoneActivity through a result launcher,
 * and an OK result replaces the event id and vehicle type and fetches again. The fetched response
 * is kept in milestonesATResponse, which the pickup button and map navigation read. When opened
 * from the event map, leaving the screen returns the current event id as the result.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Item
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.MilestonesATResponse
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.LocationUtils
import vn.co.ralvivia.hondacrm.utils.LogUtils

class EventGiftExchange : BaseActivity(), EventGiftExchangeListener {
    /**
     * Only decides whether a back press sets a result for the caller.
     */
    private var isFromEventMap: Boolean = false
    /**
     * Stays -1 when the launching intent has no event id extra. The same value is sent to the API,
     * the history screen, the milestone screen and the back result.
     */
    private var eventId: Int = -1
    /**
     * initData overwrites this default with the intent extra, or -1 when missing. Only Int values
     * are ever assigned, which is why the non-null assertion in onMilestoneClick holds.
     */
    private var vehicleType: Int? = Constants.VEHICLE_MC
    private var giftAdapter: EventGiftExchangeAdapter? = null
    /**
     * Replaced by each fetch whose message is success, even when its items are null. Until then
     * the pickup button does nothing.
     */
    private var milestonesATResponse: MilestonesATResponse? = null

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val eventGiftMilestoneResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { data ->
                eventId = data.getIntExtra(EVENT_GIFT_EVENT_ID, -1)
                // A result without these extras sets both to -1. initView is not run again, so the
                // history icon keeps the visibility chosen at creation.
                vehicleType = data.getIntExtra(EVENT_GIFT_VEHICLE_TYPE, -1)
                getMilestones(eventId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_gift_exchange)
        setTitleHeader(getString(R.string.gift_exchange_title_screen))
        setActionFloatingButton(false, null)
        // initData must run before initView, because initView reads vehicleType. The fetch that
        // initData starts delivers on the main thread, so its callbacks run only after onCreate
        // has returned and the views exist.
        initData()
        initView()
        initAction()
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // gets no event id.
        if (isFromEventMap) {
            onBackPressedResult()
        }
        super.onBackPressed()
    }

    /**
     * Carries eventId, which may have been replaced by a milestone screen result since launch.
     */
    private fun onBackPressedResult() {
        val intent = Intent()
        intent.putExtra(GIFT_BACK_TO_EVENT_MAP_EVENT_ID, eventId)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun initData() {
        eventId = intent.getIntExtra(EVENT_GIFT_EVENT_ID, -1)
        isFromEventMap = intent.getBooleanExtra(EVENT_GIFT_FROM_EVENT_MAP, false)
        vehicleType = intent.getIntExtra(EVENT_GIFT_VEHICLE_TYPE, -1)
        getMilestones(eventId)
    }

    private fun initView() {
        // Only the motorcycle type shows the history icon. A missing extra (-1) or any other type
        // hides it.
        if (vehicleType == Constants.VEHICLE_MC) {
            findViewById<ImageView>(R.id.register_success_img_history)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.register_success_img_history)?.setOnClickListener {
                navigateToHistoryScreen()
            }
        } else {
            findViewById<ImageView>(R.id.register_success_img_history)?.visibility = View.GONE
        }
    }

    private fun navigateToHistoryScreen() {
        val intent = Intent(this, EventGiftsExchangeHistoryActivity::class.java)
        intent.putExtra("gifts_history_gift_event_id", eventId)
        startActivity(intent)
    }

    private fun initAction() {
        findViewById<TextView>(R.id.event_gifts_btn_position_gifts)?.setOnClickListener {
            // Taps are ignored until a successful fetch has stored a response.
            if (milestonesATResponse != null)
                goToPositionReceiveGifts()
        }
    }

    private fun goToPositionReceiveGifts() {
        val locationUtil = LocationUtils(this)
        // When permission is missing this method only requests it under
        // PERMISSION_REQUEST_LOCATION and does not navigate.
        if (!locationUtil.hasPermission()) {
            locationUtil.requestPermission(this, PERMISSION_REQUEST_LOCATION)
        } else {
            navigationToGoogleMap()
        }
    }

    private fun navigationToGoogleMap() {
        // Each missing coordinate falls back to 0.0. initPositionPositionGifts shows the pickup
        // bar only when both coordinates are present.
        val latitude = if (milestonesATResponse != null && milestonesATResponse?.event_receive_gift_lat != null)
            milestonesATResponse?.event_receive_gift_lat
        else 0.0

        val longitude = if (milestonesATResponse != null && milestonesATResponse?.event_receive_gift_long != null)
            milestonesATResponse?.event_receive_gift_long
        else 0.0

        try {
            // With latitude 10.5 and longitude 20.25 the URI is the navigation prefix followed by
            // "10.5,20.25".
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$GOOGLE_MAP_NAVIGATION${latitude},$longitude"))
            // Pinning the package sends the intent only to the maps app. If that app is absent,
            // startActivity throws and the catch below handles it.
            intent.`package` = GOOGLE_MAP_PACKAGE
            startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e(e.message)
            // Google Maps app not available, fall back to the web URL
            val geoUrl = "$GOOGLE_MAP_GEO_URI$latitude,$longitude$GOOGLE_MAP_DADDR$latitude,$longitude"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUrl))
            // This second startActivity is outside the try block.
            startActivity(intent)
        }
    }

    /**
     * The progress bar is shown before the request. The request runs on the io scheduler and
     * delivers on the main thread, so the callbacks can touch views.
     */
    private fun getMilestones(eventID: Int) {
        showProgressBar()
        apiService.getEventMilestonesAT(mTypeFullAccessToken, eventID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<MilestonesATResponse>>() {
                override fun onSuccess(response: ResponseData<MilestonesATResponse>) {
                    // The message is compared case-insensitively with "success". Any other message
                    // leaves the screen unchanged, and the progress bar is still hidden.
                    if (response.message.lowercase() == "success") {
                        val listMilestone = response.data?.items
                        milestonesATResponse = response.data
                        // When items are null, the response is still stored but nothing is drawn.
                        if (listMilestone != null) {
                            initProgress(response.data)
                            initPositionPositionGifts(response.data)
                            initAdapter(listMilestone)
                        }
                    }
                    hideProgressBar()
                }

                override fun onError(e: Throwable) {
                    hideProgressBar()
                    // On error the progress bar is hidden before the error popup is shown.
                    showPopupRequestError(e)
                }
            })
    }

    /**
     * Chooses one of three states from the highest milestone stamp count (max) and the user's
     * stamps (total): not started, goal reached, or in progress.
     */
    private fun initProgress(data: MilestonesATResponse) {
        val items = data.items ?: ArrayList()
        // The highest milestone stamp count is the goal of the progress bar
        var max = items.firstOrNull()?.number_stamp ?: 0
        val total = data.total_stamp ?: 0
        if (items.size > 1) {
            for (i in 1 until items.size) {
                if ((items[i].number_stamp ?: 0) > max) {
                    max = items[i].number_stamp ?: 0
                }
            }
        }
        // Not started: there is a goal but no stamps yet. The start label is red with the solid
        // arrow, the guideline sits at 0 and the start person is shown.
        if (max != 0 && total == 0) {
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_gifts_tv_activity_current)?.visibility = View.GONE
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_top_red_6x6),
                null, null
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_top_red_translate_6x6),
                null, null
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.setTextColor(
                ContextCompat.getColor(this, R.color.red)
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.setTextColor(
                ContextCompat.getColor(this, R.color.black)
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.text = max.toString()
            findViewById<Guideline>(R.id.event_gifts_activity_guideline_progress)?.setGuidelinePercent(
                0f
            )
            findViewById<ImageView>(R.id.event_gifts_activity_img_finish)?.setImageResource(
                R.drawable.ic_person_activity_finish
            )
            findViewById<ImageView>(R.id.event_gifts_activity_img_person_start)?.visibility =
                View.VISIBLE
        } else if (max == 0 || max <= total) {
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_gifts_tv_activity_current)?.visibility = View.GONE
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_top_red_translate_6x6),
                null, null
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_top_red_6x6),
                null, null
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.setTextColor(
                ContextCompat.getColor(this, R.color.black)
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.setTextColor(
                ContextCompat.getColor(this, R.color.red)
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.text = max.toString()
            findViewById<Guideline>(R.id.event_gifts_activity_guideline_progress)?.setGuidelinePercent(
                1f
            )
            findViewById<ImageView>(R.id.event_gifts_activity_img_finish)?.setImageResource(
                R.drawable.ic_person_activity_finish_done
            )
            findViewById<ImageView>(R.id.event_gifts_activity_img_person_start)?.visibility =
                View.GONE
        } else {
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_gifts_tv_activity_current)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_top_red_translate_6x6),
                null, null
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_top_red_translate_6x6),
                null, null
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_start)?.setTextColor(
                ContextCompat.getColor(this, R.color.black)
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_current)?.setTextColor(
                ContextCompat.getColor(this, R.color.red)
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.setTextColor(
                ContextCompat.getColor(this, R.color.black)
            )
            findViewById<TextView>(R.id.event_gifts_tv_activity_current)?.text = total.toString()
            findViewById<TextView>(R.id.event_gifts_tv_activity_end)?.text = max.toString()
            // max is non-zero in this branch, so the division is defined. Example: total 3 and max
            // 8 give 0.375.
            var percent: Float = total.toFloat() / max
            findViewById<Guideline>(R.id.event_gifts_activity_guideline_progress)?.setGuidelinePercent(
                percent
            )
            // Below 0.1 (for example 1 of 20, which is 0.05), the moving person is hidden and the
            // start person is shown instead. The else branch does not change the start person's
            // visibility.
            if (percent < EVENT_GIFT_PROCESS_DEFAULT) {
                findViewById<ImageView>(R.id.event_gifts_activity_img_person).visibility =
                    View.INVISIBLE
                findViewById<ImageView>(R.id.event_gifts_activity_img_person_start).visibility =
                    View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.event_gifts_activity_img_person).visibility =
                    View.VISIBLE
            }
            findViewById<ImageView>(R.id.event_gifts_activity_img_finish)?.setImageResource(
                R.drawable.ic_person_activity_finish
            )
        }
        // The scroll container is revealed only after the progress state has been drawn.
        findViewById<ConstraintLayout>(R.id.register_success_scroll)?.visibility = View.VISIBLE
    }

    private fun initPositionPositionGifts(data: MilestonesATResponse) {
        val latitude = data.event_receive_gift_lat
        val longitude = data.event_receive_gift_long
        // Both coordinates must be present for the pickup bar to show.
        if (latitude != null && longitude != null) {
            findViewById<LinearLayout>(R.id.event_gifts_view_bottom).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.event_gifts_view_bottom).visibility = View.GONE
        }
    }

    /**
     * Each fetch builds a new adapter with this activity as the click listener and replaces the
     * RecyclerView's adapter and layout manager.
     */
    private fun initAdapter(items: ArrayList<Item>) {
        giftAdapter = EventGiftExchangeAdapter(items, this)
        findViewById<RecyclerView>(R.id.rv_event_gifts_exchange)?.adapter = giftAdapter
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_event_gifts_exchange)?.layoutManager = linearLayoutManager
    }

    override fun onMilestoneClick(item: Item) {
        val intent = Intent(this, EventGiftMilestoneActivity::class.java)
        intent.putExtra("event_gift_milestone_id", item.id)
        intent.putExtra("event_gift_milestone_name", item.milestone_name)
        // The result launcher is used so that an OK result from the milestone screen can update
        // the event and trigger a refetch.
        intent.putExtra(EVENT_GIFT_VEHICLE_TYPE, vehicleType!!)
        intent.putExtra("event_gift_id", eventId)
        intent.putExtra("event_gift_show_not_confirm", false)
        eventGiftMilestoneResultLauncher.launch(intent)
    }

    /**
     * The public keys are the intent extra names shared with the screens that launch this one or
     * receive its result.
     */
    companion object {
        const val EVENT_GIFT_EVENT_ID = "event_gift_event_id"
        /**
         * This progress fraction is the threshold below which the start person replaces the moving
         * person.
         */
        const val EVENT_GIFT_PROCESS_DEFAULT = 0.1f
        const val PERMISSION_REQUEST_LOCATION = 100

        private const val GOOGLE_MAP_NAVIGATION = "google.navigation:q="
        private const val GOOGLE_MAP_GEO_URI = "https://maps.google.com/maps?saddr="
        private const val GOOGLE_MAP_DADDR = "&daddr="
        private const val GOOGLE_MAP_PACKAGE = "com.google.android.apps.maps"

        const val EVENT_GIFT_FROM_EVENT_MAP = "event_gift_from_event_map"
        const val EVENT_GIFT_VEHICLE_TYPE = "event_gift_vehicle_type"

        const val GIFT_BACK_TO_EVENT_MAP_EVENT_ID = "gift_back_to_event_map_event_id"
    }
}
