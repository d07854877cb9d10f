/*
 * Lists a vehicle's events page by page with date or name sorting, and plays the events whose show
 * time is still ahead, one after another, by broadcasting their texts. Each onResume rebuilds the
 * adapter, then loads the user profile, which decides whether the birthday update dialog appears
 * before the first page is requested. Every loaded page is merged into a wait list stored as JSON
 * in preferences and kept sorted by date_time_show. The earliest waiting event is sent at once or
 * after a CountDownTimer, and each send schedules the next one. A preference status flag stops a
 * second send chain from starting while one is running.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.view

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.json.JSONException

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager
import vn.co.ralvivia.hondacrm.btu.Service.ConnMCService
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.profile.EditUserProfileActivity
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMAddNewModel
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMListModel
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMModel
import vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter.RcvTOMAdapter
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Handles clicks for the add button and the two sort headers; list rows report taps through the
 * adapter's itemSelected callback.
 */
class TOMActivity : BaseActivity(), View.OnClickListener {

    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var rcvShowTextOnMeterAdapter: RcvTOMAdapter
    private lateinit var rcvList: RecyclerView
    /**
     * Each sort tap flips its flag, and getTypeSort reads the flag of the current column.
     */
    private var isSortDateAsc = false
    private var isSortNameAsc = false
    private lateinit var imgAddNewText: ImageView
    private lateinit var sortDate: LinearLayout
    private lateinit var sortName: LinearLayout
    /**
     * Read from the VIN_KEY extra and sent with every list request and to every child screen.
     */
    private var vin = ""
    /**
     * Current sort column, DATE or NAME, reused by load-more and by refreshes after a status
     * change.
     */
    private var column = DATE
    /**
     * Next page to request: a successful full load of page 1 moves it to 2, and each load-more
     * requests that page before moving it on.
     */
    private var mCurrentPage = 1
    /**
     * Page size sent with full reloads; load-more adds 30, so after two load-mores it is 90 until
     * a reset sets it back to 30.
     */
    private var mItemCount = 30
    /**
     * Events from the latest full load plus any load-more pages; cleared on each full load before
     * being merged into the wait list.
     */
    private val listEventTOM: ArrayList<TOMModel> = ArrayList()
    /**
     * Held so the confirm action of the delete popup can dismiss it.
     */
    private var mDialogInactive: Dialog? = null
    /**
     * Non-null only while waiting for the next event's show time.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tom)
        initView()
        initData()
        initAction()

    }

    /**
     * Paging is reset and the adapter rebuilt on every return, so changes made in child screens
     * show up; the list itself is loaded through getUserProfile.
     */
    override fun onResume() {
        super.onResume()
        mCurrentPage = 1
        mItemCount = 30
        setUpRcv()
        getUserProfile()
    }

    /**
     * Cancelling a running timer also marks the status done; otherwise the flag would stay
     * not-done and isDoneWaitSendTOM would block every later send chain.
     */
    override fun onDestroy() {
        countDownTimer?.let {
            it.cancel()
            PrefUtils.setStringPref(this, KEY_STATUS_COUNT_DOWN_SEND_TOM, STATUS_COUNT_DOWN_DONE)
        }
        countDownTimer = null
        super.onDestroy()
    }

    private fun initView() {
        rcvList = findViewById(R.id.rcv_show_text_on_meter)
        imgAddNewText = findViewById(R.id.img_add_new_text)
        sortDate = findViewById(R.id.layout_sort_by_date)
        sortName = findViewById(R.id.layout_sort_by_name)
    }

    /**
     * The launching intent must carry extras; VIN_KEY falls back to an empty string when the key
     * is absent.
     */
    private fun initData() {
        vin = if (intent != null) {
            intent.extras!!.getString("VIN_KEY", "")
        } else {
            ""
        }
    }

    /**
     * Shows the progress bar and loads the profile; on error the list is still loaded, with
     * isFromProfile true so getListTOM does not show a second bar.
     */
    private fun getUserProfile() {
        showProgressBar()
        apiService.getUserProfile(true, mTypeFullAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<UserProfileResponse>() {
                override fun onSuccess(response: UserProfileResponse) {
                    handleUserBirthDay(response)
                }

                override fun onError(e: Throwable) {
                    getListTOM(column, getTypeSort(), null, true)
                }
            })
    }

