/*
 * Shows an event's map image and its list of activities, and reacts when the user comes back from
 * an activity's detail or from the gift exchange screen. onCreate reads the event id and map URL
 * from the intent, starts loading the activities, then draws the map; initAdapter builds the list
 * once the server answers. Tapping a row opens the detail screen through one result launcher. On
 * return the list is fetched again and a milestone gift dialog may appear, whose button opens the
 * gift exchange through a second launcher that reloads the list on return. The last milestone id
 * seen is kept in preferences so the dialog appears once per milestone.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dialog.DialogActivityMilestoneGift
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventActivityATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.ListActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts.EventGiftExchange
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class EventMapActivity : BaseActivity(), EventMapListener {
    /**
     * Intent extra keys: EVENT_MAP_EVENT_ID and EVENT_MAP_URL_MAP are read in initData, while
     * KEY_LIST_MILESTONE_ID names the int preference holding the last milestone id seen.
     */
    companion object {
        const val EVENT_MAP_EVENT_ID = "event_map_event_id"
        const val EVENT_MAP_URL_MAP = "event_map_url_map"
        const val KEY_LIST_MILESTONE_ID = "key_list_milestone_id"
        private const val KEY_SHOW_DIALOG_MILESTONE_RESPONSE = "key_show_dialog_milestone_response"
        private const val VALUE_SHOW_DIALOG_MILESTONE_RESPONSE =
            "value_show_dialog_milestone_response"
    }

    /**
     * Replaced by a new adapter on every rebuild rather than updated in place.
     */
    private var mapAdapter: EventActivityAdapter? = null
    /**
     * Stays -1 when the launching intent carried no event id; it is also sent to the detail screen
     * as its event id.
     */
    private var eventId: Int = -1
    private var urlMap: String = ""

    /**
     * Runs when the activity detail screen closes. The result code is not checked, only the
     * returned extras. A result with no intent does nothing, and both ids must be present (not -1)
     * before the list and milestone are refreshed.
     */
    private val statusActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.let { intent ->
            val eventId = intent.getIntExtra("back_activity_detail_event_id", -1)
            val activityId = intent.getIntExtra("back_activity_detail_id", -1)
            if (eventId != -1 && activityId != -1) {
                getEventActivityATResponse(eventId, activityId)
            }
        }
    }

    /**
     * Runs when the gift exchange screen closes; if it returned an event id, the whole list is
     * reloaded without the milestone check.
     */
    private val statusActivityResultEventGift = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.let { intent ->
            val eventId = intent.getIntExtra("gift_back_to_event_map_event_id", -1)
            if (eventId != -1) {
                getEventActivityAT(eventId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_map_activity)
        setTitleHeader(getString(R.string.event_detail_text_btn_map))
        setActionFloatingButton(false, null)
        // initData must run before initView, because initView reads the urlMap that initData
        // fills. The request that initData starts finishes later, so the list appears after the
        // map.
        initData()
        initView()
        initAction()
    }

    private fun initData() {
        eventId = intent.getIntExtra(EVENT_MAP_EVENT_ID, -1)
        urlMap = intent.getStringExtra(EVENT_MAP_URL_MAP) ?: ""
        getEventActivityAT(eventId)
    }

    private fun initView() {
        // With a URL, the remote map is loaded with a tenth-size thumbnail shown first and the
        // default map drawable on failure. Without one, the default drawable and a different note
        // are set directly.
        if (urlMap.isNotEmpty()) {
            Glide.with(App.getAppContext())
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(GlideUrlCustomCacheKey(urlMap))
                .error(R.drawable.ic_map_event_default)
                .into(findViewById<ImageView>(R.id.register_event_map))
            findViewById<TextView>(R.id.register_event_map_note).text =
                getString(R.string.register_map_tv_note)
        } else {
            findViewById<ImageView>(R.id.register_event_map).setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_map_event_default)
            )
            findViewById<TextView>(R.id.register_event_map_note).text =
                getString(R.string.register_map_tv_map_default)
        }
    }

    private fun initAction() {
        // Opens the full-screen viewer with the current URL, even when it is empty.
        findViewById<ImageView>(R.id.register_event_map)?.setOnClickListener {
            val intent  = Intent(this, EventMapDetailActivity::class.java)
            intent.putExtra(EventMapDetailActivity.MAP_DETAIL_URL_MAP, urlMap)
            startActivity(intent)
        }
    }

    /**
     * Loads the event's activities on the IO scheduler and handles the answer on the main thread.
     * The message is compared case-insensitively to success. A non-success message or an empty
     * list leaves any earlier list in place, and only a failed request shows the error popup.
     */
    private fun getEventActivityAT(eventId: Int) {
        showProgressBar()
        apiService.getEventActivityAT(mTypeFullAccessToken, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<EventActivityATResponse>>() {
                override fun onSuccess(response: ResponseData<EventActivityATResponse>) {
                    if (response.message.lowercase() == "success") {
                        val activitys: ArrayList<ListActivity> =
                            response.data?.items ?: arrayListOf()
                        if (activitys.isNotEmpty()) {
                            initAdapter(activitys)
                        }
                    }
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    private fun initAdapter(listActivity: ArrayList<ListActivity>) {
        // This activity is passed as the EventMapListener, so row taps reach onActivityClick.
        mapAdapter = EventActivityAdapter(listActivity, this)
        findViewById<RecyclerView>(R.id.register_map_rv_events)?.adapter = mapAdapter
        findViewById<RecyclerView>(R.id.register_map_rv_events)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * The detail screen's result arrives in statusActivityResult, which reads the ids back under
     * different extra keys from the ones sent here.
     */
    override fun onActivityClick(activity: ListActivity) {
        val intent = Intent(this, EventActivityDetail::class.java)
        intent.putExtra("activity_detail_id", activity.id)
        intent.putExtra("activity_detail_name", activity.activity_name)
        intent.putExtra("activity_detail_event_id", eventId)
        statusActivityResult.launch(intent)
    }

    /**
     * Sends the same request as getEventActivityAT, then checks for a new milestone. The list is
     * rebuilt only if the returned activity with activityId has a name and is_complete is 1.
     */
    private fun getEventActivityATResponse(eventId: Int, activityId: Int) {
        showProgressBar()
        apiService.getEventActivityAT(mTypeFullAccessToken, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<EventActivityATResponse>>() {
                override fun onSuccess(response: ResponseData<EventActivityATResponse>) {
                    if (response.message.lowercase() == "success") {
                        val activitys: ArrayList<ListActivity> =
                            response.data?.items ?: arrayListOf()
                        // A missing name becomes empty and a missing id becomes -1.
                        val milestoneName: String = response.data?.milestone_name ?: ""
                        val milestoneId = response.data?.milestone_id ?: -1
                        // The gift dialog is shown only for a milestone not stored yet
                        val isNewMilestone =
                            (milestoneId != -1) && (!isTwoMilestoneIdSam(milestoneId))
                        // Example: stored id 5, response id 7 with a name. Since 7 is new, it is
                        // stored before the dialog is shown, so a second response with 7 shows
                        // nothing. A response without an id stores -1, so a later 7 would show the
                        // dialog again. A new id with an empty name changes nothing.
                        if (milestoneName.isNotEmpty() && isNewMilestone) {
                            saveMilestoneIdPrefer(milestoneId)
                            showDialogActivityNotification(eventId, milestoneName)
                        } else if (milestoneId == -1) {
                            saveMilestoneIdPrefer(-1)
                        }
                        // The list is redrawn only when the returned entry for activityId has a
                        // name and is complete; if the entry is missing or incomplete, the
                        // previous list stays.
                        if (activitys.isNotEmpty()) {
                            activitys.find { it.id == activityId }?.run {
                                if (activity_name != null && this.is_complete == 1) {
                                    initAdapter(activitys)
                                }
                            }
                        }
                    }
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Compares against the single stored id, so only the most recent milestone is remembered, not
     * a history of them.
     */
    private fun isTwoMilestoneIdSam(milestoneId: Int): Boolean =
        getListMilestoneIdPrefer() == milestoneId

    private fun saveMilestoneIdPrefer(milestoneId: Int) {
        PrefUtils.setIntPref(this, KEY_LIST_MILESTONE_ID, milestoneId)
    }

    private fun getListMilestoneIdPrefer(): Int {
        return PrefUtils.getIntPref(this, KEY_LIST_MILESTONE_ID)
    }

    /**
     * Stores a per-event string whose key and value both end in the event id; for event 12 the key
     * is KEY_SHOW_DIALOG_MILESTONE_RESPONSE followed by 12. The dialog's action opens the gift
     * exchange for this event with vehicle type Constants.VEHICLE_MC, and
     * statusActivityResultEventGift handles its result.
     */
    private fun showDialogActivityNotification(eventId: Int, milestoneName: String) {
        PrefUtils.setStringPref(
            this,
            KEY_SHOW_DIALOG_MILESTONE_RESPONSE + eventId,
            VALUE_SHOW_DIALOG_MILESTONE_RESPONSE + eventId
        )
        createDialog(DialogFactory.DIALOG_ACTIVITY_MILESTONE_GIFT).put(
            DialogActivityMilestoneGift.Params(milestoneName) {
                val intent = Intent(this, EventGiftExchange::class.java)
                intent.putExtra("event_gift_event_id", eventId)
                intent.putExtra("event_gift_from_event_map", true)
                intent.putExtra("event_gift_vehicle_type", Constants.VEHICLE_MC)
                statusActivityResultEventGift.launch(intent)
            }).shows(supportFragmentManager)
    }
}
