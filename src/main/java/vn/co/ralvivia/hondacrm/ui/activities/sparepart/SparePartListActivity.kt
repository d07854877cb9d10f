/*
 * Shows the details of one spare-part reminder. It reads identifiers from the launching intent,
 * fetches the detail from the API, and fills an image grid and a single-column group list.
 * onCreate must call initVar first, because every lateinit view, both adapters, apiService and the
 * token are assigned there and read afterwards. requestData picks one of two endpoints by
 * isSparePartFromVehicle; both subscriptions toggle the progress bar through isLoading and hand
 * the payload to setDataSparePart. The book button turns the parcelled DataNotification into a
 * BookService for the dealer search screen, and media taps reaching onClickDetailMedia open a
 * player with the item's resource list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.sparepart

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONObject
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayMedia
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayVideoMedia
import vn.co.ralvivia.hondacrm.ui.adapters.notification.ImageSparePartAdapter
import vn.co.ralvivia.hondacrm.ui.adapters.notification.RvListHazardAdapter
import vn.co.ralvivia.hondacrm.ui.adapters.notification.SparePartGroupReplaceAdapter
import vn.co.ralvivia.hondacrm.ui.adapters.notification.model.DataSparePartRes
import vn.co.ralvivia.hondacrm.ui.adapters.notification.model.DetailSparePartModel
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

/**
 * Registers itself as the swipe layout's refresh listener in onCreate and implements the
 * media-click callback of RvListHazardAdapter.IClickDetail.
 */
class SparePartListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    RvListHazardAdapter.IClickDetail {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rvImageSparePart: RecyclerView
    private lateinit var rvGroupSparePart: RecyclerView
    private lateinit var titleRemind: TextView
    private lateinit var contentRemind: TextView
    private lateinit var progressBar: ProgressBar

    private lateinit var imageSparePartAdapter: ImageSparePartAdapter
    private lateinit var sparePartGroupReplaceAdapter: SparePartGroupReplaceAdapter
    /**
     * Key for the reminder endpoint. It is used only when isSparePartFromVehicle is false, and a
     * null value means no request is made.
     */
    private var sparePartUUID: String? = null

    /**
     * Parcel from the launching intent. It is passed on to the dealer search as NOTIFICATION_DATA,
     * with its scheduleTime set from rangeKey.
     */
    private var dataNotification: DataNotification? = null
    private lateinit var btnBookAService: TextView
    /**
     * JSON text expected to hold a schedule_time entry; it is parsed only when booking.
     */
    private var rangeKey: String? = null
    private var vin: String? = null
    private var remind: String? = null
    private var title: String? = null
    /**
     * Chooses the vehicle endpoint (idSparePart plus vin) over the reminder endpoint
     * (sparePartUUID).
     */
    private var isSparePartFromVehicle: Boolean = false
    /**
     * Stays 0 when the bundle has no ID_SPARE_PART_KEY.
     */
    private var idSparePart = 0