    /**
     * A missing remind date counts as today, and both dates are parsed from yyyy-MM-dd strings so
     * only whole days are compared. With no birthday set, a remind date of today or later, and no
     * stored flag, the flag is stored, the dialog shows and today's date goes with the list
     * request. On later visits the flag skips the dialog. Once the remind date is in the past, the
     * flag is cleared.
     */
    private fun handleUserBirthDay(response: UserProfileResponse) {
        val userProfile: UserProfile? = response.userProfile
        val dateOfBirth: String? = response.userProfile?.dateOfBirth
        val localDate = DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd")
        val dateOfBirthRemind: String = response.userProfile?.dateOfBirthRemind ?: localDate

        val birthRemindDate = Utils.convertStringToDate("yyyy-MM-dd", dateOfBirthRemind)
        val localDate2 = Utils.convertStringToDate("yyyy-MM-dd", localDate)

        val showDialogUpdateProfile = isShowDialogUpdateProfile()

        if (!dateOfBirth.isNullOrEmpty()) { // Neu cap nhat ngay sinh roi thi tu dong get list tom khong quan tam toi dialog
            getListTOM(column, getTypeSort(), null, true)

        } else if (birthRemindDate.time >= localDate2.time && !showDialogUpdateProfile) { // Show dialog ngay sinh
            PrefUtils.setStringPref(
                this,
                KEY_SHOW_DIALOG_UPDATE_PROFILE,
                IS_SHOW_DIALOG_UPDATE_PROFILE
            )
            // Only this branch sends a dateOfBirthRemind value with the list request.
            getListTOM(column, getTypeSort(), localDate, true)
            userProfile?.let { showDialogUpdateProfile(it) }
        } else if (birthRemindDate.time < localDate2.time) { // Reset clear cache dialog neu user chon remind date < current day
            if (showDialogUpdateProfile)
                PrefUtils.setStringPref(
                    this, KEY_SHOW_DIALOG_UPDATE_PROFILE,
                    ""
                )
            getListTOM(column, getTypeSort(), null, true)

        } else { // Nhung trg hop khac
            getListTOM(column, getTypeSort(), null, true)
        }
    }

    /**
     * Get the check today dialog update user profile birtday is show ? yes or no
     */
    private fun isShowDialogUpdateProfile(): Boolean {
        val value =
            PrefUtils.getStringPref(this, KEY_SHOW_DIALOG_UPDATE_PROFILE)

        // The flag stays stored until the remind date passes, so the dialog shows at most once per
        // remind period.
        return value == IS_SHOW_DIALOG_UPDATE_PROFILE
    }

    /**
     * Shows nothing when createDialog returns null. The single action opens the profile editor
     * with this profile and closes this screen; closing the dialog does nothing.
     */
    private fun showDialogUpdateProfile(data: UserProfile) {
        val fm = supportFragmentManager
        val dialog = createDialog(DialogFactory.COMMON_CUSTOM)
        dialog?.let {
            val p = HondaDialogCustomCommon.Params()
            p.customTitle = resources.getString(R.string.tom_dialog_update_profile_title)
            p.customMessage = resources.getString(R.string.tom_dialog_update_profile_content)
            p.onlyOneAction = HondaAction(getString(R.string.tom_dialog_update_profile_btn_updat)) {
                val intent = Intent(this, EditUserProfileActivity::class.java)
                intent.putExtra("UserProfile", data)
                startActivity(intent)
                finish()
            }
            p.defaultCloseAction = { }

            dialog.put(p)?.shows(fm)

        }
    }

