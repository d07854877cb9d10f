/*
 * Shows one text-on-meter configuration (its name, repeat label, show time and list of texts) and
 * lets the user edit it, preview it on the phone, or push it to the connected vehicle meter. Its
 * data comes either from an API request by id or from a DataNotification passed in the intent;
 * with a notification, the notification's type picks a normal, special-day or web-view display. On
 * the notification path the class also schedules delivery: pending events are kept as a JSON list
 * in preferences, and a status preference says whether a countdown chain is already running. When
 * each CountDownTimer finishes, it broadcasts that event's texts, removes the event from the list
 * and starts the timer for the earliest remaining one. Every broadcast to the meter is
 * package-scoped and is handled by a receiver taken from a ConnMCService instance.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.view

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONException

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils
import vn.co.ralvivia.hondacrm.btu.Service.ConnMCService
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMAddNewModel
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMListModel
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMModel
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMSpecialDayModel
import vn.co.ralvivia.hondacrm.ui.activities.textonmeterinbtu.TOMMobilePreview
import vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter.RcvTOMDetailAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Acts as its own click listener: initAction attaches it to the edit row and both preview buttons,
 * and onClick dispatches by view id.
 */
class TOMDetail : BaseActivity(), View.OnClickListener {

    private lateinit var imgAddNew: ImageView
    private lateinit var llTOMEdit: LinearLayout
    private lateinit var tvConfigurationName: TextView
    private lateinit var tvRepeat: TextView
    private lateinit var tvDateTime: TextView
    private lateinit var rcvTomListDetail: RecyclerView
    private lateinit var rcvTOMDetailAdapter: RcvTOMDetailAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Read from TOM_ID_KEY, 0 when absent; used for the API request and forwarded unchanged to the
     * edit screen.
     */
    private var tomID: Int = 0
    private lateinit var btnVehiclePreview: Button
    private lateinit var btnMobilePreview: Button
    /**
     * Texts keyed by their list index as a string ("0", "1", ...), filled by displayTOMDetail and
     * handleTimeDisplayTextOnMeter; the whole map is the extra of the vehicle-preview and
     * special-day broadcasts.
     */
    private lateinit var messageOfTOMs: HashMap<String, TOMListModel>
    private lateinit var connMCService: ConnMCService
    private lateinit var intentFilter: IntentFilter
    /**
     * Display pattern used only by getTimeDateShow, e.g. a stored "yyyy-MM-dd 08:05:00" becomes
     * "08:05:00 - dd/MM/yyyy".
     */
    private val formatHMSDMY = SimpleDateFormat("HH:mm:ss - dd/MM/yyyy", Locale.ENGLISH)
    /**
     * Pattern of dateTimeShow strings as they arrive from the server and notifications.
     */
    private val formatYMDHMS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    /**
     * Non-null only when the screen was opened with key_tom_data_notification; it selects the
     * notification path in getTOMDetail and stops onResume from reloading from the API.
     */
    private var dataNotification: DataNotification? = null
    /**
     * Both dialogs are kept in fields so their button callbacks can dismiss them and clear the
     * reference.
     */
    private var mDialogInactive: Dialog? = null
    private var mDialogBluetooth: Dialog? = null
    private var vin: String = ""
    /**
     * Mirror of the last displayed listText, passed as a parcelable list to the mobile preview.
     */
    private val arrayListTOMListModel = ArrayList<TOMListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tom_detail)
        // Views must be bound before initData, because getTOMDetail changes llTOMEdit visibility
        // and displayTOMDetail writes to the adapter.
        initView()
        initData()
        initAction()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the API on every resume so changes saved in TOMEdit show on return;
        // together with initData, a first start issues the request twice.
        if (dataNotification == null) {
            getTOMDetail()
        }
    }

    override fun onBackPressed() {
        // Clears any vehicle preview still on the meter before the screen closes.
        hidePreviewTextOnMeter()
        super.onBackPressed()
    }

    /**
     * Registers the preview receiver of a new ConnMCService on the application context, not this
     * activity, so it is not tied to this screen, then sends the hide action to it.
     */
    private fun hidePreviewTextOnMeter() {
        val service = ConnMCService()
        val filter = IntentFilter()
        filter.addAction("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW")
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app, and setPackage
        // below keeps the intent inside the same package.
        ContextCompat.registerReceiver(
            BluetoothManager.getInstance().applicationContext,
            service.mBroadcastBluetoothForPreview,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val intent = Intent("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW")
        intent.removeExtra("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW")
        intent.setPackage(BluetoothManager.getInstance().applicationContext.packageName)
        BluetoothManager.getInstance().applicationContext.sendBroadcast(intent)
    }

    private fun initView() {
        imgAddNew = findViewById(R.id.img_add_new_text)
        llTOMEdit = findViewById(R.id.ll_tom_edit)
        tvConfigurationName = findViewById(R.id.tv_configuration_name)
        tvRepeat = findViewById(R.id.tv_repeat)
        tvDateTime = findViewById(R.id.tv_date_time)
        rcvTomListDetail = findViewById(R.id.rcv_tom_list_detail)
        btnVehiclePreview = findViewById(R.id.btn_show_text_on_meter_vehicle_preview)
        btnMobilePreview = findViewById(R.id.btn_show_text_on_meter_mobile_preview)
        messageOfTOMs = HashMap()
        connMCService = ConnMCService()
        intentFilter = IntentFilter()
        // The add button belongs to other screens sharing this layout; getTOMDetail hides the edit
        // row again when showing a notification.
        imgAddNew.visibility = View.GONE
        llTOMEdit.visibility = View.VISIBLE
        setUpRcv()
    }

    private fun initData() {
        tomID = intent?.extras?.getInt("TOM_ID_KEY") ?: 0
        vin = intent?.extras?.getString("VIN_KEY", "") ?: ""
        // API 33 and later use the typed getParcelable; older versions use the untyped overload.
        dataNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable("key_tom_data_notification", DataNotification::class.java)
        } else {
            intent?.extras?.getParcelable<DataNotification>("key_tom_data_notification")
        }
        getTOMDetail()
    }

    private fun initAction() {
        llTOMEdit.setOnClickListener(this)
        btnVehiclePreview.setOnClickListener(this)
        btnMobilePreview.setOnClickListener(this)
    }

    private fun setUpRcv() {
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rcvTOMDetailAdapter = RcvTOMDetailAdapter()
        rcvTomListDetail.layoutManager = layoutManager
        rcvTomListDetail.adapter = rcvTOMDetailAdapter
    }

    /**
     * Chooses the data source: notification content is shown read-only without the edit row, while
     * API data also restores the normal detail views in case the web view was showing.
     */
    private fun getTOMDetail() {
        if (dataNotification != null) {
            llTOMEdit.visibility = View.GONE
            handleDataFromNotification()
        } else {
            llTOMEdit.visibility = View.VISIBLE
            setVisibleWebView(false)
            handleDataFromAPI()
        }
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread; an unsuccessful
     * response is ignored and an error is only logged, so the views keep what they showed before.
     */
    private fun handleDataFromAPI() {
        apiService.getTOMDetail(mTypeFullAccessToken, tomID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val data = it.data as TOMAddNewModel
                    displayTOMDetail(data)
                }
            }, { e ->
                LogUtils.e("Detail request error: ${e.message}")
            })
    }

    /**
     * Builds the model from the notification's dataDetail JSON instead of the API, and handles the
     * type before displaying it; displayTOMDetail runs for all three types, even web view, where
     * the detail views are hidden.
     */
    private fun handleDataFromNotification() {
        val data = getTOMAddNewModel()
        val typeNotification = getTypeNotification()
        when (typeNotification) {
            TypeNotificationBTU.NOTIFICATION_NORMAL -> {
                setVisibleWebView(false)
                handleTimeDisplayTextOnMeter(data = data, false)
            }

            TypeNotificationBTU.NOTIFICATION_SPECIAL -> {
                setVisibleWebView(false)
                handleTimeDisplayTextOnMeter(data = data, true)
            }

            TypeNotificationBTU.NOTIFICATION_WEB_VIEW -> {
                // The web-view type replaces the toolbar title with the special-day title.
                findViewById<View>(R.id.tool_bar_tom_detail)
                    .findViewById<TextView>(R.id.tvTitleHonda).text =
                    resources.getString(R.string.title_notification_special_day)
                setVisibleWebView(true)
                getInfoSpecialDay()
            }
        }
        displayTOMDetail(data = data)
    }

    /**
     * Fetches special-day content by the notification's recodeId; defaultVin is true only when the
     * app language is "en", which selects contentDetailEn over contentDetail.
     */
    private fun getInfoSpecialDay() {
        val currentLanguage = App.localeManager.language
        val defaultVin = currentLanguage == "en"

        apiService.getInfoSpecialDay(mTypeFullAccessToken, dataNotification?.recodeId ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isSuccess) {
                    val data = it.data as TOMSpecialDayModel
                    val contentDetail = data.contentDetail
                    loadPdfFromUrlWebView(textDescription = if (defaultVin) data.contentDetailEn else contentDetail)
                }
            }
    }

    /**
     * Adds the FORMAT_NOTIFICATION_DETAIL style block in front of the HTML description and loads
     * it with BASE_URL_WEB_VIEW as base, so relative links and images resolve against that
     * address.
     */
    private fun loadPdfFromUrlWebView(textDescription: String?) {
        findViewById<WebView>(R.id.web_view).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.web_view).isVerticalScrollBarEnabled = false
        findViewById<WebView>(R.id.web_view).settings.allowFileAccessFromFileURLs = false
        findViewById<WebView>(R.id.web_view).settings.allowUniversalAccessFromFileURLs = false
        // The layout algorithm is set twice; this later NORMAL value is the one that stays in
        // effect.
        findViewById<WebView>(R.id.web_view).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NORMAL
        // With a null description, Kotlin string concatenation appends the literal text null.
        val content = FORMAT_NOTIFICATION_DETAIL + textDescription
        findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(
            Constants.BASE_URL_WEB_VIEW,
            content, "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Switches between the web view and the scrolled detail plus its action bar; exactly one of
     * the two is visible after each call.
     */
    private fun setVisibleWebView(isShowWebView: Boolean) {
        if (isShowWebView) {
            findViewById<WebView>(R.id.web_view).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.nested_scroll_tom_detail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_action).visibility = View.GONE
        } else {
            findViewById<WebView>(R.id.web_view).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.nested_scroll_tom_detail).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_action).visibility = View.VISIBLE
        }
    }

    /**
     * Maps the notification type code: 2 gives web view, 3 gives special, and any other value,
     * including a null type, gives normal.
     */
    private fun getTypeNotification(): TypeNotificationBTU {
        return when (dataNotification?.type) {
            2 -> TypeNotificationBTU.NOTIFICATION_WEB_VIEW
            3 -> TypeNotificationBTU.NOTIFICATION_SPECIAL
            else -> TypeNotificationBTU.NOTIFICATION_NORMAL
        }
    }

    /**
     * Fills messageOfTOMs first because the special path broadcasts that map; with an empty
     * dateTimeShow nothing is scheduled or sent.
     */
    private fun handleTimeDisplayTextOnMeter(data: TOMAddNewModel, isNotificationSpecial: Boolean) {
        val dateTimeShow = dataNotification?.dateTimeShow ?: ""
        data.listText.indices.forEach { messageOfTOMs[it.toString()] = data.listText[it] }
        if (dateTimeShow.isNotEmpty()) {
            val dateTimer = Utils.convertStringToDate("yyyy-MM-dd HH:mm:ss", dateTimeShow)
            if (isNotificationSpecial) {
                notificationSpecialTOM(dateTimer)
            } else {
                notificationTOM(data, dateTimer)
            }
        }
    }

    /**
     * Only future show times are queued, e.g. a show time ten minutes ahead gives a countdown of
     * 600000 ms; a time already past returns without doing anything.
     */
    private fun notificationTOM(data: TOMAddNewModel, dateTimer: Date) {
        if (dataNotification != null) {
            val countDownTimer = dateTimer.time - System.currentTimeMillis()
            if (countDownTimer > 0) {
                val listMessageWait = getPrefListMessageWait()
                // An event is queued once per recodeId; entries with id -1 never match, so a
                // notification without recodeId is added again on each call.
                val event = listMessageWait.find { it.id != -1 && it.id == dataNotification?.recodeId }
                if (event == null) {
                    val eventBTU = TOMModel()
                    eventBTU.id = dataNotification?.recodeId ?: -1
                    eventBTU.date_time_show = dataNotification?.dateTimeShow ?: ""
                    eventBTU.status = 1
                    listMessageWait.add(eventBTU)
                    savePrefListMessageWait(listMessageWait)
                }
                // A new chain starts only when no countdown is running; otherwise the running
                // chain reaches this event later because it always continues with the earliest
                // queued entry.
                if (isDoneWaitSendTOM()) handleSendEventToTOMFromNotify(data, countDownTimer)
            }
        }
    }

    /**
     * Marks the countdown as not done before starting the timer, so notifications arriving
     * meanwhile only queue their event.
     */
    private fun handleSendEventToTOMFromNotify(data: TOMAddNewModel, countDownTimer: Long) {
        if (countDownTimer > 0) {
            PrefUtils.setStringPref(
                this,
                "key_status_count_down_send_tom",
                "count_down_not_done"
            )
            countDownSendTOMFromNotify(data, countDownTimer)
        }
    }

    /**
     * onTick is empty and the one-second interval only paces the ticks; all work happens in
     * onFinish once the full delay has passed.
     */
    private fun countDownSendTOMFromNotify(data: TOMAddNewModel, countDown: Long) {
        object : CountDownTimer(countDown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                cancel()
                getDetailEventTOMFromNotify(data)
            }
        }.start()
    }

    /**
     * Looks up the queue entry by the notification's recodeId; if it is still queued, sends the
     * notification's own texts without refetching, removes the entry and chains on, and if it is
     * already gone, continues with the head of the queue or marks the chain done.
     */
    fun getDetailEventTOMFromNotify(data: TOMAddNewModel) {
        val listMessageWait: ArrayList<TOMModel> = getPrefListMessageWait()
        val eventBTU = listMessageWait.find { it.id == getTomID() }
        if (eventBTU != null) {
            val textTOMs: HashMap<String, TOMListModel> = HashMap()
            data.listText.let {
                // An empty text list sends nothing, but the event is still removed from the queue.
                if (it.isNotEmpty()) {
                    it.indices.forEach {
                        textTOMs[it.toString()] = data.listText[it]
                    }
                    sendTextOnMeterNotification(textTOMs)
                }
            }
            listMessageWait.remove(eventBTU)
            savePrefListMessageWait(listMessageWait)
            // Done is written only when the queue is empty; otherwise the status stays not done
            // while the next timer runs.
            if (listMessageWait.isEmpty()) PrefUtils.setStringPref(
                this@TOMDetail,
                "key_status_count_down_send_tom",
                "count_down_done"
            )
            if (listMessageWait.isNotEmpty()) {
                val nextData = listMessageWait[0]
                handleSendEventToTOM(nextData)
            }
        } else {
            if (listMessageWait.isNotEmpty()) {
                val nextData = listMessageWait[0]
                handleSendEventToTOM(nextData)
            } else {
                PrefUtils.setStringPref(this, "key_status_count_down_send_tom", "count_down_done")
            }
        }
    }

    /**
     * Parses the event's show time and waits for it; a time already reached or passed, e.g.
     * 09:00:00 checked at 09:05:00, gives a countdown of zero or less and sends at once.
     */
    private fun handleSendEventToTOM(firstEvent: TOMModel) {
        val currentTime = System.currentTimeMillis()
        val dateTimer =
            Utils.convertStringToDate("yyyy-MM-dd HH:mm:ss", firstEvent.date_time_show)
                .time
        val countDownTimer = dateTimer - currentTime
        if (countDownTimer > 0) {
            PrefUtils.setStringPref(
                this,
                "key_status_count_down_send_tom",
                "count_down_not_done"
            )
            countDownSendTOM(firstEvent, countDownTimer)
        } else getDetailEventTOM(firstEvent)
    }

    /**
     * Same timer pattern as countDownSendTOMFromNotify, but the finished event is resolved through
     * getDetailEventTOM.
     */
    private fun countDownSendTOM(firstEvent: TOMModel, countDown: Long) {
        object : CountDownTimer(countDown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                cancel()
                getDetailEventTOM(firstEvent)
            }
        }.start()
    }

    /**
     * Re-reads the queue, so an event sent or removed elsewhere is skipped; contains and remove
     * depend on TOMModel equality, because firstEvent came from an earlier read of the preferences
     * and not from this list.
     */
    fun getDetailEventTOM(firstEvent: TOMModel) {
        val listMessageWait = getPrefListMessageWait()
        if (listMessageWait.contains(firstEvent)) {
            // Unlike the notification path, the texts of a queued event are fetched fresh from the
            // API by the event's id.
            handleDataFromAPI(
                firstEvent.id
            ) { model ->
                val textTOMs: HashMap<String, TOMListModel> = HashMap()
                model?.listText?.let {
                    if (it.isNotEmpty()) {
                        it.indices.forEach { index ->
                            textTOMs[index.toString()] = it[index]
                        }
                        sendTextOnMeterNotification(textTOMs)
                    }
                }

                listMessageWait.remove(firstEvent)
                savePrefListMessageWait(listMessageWait)
                if (listMessageWait.isEmpty()) PrefUtils.setStringPref(
                    this@TOMDetail,
                    "key_status_count_down_send_tom",
                    "count_down_done"
                )
                if (listMessageWait.isNotEmpty()) {
                    val nextData = listMessageWait[0]
                    handleSendEventToTOM(nextData)
                }
            }
        } else {
            if (listMessageWait.isNotEmpty()) {
                val nextData = listMessageWait[0]
                handleSendEventToTOM(nextData)
            } else {
                PrefUtils.setStringPref(this, "key_status_count_down_send_tom", "count_down_done")
            }
        }
    }

    /**
     * Passes the response data to the callback whatever isSuccess says, so a null or empty model
     * still lets the callback remove the event and move the chain forward.
     */
    private fun handleDataFromAPI(i: Int, function: (TOMAddNewModel?) -> Unit) {
        apiService.getTOMDetail(mTypeFullAccessToken, i)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it.data as TOMAddNewModel?
                function.invoke(data)
            }, {
                // The event stays queued and the countdown is marked done, so a later
                // notification can start the chain again.
                PrefUtils.setStringPref(this@TOMDetail, "key_status_count_down_send_tom", "count_down_done")
            })
    }

    /**
     * Sends only when the show date equals today's date at day precision, and only once per show
     * time; the sent time's Date.toString() is stored and compared on later calls.
     */
    private fun notificationSpecialTOM(dateTimer: Date) {
        val dateCurrent = DateTimeUtils.convertDateToString(dateTimer, "dd/MM/yyyy")
        val toDayString = DateTimeUtils.convertDateToString(Date(), "dd/MM/yyyy")
        if (dateCurrent == toDayString) {
            val dateFromNotify = dateTimer.toString()
            val isSendNotificationSpecialTOM = isSendNotificationSent(dateFromNotify)
            if (isSendNotificationSpecialTOM) {
                // The special-day broadcast carries messageOfTOMs, which
                // handleTimeDisplayTextOnMeter has just filled.
                sendTextOnMeter("action_notification_special_day")
                PrefUtils.setStringPref(
                    this@TOMDetail,
                    KEY_SPECIAL_DAY_NOTIFICATION,
                    dateTimer.toString()
                )
            }
        }
    }

    /**
     * Stores the whole queue as one JSON string, overwriting the previous value; every change to
     * the queue goes through here.
     */
    private fun savePrefListMessageWait(listEvent: ArrayList<TOMModel>) {
        var listString = ""
        try {
            listString = Gson().toJson(listEvent)
            PrefUtils.setStringPref(
                this,
                "key_data_wait_below_ten_minutes",
                listString
            )
        } catch (e: JSONException) {
            PrefUtils.setStringPref(this, "key_data_wait_below_ten_minutes", "")
        }
    }

    // Pending events, ordered by their show time
    private fun getPrefListMessageWait(): ArrayList<TOMModel> {
        // An empty stored string or a JSON null gives an empty list.
        var listMessageWait: ArrayList<TOMModel> = arrayListOf()
        App.getAppContext().let {
            val listString =
                PrefUtils.getStringPref(it, "key_data_wait_below_ten_minutes")
            if (listString.isNotEmpty()) {
                try {
                    val listMessageWaitNoSort = Gson().fromJson<ArrayList<TOMModel>>(
                        listString,
                        object :
                            TypeToken<ArrayList<TOMModel>>() {}.type
                    )

                    if (listMessageWaitNoSort != null) {
                        listMessageWait = listMessageWaitNoSort
                    }

                } catch (e: JSONException) {
                    listMessageWait = arrayListOf()
                }
            }
        }
        // Sorting the strings orders by time, because yyyy-MM-dd HH:mm:ss text compares in the
        // same order as the moments it represents; index 0 is therefore always the next event to
        // send.
        if (listMessageWait.size > 1) {
            listMessageWait.sortBy {
                it.date_time_show
            }
        }
        return listMessageWait
    }

    /**
     * A missing status, read as an empty string, counts as done, so the very first notification
     * can start a chain.
     */
    private fun isDoneWaitSendTOM(): Boolean {
        val countDownStatus = PrefUtils.getStringPref(
            this,
            "key_status_count_down_send_tom"
        )
        return countDownStatus == "count_down_done" || countDownStatus == ""
    }

    /**
     * Returns true when the given date string differs from the last recorded special-day send; an
     * empty string always returns true.
     */
    private fun isSendNotificationSent(dateFromNotify: String): Boolean {
        return if (dateFromNotify == "") {
            true
        } else {
            val oldValueDateSpecialTOM =
                PrefUtils.getStringPref(this, KEY_SPECIAL_DAY_NOTIFICATION)
            dateFromNotify != oldValueDateSpecialTOM
        }
    }

    /**
     * Single place that refreshes the visible detail and both copies used by the previews;
     * messageOfTOMs entries are overwritten by index.
     */
    private fun displayTOMDetail(data: TOMAddNewModel) {
        data.listText.indices.forEach { messageOfTOMs[it.toString()] = data.listText[it] }
        val timeDateShow = getTimeDateShow(data)
        tvConfigurationName.text = data.name
        tvRepeat.text = getRepeat(data.frequency)
        tvDateTime.text = timeDateShow
        rcvTOMDetailAdapter.setData(data.listText)
        arrayListTOMListModel.clear()
        arrayListTOMListModel.addAll(data.listText)
    }

    /**
     * The notification's show time takes priority over the model's, and an empty value gives an
     * empty label without parsing.
     */
    private fun getTimeDateShow(data: TOMAddNewModel): String {
        val dateTime = if (dataNotification != null) {
            dataNotification?.dateTimeShow ?: ""
        } else {
            data.dateTimeShow ?: ""
        }
        if (dateTime.isEmpty()) return ""
        val parse: Any = formatYMDHMS.parse(dateTime) ?: ""
        return formatHMSDMY.format(parse)
    }

    /**
     * Without a notification, or with empty dataDetail, an empty model is returned, so the display
     * shows blank fields rather than failing.
     */
    private fun getTOMAddNewModel(): TOMAddNewModel {
        return if (dataNotification != null) {
            val dataDetail = dataNotification?.dataDetail
            if (dataDetail.isNullOrEmpty()) {
                TOMAddNewModel()
            } else {
                getTOMAddNewModelFromJson(
                    dataDetail
                )
            }
        } else {
            TOMAddNewModel()
        }
    }

    /**
     * Malformed JSON is logged and replaced by an empty model instead of propagating the parse
     * error.
     */
    private fun getTOMAddNewModelFromJson(dataDetailEvent: String?): TOMAddNewModel {
        return try {
            val gson = Gson()
            gson.fromJson(dataDetailEvent, TOMAddNewModel::class.java)
        } catch (e: JsonParseException) {
            LogUtils.e("Parsing error: ${e.message}")
            TOMAddNewModel()
        }
    }

    /**
     * Frequency codes 1 to 5 map to the repeat labels; any other value, including 0, shows the
     * one-time label.
     */
    private fun getRepeat(frequency: Int): String {
        return when (frequency) {
            1 -> resources.getString(R.string.show_text_on_meter_text_repeat_daily)
            2 -> resources.getString(R.string.show_text_on_meter_text_repeat_weekly)
            3 -> resources.getString(R.string.show_text_on_meter_text_repeat_each_2_weeks)
            4 -> resources.getString(R.string.show_text_on_meter_text_repeat_monthly)
            5 -> resources.getString(R.string.show_text_on_meter_text_repeat_yearly)
            else -> resources.getString(R.string.show_text_on_meter_text_repeat_1_times)
        }
    }

    /**
     * The vehicle preview is sent only when a Bluetooth device is connected; otherwise a first
     * dialog explains the problem and its connect button opens a second one, whose connect button
     * opens the system Bluetooth settings.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_show_text_on_meter_vehicle_preview -> {
                if (BluetoothUtils.isBluetoothDeviceConnected()) {
                    sendTextOnMeterPreview()
                } else {
                    mDialogInactive = DialogCommon.createPopup(
                        this@TOMDetail,
                        getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                        getString(R.string.show_text_on_meter_text_button_dialog_connect),
                        getString(R.string.show_text_on_meter_text_dialog_connect_checking_content_title),
                        resources.getString(R.string.show_text_on_meter_text_dialog_connect_checking_content),
                        { dialog ->
                            mDialogInactive?.dismiss()
                            mDialogInactive = null
                        }, { view ->
                            mDialogInactive?.dismiss()
                            mDialogInactive = null
                            mDialogBluetooth = DialogCommon.createPopup(
                                this@TOMDetail,
                                getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                                getString(R.string.show_text_on_meter_text_button_dialog_connect),
                                resources.getString(R.string.text_message_require_bluetooth),
                                {
                                    mDialogBluetooth?.dismiss()
                                    mDialogBluetooth = null
                                },
                                {
                                    mDialogBluetooth?.dismiss()
                                    mDialogBluetooth = null
                                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                                })
                            mDialogBluetooth?.show()
                        })
                    mDialogInactive?.show()
                }
            }
            R.id.btn_show_text_on_meter_mobile_preview -> {
                val intent = Intent(this, TOMMobilePreview::class.java)
                // Passes the texts shown by the last displayDetail call, so the mobile preview is
                // empty until data has loaded.
                intent.putParcelableArrayListExtra("key_text_on_meter", arrayListTOMListModel)
                startActivity(intent)
            }
            R.id.ll_tom_edit -> {
                // The edit screen receives the same id and VIN this screen was opened with.
                val intent = Intent(this, TOMEdit::class.java)
                intent.putExtra("TOM_ID_KEY", tomID)
                intent.putExtra("VIN_KEY", vin)
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Same register-then-broadcast pattern as the preview methods, but uses the state receiver and
     * sends the map it is given; a HashMap goes through putExtra's Serializable overload.
     */
    private fun sendTextOnMeterNotification(textTOM: HashMap<String, TOMListModel>) {
        val filter = IntentFilter()
        val service = ConnMCService()
        filter.addAction("action_notification_vehicle_preview")
        ContextCompat.registerReceiver(
            BluetoothManager.getInstance().applicationContext,
            service.mBroadcastBluetoothState,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val intent = Intent("action_notification_vehicle_preview")
        intent.removeExtra("action_notification_vehicle_preview")
        intent.putExtra("action_notification_vehicle_preview", textTOM)
        intent.setPackage(BluetoothManager.getInstance().applicationContext.packageName)
        BluetoothManager.getInstance().applicationContext.sendBroadcast(intent)
    }

    /**
     * The action string also serves as the extra key, and the payload is always the current
     * messageOfTOMs.
     */
    private fun sendTextOnMeter(actionNotify: String) {
        val filter = IntentFilter()
        val service = ConnMCService()
        filter.addAction(actionNotify)
        ContextCompat.registerReceiver(
            BluetoothManager.getInstance().applicationContext,
            service.mBroadcastBluetoothState,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val intent = Intent(actionNotify)
        intent.removeExtra(actionNotify)
        intent.putExtra(actionNotify, messageOfTOMs)
        intent.setPackage(BluetoothManager.getInstance().applicationContext.packageName)
        BluetoothManager.getInstance().applicationContext.sendBroadcast(intent)
    }

    /**
     * Sends the currently displayed texts to the meter through the preview receiver;
     * hidePreviewTextOnMeter sends the matching hide action.
     */
    private fun sendTextOnMeterPreview() {
        val service = ConnMCService()
        val filter = IntentFilter()
        filter.addAction("action_user_vehicle_preview")
        ContextCompat.registerReceiver(
            BluetoothManager.getInstance().applicationContext,
            service.mBroadcastBluetoothForPreview,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val intent = Intent("action_user_vehicle_preview")
        intent.removeExtra("action_user_vehicle_preview")
        intent.putExtra("action_user_vehicle_preview", messageOfTOMs)
        intent.setPackage(BluetoothManager.getInstance().applicationContext.packageName)
        BluetoothManager.getInstance().applicationContext.sendBroadcast(intent)
    }

    /**
     * The three display modes that getTypeNotification derives from the notification type code.
     */
    enum class TypeNotificationBTU {
        NOTIFICATION_NORMAL,
        NOTIFICATION_SPECIAL,
        NOTIFICATION_WEB_VIEW,
    }

    /**
     * Returns the notification's recodeId rather than the tomID field, and 0 when there is no
     * notification.
     */
    private fun getTomID(): Int {
        return dataNotification?.recodeId ?: 0
    }

    companion object {
        /**
         * Style prepended to the web content so images and tables are scaled down to fit the
         * screen width.
         */
        private const val FORMAT_NOTIFICATION_DETAIL =
            "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>"
        /**
         * Preference key holding the Date.toString() value of the last special-day message sent.
         */
        private const val KEY_SPECIAL_DAY_NOTIFICATION = "key_special_day_notification"
    }
}