    private val TAG = SparePartListActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spare_part_list)
        setTitleHeader(getString(R.string.title_spare_part))
        // Must run before the lines below, since it binds the lateinit views and adapters they
        // touch.
        initVar()

        swipeRefreshLayout.setOnRefreshListener(this)

        btnBookAService.setOnClickListener {
            // Does nothing if no notification parcel came with the intent.
            dataNotification?.let { dataNotification -> goBookServices(dataNotification, rangeKey) }
        }

        intent?.let { intent ->
            val bundle = intent.getBundleExtra("bundle")
            bundle?.let {
                vin = bundle.getString("vin")
                remind = bundle.getString(Constants.REMIND)
                title = bundle.getString(Constants.TITLE)
                sparePartUUID = bundle.getString(Constants.SPARE_PART_UUID)
                rangeKey = bundle.getString(Constants.NOTIFICATION_RANGE_KEY_SP_KEY)
                isSparePartFromVehicle =
                    bundle.getBoolean("IS_SPARE_PART_FROM_VEHICLE_KEY", false)
                idSparePart = bundle.getInt("ID_SPARE_PART_KEY", 0)
            }

            // From API 33 the typed overload is used, because the untyped getParcelableExtra is
            // deprecated there.
            dataNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    Constants.NOTIFICATION_DATA_SP_KEY,
                    DataNotification::class.java
                )
            } else {
                intent.getParcelableExtra(Constants.NOTIFICATION_DATA_SP_KEY)
            }
        }
        // These texts are shown at once from the extras; the vehicle path later overwrites both
        // when its request succeeds.
        titleRemind.text = title
        contentRemind.text = remind

        // Images get a four-column grid and replacement groups get one column.
        setupRecyclerView(rvImageSparePart, 4, imageSparePartAdapter)
        setupRecyclerView(rvGroupSparePart, 1, sparePartGroupReplaceAdapter)

        requestData()
    }

    private fun goBookServices(
        dataNotification: DataNotification,
        rangeKey: String?
    ) {
        val intent = Intent(baseContext, SearchDealerActivity::class.java)
        // Each field is copied only when the notification has it, so BookService keeps its own
        // defaults for missing values.
        val service = BookService()
        if (dataNotification.vin != null) {
            intent.putExtra("vin", dataNotification.vin)
            service.vin = dataNotification.vin
        }

        if (dataNotification.sparepartJob != null) {
            service.idSparePart = dataNotification.sparepartJob
        }

        if (dataNotification.vehicle_type != null) {
            service.vehicleType = dataNotification.vehicle_type
        }

        if (dataNotification.licensePlate != null) {
            service.plateNumber = dataNotification.licensePlate
        }

        intent.putExtra("bookService", service)
        intent.putExtra("search_dealer_type", service.vehicleType)
        intent.putExtra("sparepart_time", true)
        intent.putExtra("BOOKING_FROM_NOTIFICATION", 23)
        intent.putExtra("NOTIFICATION_DATA", dataNotification)

        try {
            // Parses the scheduled time from rangeKey, e.g. {"schedule_time": "42"} becomes 42L
            // via toString().toLong(). A null rangeKey, a missing key or a non-numeric value
            // throws, is only logged, and the dealer screen still opens.
            val `object` = JSONObject(rangeKey)
            val notificationRangeKey = `object`["schedule_time"].toString().toLong()
            dataNotification.scheduleTime = notificationRangeKey
        } catch (e: Exception) {
            Log.d("Error", e.toString())
        }
        startActivity(intent)
    }


    private fun requestData() {
        // Hides both lists and shows the spinner until a callback calls isLoading(false).
        isLoading(true)
        if (isSparePartFromVehicle) {
            // The request runs on the IO scheduler and results arrive on the main thread, so the
            // callbacks may touch views directly.
            apiService.getDetailSparePartVehicle(mTypeFullAccessToken, idSparePart, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<DetailSparePartModel>>() {
                    override fun onSuccess(value: ResponseData<DetailSparePartModel>?) {
                        if (value != null) {
                            // Replaces the texts taken from the extras. The content uses the
                            // Vietnamese text when the app locale is "vi" and the English text for
                            // any other language.
                            titleRemind.text = getString(R.string.title_spare_part)
                            contentRemind.text = if (App.localeManager.getLanguage() == "vi") {
                                value.data?.contents?.vi
                            } else {
                                value.data?.contents?.en
                            }
                            value.data?.let { setDataSparePart(it) }
                        }
                        isLoading(false)
                    }

                    override fun onError(error: Throwable) {
                        isLoading(false)
                        showPopupRequestError(error)
                    }
                })
        } else {
            // When there is no UUID, no request is made.
            if (sparePartUUID != null) {
                apiService.getDetailSparePartReminder(mTypeFullAccessToken, sparePartUUID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<ResponseData<DetailSparePartModel>>() {
                        override fun onSuccess(value: ResponseData<DetailSparePartModel>?) {
                            if (value != null) {
                                value.data?.let { setDataSparePart(it) }
                            }
                            isLoading(false)
                        }

                        override fun onError(error: Throwable) {
                            isLoading(false)
                            showPopupRequestError(error)
                        }
                    })
            }
        }
    }

    private fun setDataSparePart(detailSparePartModel: DetailSparePartModel) {
        // The image list is passed as is, while data_library is passed only when it is non-null.
        val sparePartImageList = detailSparePartModel.list_image_part
        imageSparePartAdapter.setData(sparePartImageList)
        detailSparePartModel.data_library.let {
            if (it != null) {
                sparePartGroupReplaceAdapter.setData(it)
            }
        }
    }

    private fun initVar() {
        btnBookAService = findViewById(R.id.btn_book_a_service)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_spare_part_detail)
        rvImageSparePart = findViewById(R.id.rv_image_spare_part_detail)
        rvGroupSparePart = findViewById(R.id.rv_group_spare_part)
        titleRemind = findViewById(R.id.title_spare_part_detail)
        contentRemind = findViewById(R.id.content_spare_part_detail)
        progressBar = findViewById(R.id.progress_bar)

        imageSparePartAdapter = ImageSparePartAdapter(this)
        sparePartGroupReplaceAdapter = SparePartGroupReplaceAdapter(this)

        //request
        apiService = ApiClient.getClient(this).create(ApiService::class.java)
        // The token is read once here and reused for every request, including refreshes.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this)
    }

    override fun onRefresh() {
        val intent = intent
        // Unlike onCreate, the UUID here is read from the intent's top-level extras. A missing
        // extra yields an empty string rather than null.
        sparePartUUID = ""
        if (intent != null) {
            sparePartUUID = intent.getStringExtra(Constants.SPARE_PART_UUID) ?: ""
        }
        // The swipe spinner is cleared at once; isLoading shows progress during the request
        // instead.
        swipeRefreshLayout.isRefreshing = false
        requestData()
    }

    /**
     * The two overloads differ only by adapter type. Both set a vertical grid with the given
     * column count.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView, columns: Int, imageSparePartAdapter: ImageSparePartAdapter) {
        recyclerView.layoutManager = GridLayoutManager(this, columns, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = imageSparePartAdapter
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, columns: Int, sparePartGroupReplaceAdapter: SparePartGroupReplaceAdapter) {
        recyclerView.layoutManager = GridLayoutManager(this, columns, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = sparePartGroupReplaceAdapter
    }

    override fun onClickDetailMedia(
        listDataSparePartRes: List<DataSparePartRes>,
        position: Int,
        sizeImage: Int,
        sizeVideo: Int
    ) {
        // Opens the combined image-and-video player rather than the video-only one.
        gotoMediaPlayer(listDataSparePartRes, position, sizeImage, sizeVideo)
    }

    fun gotoVideoMediaPlayer(
        listVideo: List<DataSparePartRes>,
        position: Int,
        sizeImage: Int,
        sizeVideo: Int
    ) {
        val intent = Intent(this, PlayVideoMedia::class.java)
        val listMedia = ArrayList<String>()
        // Images occupy the first sizeImage entries, so only entries from sizeImage onward are
        // collected, and the index is shifted to match. For example, with sizeImage 3 and position
        // 5 the player opens at video 2. Entries with a null res are left out.
        for (i in sizeImage until listVideo.size) {
            listVideo[i].res?.let { listMedia.add(it) }
        }
        intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
        intent.putExtra("index", position - sizeImage)
        intent.putStringArrayListExtra("listVideo", listMedia)
        startActivity(intent)
    }


    fun gotoMediaPlayer(
        listMedia: List<DataSparePartRes>,
        position: Int,
        sizeImage: Int,
        sizeVideo: Int
    ) {
        val intent = Intent(this, PlayMedia::class.java)
        val listVideo = ArrayList<String>()
        // Entries whose res is null are left out. The player receives the remaining list together
        // with the unshifted position and the image and video counts.
        for (i in listMedia.indices) {
            listMedia[i].res?.let { listVideo.add(it) }
        }
        intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
        intent.putExtra("index", position)
        intent.putExtra(Constants.SIZE_OF_IMAGE, sizeImage)
        intent.putExtra(Constants.SIZE_OF_VIDEO, sizeVideo)
        intent.putStringArrayListExtra(Constants.LIST_MEDIA, listVideo)
        startActivity(intent)
    }

    /**
     * While loading, both lists are hidden. When loading ends, only the group list is made visible
     * and the image list stays gone.
     */
    private fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            rvImageSparePart.visibility = View.GONE
            rvGroupSparePart.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            rvImageSparePart.visibility = View.GONE
            rvGroupSparePart.visibility = View.VISIBLE
        }
    }

}