    private fun initAction() {
        imgAddNewText.setOnClickListener(this)
        sortDate.setOnClickListener(this)
        sortName.setOnClickListener(this)

        // Load-more runs only when scrolling stops, the list holds at least 30 items and the last
        // visible row reaches the end. Example: 30 items, first visible at 22 and 8 visible gives
        // 22 + 8 = 30 >= 30. Without a LinearLayoutManager every count is -1, so the 30-item check
        // fails.
        rcvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val mLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    val visibleItemCount = mLayoutManager?.childCount ?: -1
                    val totalItemCount = mLayoutManager?.itemCount ?: -1
                    val pastVisibleItem = mLayoutManager?.findFirstVisibleItemPosition() ?: -1
                    if (totalItemCount >= 30) {
                        if (visibleItemCount + pastVisibleItem >= totalItemCount) {
                            getListTOMLoadMore(column, getTypeSort(), mCurrentPage)
                        }
                    }
                }
            }
        })
    }

    /**
     * A false flag gives DESC, so a column that has never been tapped sorts descending.
     */
    private fun getTypeSort(): String {
        return if (column == NAME) {
            if (!isSortNameAsc) DESC else ASC
        } else {
            if (!isSortDateAsc) DESC else ASC
        }
    }

    /**
     * Builds a new adapter on each call. The itemSelected status decides the action: 1 opens the
     * detail screen, 4 toggles the status on the server, 3 asks before deleting, and any other
     * value opens the edit screen.
     */
    private fun setUpRcv() {

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rcvShowTextOnMeterAdapter = RcvTOMAdapter()
        rcvList.setHasFixedSize(true)
        rcvList.layoutManager = layoutManager
        rcvList.adapter = rcvShowTextOnMeterAdapter

        rcvShowTextOnMeterAdapter.itemSelected = { id, status, position, size ->
            when (status) {
                1 -> {
                    val intent = Intent(this, TOMDetail::class.java)
                    intent.putExtra(TOM_ID_KEY, id)
                    intent.putExtra("VIN_KEY", vin)
                    startActivity(intent)
                }

                4 -> {
                    changeStatusTOM(id)
                }

                3 -> {
                    mDialogInactive = DialogCommon.createPopup(
                        this,
                        getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                        getString(R.string.show_text_on_meter_text_button_dialog_delete)
                        ,
                        resources.getString(R.string.show_text_on_meter_text_dialog_delete_content),
                        {},
                        {
                            // The delete request starts before the popup closes; the position and
                            // size captured at tap time are passed on.
                            deleteTOM(id, position, size)
                            if (mDialogInactive != null) {
                                mDialogInactive!!.dismiss()
                                mDialogInactive = null
                            }
                        })
                    mDialogInactive?.show()
                }

                else -> {
                    val intent = Intent(this, TOMEdit::class.java)
                    intent.putExtra(TOM_ID_KEY, id)
                    intent.putExtra("VIN_KEY", vin)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * A sort tap requests the order opposite to its flag, then flips the flag, so the flag matches
     * the shown order afterwards. Example: isSortDateAsc false requests ASC, the flag becomes
     * true, and later load-more pages also ask for ASC.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_add_new_text -> {
                val intent = Intent(this, TOMAddNewTextActivity::class.java)
                intent.putExtra("VIN_KEY", vin)
                startActivity(intent)
            }

            R.id.layout_sort_by_date -> {
                mCurrentPage = 1
                mItemCount = 30
                column = DATE
                getListTOM(DATE, if (!isSortDateAsc) ASC else DESC)
                isSortDateAsc = !isSortDateAsc
                // The date icon shows ic_sort_tom_date for ascending and ic_sort_tomname for
                // descending.
                if (isSortDateAsc) {
                    findViewById<ImageView>(R.id.ic_layout_sort_by_date).setImageResource(
                        R.drawable.ic_sort_tom_date
                    )
                } else {
                    findViewById<ImageView>(R.id.ic_layout_sort_by_date).setImageResource(
                        R.drawable.ic_sort_tomname
                    )

                }
            }

            R.id.layout_sort_by_name -> {
                mCurrentPage = 1
                mItemCount = 30
                column = NAME
                getListTOM(NAME, if (!isSortNameAsc) ASC else DESC)
                isSortNameAsc = !isSortNameAsc
                findViewById<ImageView>(R.id.ic_layout_sort_by_name).setImageResource(
                    R.drawable.ic_sort_tom_date
                )

                if (isSortNameAsc) {
                    findViewById<ImageView>(R.id.ic_layout_sort_by_name).setImageResource(
                        R.drawable.ic_sort_tom_date
                    )
                } else {
                    findViewById<ImageView>(R.id.ic_layout_sort_by_name).setImageResource(
                        R.drawable.ic_sort_tomname
                    )

                }

            }
        }

    }

    /**
     * Requests mCurrentPage with mItemCount rows. On success it replaces the adapter data,
     * advances the page, clears listEventTOM and rebuilds the wait list. A failed request or a
     * false isSuccess only hides the progress bar.
     */
    private fun getListTOM(
        column: String,
        sort: String,
        dateOfBirthRemind: String? = null,
        isFromProfile: Boolean = false
    ) {
        if (!isFromProfile) showProgressBar()

        apiService.getListTom(
            mTypeFullAccessToken,
            vin,
            column,
            sort,
            mCurrentPage,
            mItemCount,
            dateOfBirthRemind
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<TOMModel>>>() {
                override fun onSuccess(showTextOnMeterResponseData: ResponseData<List<TOMModel>>?) {
                    hideProgressBar()
                    if (showTextOnMeterResponseData != null && showTextOnMeterResponseData.isSuccess) {
                        // Null data becomes an empty list, so the merge below falls to its branch
                        // that clears the stored list.
                        val events: List<TOMModel> = showTextOnMeterResponseData.data ?: emptyList()
                        rcvShowTextOnMeterAdapter.setData(showTextOnMeterResponseData.data)
                        mCurrentPage++
                        listEventTOM.clear()
                        handleListEventWait(events)
                    }
                }

                override fun onError(error: Throwable?) {
                    hideProgressBar()
                }
            })
    }

    /**
     * Page counters move before the request and do not move back on failure. The request uses the
     * page value passed in, with a fixed size of 30. Results are appended, and errors are ignored.
     */
    private fun getListTOMLoadMore(column: String, sort: String, page: Int) {
        mCurrentPage++
        mItemCount += 30
        apiService.getListTom(mTypeFullAccessToken, vin, column, sort, page, 30, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: ResponseData<List<TOMModel>> ->
                if (result.isSuccess) {
                    val events: List<TOMModel> = result.data ?: emptyList()
                    // listEventTOM is not cleared here, so the merge sees every page loaded since
                    // the last full load.
                    rcvShowTextOnMeterAdapter.setDataLoadMore(result.data)

                    // Check event
                    handleListEventWait(events)
                }
            }, { })
    }

    /**
     * Success also removes the event from the wait list. Both outcomes reset paging and reload the
     * list so the status shown matches the server.
     */
    private fun changeStatusTOM(id: Int) {
        apiService.changeStatusTOM(
            mTypeFullAccessToken,
            id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Response>() {
                override fun onSuccess(responseData: Response) {

                    if (responseData.isSuccess) deleteEventWaitInLocal(id)
                    mCurrentPage = 1
                    mItemCount = 30
                    getListTOM(column, getTypeSort())
                }

                override fun onError(error: Throwable) {
                    mCurrentPage = 1
                    mItemCount = 30
                    getListTOM(column, getTypeSort())
                }
            })

    }

    /**
     * The event leaves the local wait list before the server call, so it is no longer sent even if
     * the delete fails. When the deleted row was the only one, the guideline screen replaces this
     * one.
     */
    private fun deleteTOM(
        id: Int,
        position: Int,
        size: Int
    ) {
        // Remove the event from the local wait list
        deleteEventWaitInLocal(id)

        apiService.deleteTOM(
            mTypeFullAccessToken,
            id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseData: Response ->
                if (responseData.isSuccess) {
                    rcvShowTextOnMeterAdapter.removeItem(position)
                    if (size == 1) {
                        val intent = Intent(this, TOMGuidelineActivity::class.java)
                        intent.putExtra("VIN_KEY", vin)
                        startActivity(intent)
                        finish()
                    }
                }
            }, { })

    }

    /**
     * Matches by id, removes only the first match, and writes preferences only when something was
     * removed.
     */
    private fun deleteEventWaitInLocal(id: Int) {
        val events: ArrayList<TOMModel> = getPrefListMessageWait()
        val model = events.firstOrNull { it.id == id }

        if (model != null) {
            events.remove(model)
            savePrefListMessageWait(events)
        }
    }

    /**
     * Events are sorted by date_time_show as strings, which keeps time order for values in the
     * yyyy-MM-dd HH:mm:ss form. Sending starts only when no chain is running; otherwise the
     * running chain picks the merged events from preferences when it moves to its next event.
     */
    private fun handleListEventWait(listEvent: List<TOMModel>) {

        listEventTOM.addAll(listEvent)
        if (listEventTOM.isNotEmpty()) {
            if (listEventTOM.size > 1) {
                listEventTOM.sortBy { it.date_time_show }
            }

            // Get data from preference
            val prefEventWait = getPrefListMessageWait()
            if (prefEventWait.isNotEmpty()) {
                // Check if list event in local has added, then update to preference
                // or add new event to preference
                for (tomEventLocal in listEventTOM) {

                    // Only events that can still be sent
                    if (isEventCanSendTom(tomEventLocal)) {
                        val itemExist = prefEventWait.firstOrNull { it.id == tomEventLocal.id }

                        // The let block yields Unit when an entry with this id exists, so the
                        // elvis add runs only for ids not yet stored.
                        itemExist?.let {
                            val index = prefEventWait.indexOf(it)
                            prefEventWait[index] = tomEventLocal

                        } ?: prefEventWait.add(tomEventLocal)
                    }
                }

                // Sort list event wait
                if (prefEventWait.size > 1) {
                    prefEventWait.sortBy { it.date_time_show }
                }
                savePrefListMessageWait(prefEventWait)
            } else {
                // With nothing stored yet, only the events that pass isEventCanSendTom are kept.
                val listEventFiltered = listEventTOM.filter { isEventCanSendTom(it) }
                prefEventWait.addAll(listEventFiltered)
                // Save data to preference
                savePrefListMessageWait(prefEventWait)
            }

            // Send message event top 1
            if (prefEventWait.isNotEmpty() && isDoneWaitSendTOM()) {
                // Index 0 is the earliest show time because the list was sorted above.
                val firstEvent = prefEventWait[0]
                handleSendEventToTOM(firstEvent)
            }
        } else {
            // Clear preference if list empty
            savePrefListMessageWait(arrayListOf())
        }
    }

    /**
     * The delay is the show time minus now, in milliseconds. Example: a show time 90 seconds ahead
     * gives 90000, so the flag becomes not-done and the timer starts; zero or less sends right
     * away.
     */
    private fun handleSendEventToTOM(firstEvent: TOMModel) {
        val timeSend = Utils.convertStringToDate(
            "yyyy-MM-dd HH:mm:ss",
            firstEvent.date_time_show
        ).time - System.currentTimeMillis()

        if (timeSend > 0) {

            PrefUtils.setStringPref(
                this,
                KEY_STATUS_COUNT_DOWN_SEND_TOM,
                STATUS_COUNT_DOWN_NOT_DONE
            )

            countDownSendTOM(firstEvent, timeSend)

        } else {
            getDetailEventTOM(firstEvent)
        }
    }

    /**
     * The one-second tick does nothing; only onFinish matters. It clears the field before fetching
     * so onDestroy does not reset a timer that has already finished.
     */
    private fun countDownSendTOM(firstEvent: TOMModel, countDown: Long) {

        countDownTimer = object : CountDownTimer(countDown, 1000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                cancel()
                countDownTimer = null
                getDetailEventTOM(firstEvent)
            }
        }.start()
    }

    /**
     * Goes on only if the stored wait list still has an entry equal to firstEvent, so an event
     * deleted or changed since scheduling is skipped and the next head is scheduled. After the
     * detail fetch, the event is removed and saved whether or not anything was sent. An empty list
     * marks the chain done; otherwise the next head is scheduled.
     */
    internal fun getDetailEventTOM(firstEvent: TOMModel) {
        val prefEventWait = getPrefListMessageWait()

        if (prefEventWait.contains(firstEvent)) {

            handleDataFromAPI(firstEvent.id) {

                it?.let { data ->
                    val textOnMeters: HashMap<String, TOMListModel> = hashMapOf()

                    data.listText?.let { listTextTmp ->
                        if (listTextTmp.isNotEmpty()) {

                            // Texts are keyed by position as strings; three texts give the keys
                            // "0", "1" and "2".
                            for (count in 0 until listTextTmp.size) {
                                textOnMeters[count.toString()] = listTextTmp[count]
                            }
                            sendTextOnMeter(textOnMeters)
                        }
                    }

                }

                prefEventWait.remove(firstEvent)
                savePrefListMessageWait(prefEventWait)
                if (prefEventWait.isEmpty()) {

                    PrefUtils.setStringPref(
                        this,
                        KEY_STATUS_COUNT_DOWN_SEND_TOM,
                        STATUS_COUNT_DOWN_DONE
                    )
                }
                if (prefEventWait.isNotEmpty()) {
                    val firstEventNext = prefEventWait[0]
                    handleSendEventToTOM(firstEventNext)
                }

            }

        } else {
            if (prefEventWait.isNotEmpty()) {
                val firstEventNext = prefEventWait[0]
                handleSendEventToTOM(firstEventNext)
            } else {
                PrefUtils.setStringPref(
                    this,
                    KEY_STATUS_COUNT_DOWN_SEND_TOM,
                    STATUS_COUNT_DOWN_DONE
                )
            }
        }
    }

    /**
     * The callback runs on the main thread, with the detail data or with null when the request
     * fails.
     */
    private fun handleDataFromAPI(id: Int, callback: (data: TOMAddNewModel?) -> Unit) {
        apiService.getTOMDetail(mTypeFullAccessToken, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> callback.invoke(result.data) }, { callback.invoke(null) })
    }

    /**
     * Registers the receiver of a new ConnMCService on the application context for the action,
     * then broadcasts the map under the same name; a HashMap is Serializable, so it travels as an
     * extra.
     */
    private fun sendTextOnMeter(textTOM: HashMap<String, TOMListModel>) {
        val filter = IntentFilter()
        val service = ConnMCService()

        filter.addAction("action_notification_vehicle_preview")
        BluetoothManager.getInstance().applicationContext.registerReceiver(
            service.mBroadcastBluetoothState, filter
        )
        val intent =
            Intent("action_notification_vehicle_preview")
        intent.removeExtra("action_notification_vehicle_preview")
        intent.putExtra(
            "action_notification_vehicle_preview",
            textTOM
        )
        BluetoothManager.getInstance().applicationContext.sendBroadcast(intent)
    }

    /**
     * Parses the show time in the same format used for scheduling. The event qualifies only when
     * that time is still after now, status is 1 and the ten-minute comparison holds.
     */
    private fun isEventCanSendTom(tomEventLocal: TOMModel): Boolean {
        val dateTimeStart = Utils.convertStringToDate(
            "yyyy-MM-dd HH:mm:ss",
            tomEventLocal.date_time_show
        )

        val calendar = Calendar.getInstance()
        calendar.time = dateTimeStart
        calendar.add(Calendar.MINUTE, 10)
        val isLessThanTenMinutes = dateTimeStart.time <= calendar.time.time
        val isAvailable = (dateTimeStart.time - System.currentTimeMillis() > 0)

        return isLessThanTenMinutes && isAvailable && tomEventLocal.status == 1
    }

    /**
     * Stores the list as Gson JSON under one fixed key. After a JSONException the value is blank,
     * which getPrefListMessageWait reads back as an empty list.
     */
    private fun savePrefListMessageWait(listEvent: List<TOMModel>) {
        try {
            val gson = Gson()
            val jsonString = gson.toJson(listEvent)
            PrefUtils.setStringPref(this, "key_data_wait_below_ten_minutes", jsonString)

        } catch (e: JSONException) {
            PrefUtils.setStringPref(this, "key_data_wait_below_ten_minutes", "")
        }

    }

    /**
     * Reads through the application context. An empty value or a null parse gives an empty list.
     * Each call returns a new sorted list, so callers must save any change back.
     */
    private fun getPrefListMessageWait(): ArrayList<TOMModel> {
        val jsonValueBelowTenMinutes =
            PrefUtils.getStringPref(
                App.getAppContext(),
                "key_data_wait_below_ten_minutes"
            )

        val listEvent: ArrayList<TOMModel> = if (jsonValueBelowTenMinutes.isNotEmpty()) {
            val gson = Gson()
            try {
                gson.fromJson(
                    jsonValueBelowTenMinutes,
                    object : TypeToken<ArrayList<TOMModel>>() {}.type
                )
                    ?: arrayListOf()
            } catch (e: JSONException) {
                arrayListOf()
            }
        } else {
            arrayListOf()
        }

        if (listEvent.size > 1) {
            listEvent.sortBy { it.date_time_show }
        }
        return listEvent
    }

    /**
     * An empty value, never set or cleared, counts as done, so the first load can start a chain.
     */
    private fun isDoneWaitSendTOM(): Boolean {
        val stateCountDownTOM =
            PrefUtils.getStringPref(this, KEY_STATUS_COUNT_DOWN_SEND_TOM)

        return (stateCountDownTOM == STATUS_COUNT_DOWN_DONE) || (stateCountDownTOM == "")
    }


    /**
     * TOM_ID_KEY names the id extra for the detail and edit screens, and the ASC, DESC, DATE and
     * NAME values are sent to getListTom.
     */
    companion object {
        const val TOM_ID_KEY = "TOM_ID_KEY"
        private const val IS_SHOW_DIALOG_UPDATE_PROFILE = "is_show_dialog_update_profile"
        private const val KEY_SHOW_DIALOG_UPDATE_PROFILE = "key_show_dialog_update_profile"
        const val KEY_STATUS_COUNT_DOWN_SEND_TOM = "key_status_count_down_send_tom"
        const val STATUS_COUNT_DOWN_NOT_DONE = "count_down_not_done"
        const val STATUS_COUNT_DOWN_DONE = "count_down_done"
        const val ASC = "asc"
        const val DESC = "desc"
        const val DATE = "date"
        const val NAME = "name"
    }
}
