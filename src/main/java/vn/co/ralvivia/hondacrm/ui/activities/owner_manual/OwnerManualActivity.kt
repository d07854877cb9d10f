package vn.co.ralvivia.hondacrm.ui.activities.owner_manual

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.File

import kotlinx.android.synthetic.main.activity_owner_manual.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Comment
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Like
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.TotalOM
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.dialog.DialogAlertUseMobileNetworkPdf
import vn.co.ralvivia.hondacrm.ui.adapters.digital_owner_manual.CommentAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.DialogDisplayDownload
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.IOwnerManualListener
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class OwnerManualActivity : BaseActivity(), OnTaskCompleted, IOwnerManualActivity { // Activity: màn hình chứa đối tượng chính hiển thị và thu thập thông tin người dùng
    private val TAG = OwnerManualActivity::class.java.simpleName
    companion object {
        private const val FIND_ALL_ASYNC = "findAllAsync"
        private const val SET_FIND_IS_UP = "setFindIsUp"
        private const val URL_DOC_WEB_VIEW = "https://docs.google.com/gview?embedded=true&url="
    }

    private var pdfName = ""
    private var urlPdf = ""
    private var newUriOk = ""
    private var folder = ""
    private var dialogFragment: DialogFragment? = null
    private var isLoadPdfInWebView = false
    lateinit var displayMetrics: DisplayMetrics // get kích thước màn hình
    private lateinit var iDownloadVideo: IDownloadVideo // Lớp mở rộng

    private var omID: Int = -1
    private lateinit var mDialogConfirmComment: Dialog // các nút, view khi bấm vào comment
    private var likeStatus = -1 // trạng thái là like
    private var isDownComplete = 0
    private var justDown = false
    private var iOwnerManualListener: IOwnerManualListener? = null // Interface
    private var lastSearchQuery: String? = null // nội dung tìm kiếm gần nhất

    /**
     * Dialog hiển thị thông báo khi webview load url pdf
     *
     */
    private val mDialogAlertUsingMobileNetworkPdf = DialogAlertUseMobileNetworkPdf(
        // Nút xác nhận
        {
            // open url with webview
            showLoading() // bắt đầu hiển thị page load
            // Confirming on mobile data starts both the file download and the web view preview of
            // the same URL.
            iDownloadVideo.newDownloadCatalog(urlPdf, label_downloading, owner_manual_progress_bar)
            loadPdfFromUrlWebView(urlPdf) // load url pdf

        }
        , // Nút cancel
        {
            // Declining mobile data closes the whole screen rather than staying without content.
            finish()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_manual)


        // With no extras at all, the safe call yields null and null == 0 is false, so the screen
        // falls into the intellectual-property mode; only an explicit or defaulted type of 0 gives
        // the owner manual.
        val isOwnerManual = intent.extras?.getInt("type", 0) == 0
        setTitleHeader(if (isOwnerManual) getString(R.string.owner_manual) else getString(R.string.intellectual_property_right_of_honda))
        setActionFloatingButton(false, null)
        initView()
        initData()
        initAction()
    }

    /**
     * hàm áp dụng hiển thị view tương ứng
     * nếu là check view webview
     * khác false
     */
    private fun initView() {
        // The IP-rights mode hides search, download and all like, view and comment controls.
        val isOwnerManual = intent.extras?.getInt("type", 0) == 0
        if (isOwnerManual) {
            imgSearch.visibility = View.VISIBLE
            img_download.visibility = View.VISIBLE
        } else {
            img_download.visibility = View.GONE
            imgSearch.visibility = View.GONE
            fab_like.visibility = View.GONE
            tv_total_like.visibility = View.GONE
            fab_view.visibility = View.GONE
            tv_total_view.visibility = View.GONE
            fab_comment.visibility = View.GONE
            tv_total_comment.visibility = View.GONE
        }
    }

    /**
     * hàm lấy dữ liệu chuyển từ màn hình qua
     * check trạng thái của thông tin cần hiển thị
     *
     */
    private fun initData() {
        getDataFromActivity() // hàm nhận dữ liệu trả về và lưu vào biến
        val isOwnerManual = intent.extras?.getInt("type", 0) == 0 //check id owner
        if (isOwnerManual) {
            // Totals are fetched only in owner-manual mode.
            getTotalOM(omID)
        }
    }

    /**
     * hàm hành động:
     * Tìm kiếm
     * mở và đóng các đối tượng
     * kết quả trả về các bình luận
     * thay đổi các đối tượng like sang giao diện một người thích video
     *
     */
    private fun initAction() {
        handleActionSearch()
        // sự kiện bấm vào icon bình luận
        fab_comment.setOnClickListener {
            val isMaskHidden = rlt_mask_comment.visibility == View.GONE
            val isCommentHidden = rlt_comment.visibility == View.GONE
            // The panel opens only when both the mask and the list are hidden, and the comments
            // are fetched again on every open.
            if (isMaskHidden && isCommentHidden) {
                getComment(omID)
                rlt_mask_comment.visibility = View.VISIBLE
                rlt_comment.visibility = View.VISIBLE
                disableSend()

            } else {
                rlt_mask_comment.visibility = View.GONE
                rlt_comment.visibility = View.GONE
            }
        }
        rlt_mask_comment.setOnClickListener {
            Utils.hideKeyboard(this)
            rlt_comment.visibility = View.GONE
            rlt_mask_comment.visibility = View.GONE
        }
        edt_comment.addTextChangedListener(
            object : TextWatcher { //theo dõi và gọi đến các phương thức khác nhau
                override // bước gần final đến phương thức nhận sự thay đổi văn bản sau khi việc thay đổi được áp dụng
                fun afterTextChanged(s: Editable?) { // Kiểm tra các điều kiện nếu c có để hiển thị chút nút comment
                    val inputComment: CharSequence? = edt_comment.getText() // sự thay đổi cần theo dõi của Comment
                    if (inputComment == null || inputComment.isBlank()) { //comment ko có
                        disableSend()
                    } else {
                        enableSend()
                    }
                }

                override  // Override các phương thức khác
                fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override
                fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )
        btn_send_message.setOnClickListener { // sự kiện khi click vào đối tượng gửi bình luận, cầm dữ liệu comment lấy kết quả trả về
            // The text is read before the field is cleared, and the field is cleared right away
            // whatever the request later returns.
            sendComment(omID, edt_comment.text.toString())
            edt_comment.setText("")
        }
        fab_like.setOnClickListener {
            // Only a status of exactly 0 counts as not liked; any other value, including the
            // initial -1 before totals arrive, sends an unlike.
            if (likeStatus == 0) {
                like(omID)
            } else {
                unlike(omID)
            }
        }
        view_arrow_up.setOnClickListener {
            if (edtSearch.text.toString() != lastSearchQuery) searchText() // hàm tiềm kiếm nội dung
            // The search is run again before stepping only when the query changed; false moves
            // to the previous match, true to the next.
            webView?.findNext(false) // người dùng tự tìm kém
        }

        view_arrow_down.setOnClickListener {
            if (edtSearch.text.toString() != lastSearchQuery) searchText()
            webView?.findNext(true) // người dùng tự tìm kém
        }

        img_download.setOnClickListener {
            loadPdfFromUrl(urlPdf)
        }
    }

    /**
     * hàm mở Brower, với đường dẫn tìm kiếm
     * hàm kiểm tra Brower đó có thể mở hay không
     * áp dụng try catch
     *
     */
    private fun showBrowser(url: String) {

        val INTRO = URL_DOC_WEB_VIEW + url // đường dẫn
        val intent = Intent(Intent.ACTION_VIEW) // mở màn
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY) // không lưu vào lịch sử
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Được sử dụng để tạo hoạt động mới
            .setData(Uri.parse(INTRO)) // mở dữ liệu đv Uri
        if (canGoBrowser(intent)) { // brower
            try {
                // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, which is set
                // on the intent above.
                App.getAppContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.e(e.message ?: e.toString())
            }
        }
    }

    /**
     * hàm kiểm tra có thể mở được trên Brower khộng
     *
     */
    private fun canGoBrowser(intent: Intent?): Boolean {
        // From API 30, package visibility rules can make resolveActivity return null even when a
        // browser exists, so the check is skipped there and the catch below handles a missing
        // handler.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || intent?.resolveActivity(
            App.getAppContext().packageManager
        ) != null
    }

    /**
     * hàm bắt sự kiện nút send 'true'
     * ic_comment_red
     *
     */
    private fun enableSend() {
        btn_send_message.isClickable = true
        img_send_message.setImageResource(R.drawable.ic_comment_red)
    }

    /**
     * Hàm tất sụ kiện nút send 'false'
     * ic_comment_gray
     *
     */
    private fun disableSend() {
        btn_send_message.isClickable = false
        img_send_message.setImageResource(R.drawable.ic_comment_gray)
    }

    /**
     * hàm xử lí khi người dùng nhập text từ bàn phím
     * đối tượng InputMethodManager
     * hàm hiển thị kết quả tìm kiếm
     *
     */
    private fun handleActionSearch() {
        // xử lí hiện keyboard
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // hiện keyboard
        showSearch(imm)
        // ẩn keyboard
        hideSearch(imm)
    }

    /**
     * Hàm tìm kiếm nội dung hiển thị trên keyboard
     * Tìm kiếm keyCode_ENTER
     * hiển thị kết quả người dùng cần tìm trên Webview
     *
     */
    private fun showSearch(imm: InputMethodManager) {
        imgSearch.setOnClickListener {
            rltSearch.visibility = View.VISIBLE
            edtSearch.apply {
                requestFocus()

                //bắt sự kiện nút ENTER dưới bàn phím
                setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchText() // hiển thị kết quả người dùng cần tìm trên Webview
                        true
                    } else {
                        false
                    }
                }
            }
            // hiện keyboard
            imm.showSoftInput(edtSearch, InputMethodManager.SHOW_IMPLICIT)
        }

        // sự kiện ấn nút x
        clearInput()
    }

    // ẩn keyboard
    /**
     * Hàm ẩn keyboar hiễn thị lên khi tìm kiếm
     * bàn phím ẩn đi và kết quả trên trình duyệt
     *
     */
    private fun hideSearch(imm: InputMethodManager) {
        //hide keyboard
        rltSearch.setOnClickListener {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            rltSearch.visibility = View.GONE
        }
    }

    /**
     * Hàm tìm kiếm noi dung hiển thị trên web
     * hàm tìm kiếm theo thứ tự
     *
     */
    private fun searchText() {
        lastSearchQuery = edtSearch.text.toString()
        try {
            // If the reflective lookup or call throws, the search still runs through the direct
            // findAllAsync below, and a failure of the second reflective call is ignored.
            val findAsyncMethod = WebView::class.java.getMethod(FIND_ALL_ASYNC, String::class.java)
            findAsyncMethod.invoke(webView, true) // tìm kiếm kết quả trả về
            webView.findAllAsync(edtSearch.text.toString()) // kết quả được hiển thị trả về asynchronously
        } catch (throwable: Throwable) { // trả về kết quả còn thiếu
            webView.findAllAsync(edtSearch.text.toString())
            try {
                val findNext = WebView::class.java.getMethod(SET_FIND_IS_UP, Boolean::class.java)
                findNext.invoke(webView, true)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * hàm lấy dữ liệu từ màn hình hiện tại:
     * customDialog
     * đường dẫn url
     * id của OM
     * openPdf
     *
     */
    private fun getDataFromActivity() {
        val datas = intent.extras?.get("pdfUrl")
        val pdfDataURL = datas as? String

        val datas1 = intent.extras?.get("id_om")
        // A non-Int id_om is ignored and omID stays -1, which is then sent to the like, comment
        // and total calls as is.
        val omIDData = datas1 as? Int

        dialogFragment = DialogDisplayDownload(true)
        pdfDataURL?.let {
            urlPdf = pdfDataURL
            // iDownloadVideo is assigned only here and only when pdfUrl is a String; without it
            // the download button and the mobile-network confirm button throw on the lateinit
            // access.
            iDownloadVideo = DownLoadVideoImpl(this, this, pdfDataURL, this)
            // On mobile data the user must confirm first; the PDF is loaded only from the confirm
            // button of that dialog.
            if (isShowDialogMobileNetworkPdf()) {
                isLoadPdfInWebView = true
                mDialogAlertUsingMobileNetworkPdf.show(supportFragmentManager, null)
            } else {
                loadPdfFromUrlWebView(pdfDataURL)
            }
        }
        omIDData?.let {
            omID = omIDData
        }
    }

    /**
     * hàm xóa sự kiện bắt sự kiện nút click x
     * xóa nội dung thay đổi sau khi nhập
     *
     */
    private fun clearInput() {
        // Only a lift inside the right padding area, where the clear icon sits, is consumed and
        // empties the field; other touches get default EditText touch handling.
        edtSearch.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                // ấn nút (x) để xóa thì xóa
                if (event.rawX >= edtSearch.right - edtSearch.totalPaddingRight) {
                    edtSearch.setText("")
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    /**
     * Hàm lấy thông tin bình luận:
     * truyền tín hiệu URL lấy comment
     * truyền Token truy xuất người dùng đó còn hoạt động không
     * Kết quả sau khi lấy được comment
     *
     */
    private fun getComment(omID: Int) {
        apiService.getComments(mTypeFullAccessToken, omID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<Comment>>>() {
                override fun onSuccess(value: ResponseData<List<Comment>>) {
                    // A new adapter and layout manager are set on each load, replacing the
                    // previous list.
                    val commentAdapter = CommentAdapter { item: Comment, v: View, position: Int -> }
                    commentAdapter.submitList(value.data)

                    rcv_comments.apply {
                        adapter = commentAdapter
                        layoutManager = LinearLayoutManager(this@OwnerManualActivity)
                    }
                }

                override fun onError(error: Throwable?) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Hàm send comment:
     * truyền Token truy xuất người dùng đó còn hoạt động không
     * lưu trữ id cho từng video
     * nội dung:
     * bắt sự kiện kết quả trả về khi gửi thành công hoặc không thành công
     * Nếu có lỗi, trả về dialog lỗi, hiển thị cho người dùng biết
     *
     */
    private fun sendComment(omID: Int, content: String) {
        apiService.sendComment(mTypeFullAccessToken, omID, content)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Response>() {
                override fun onSuccess(value: Response?) {
                    // The confirmation popup appears only on success; a response with isSuccess
                    // false shows nothing.
                    if (value!!.isSuccess) {
                        mDialogConfirmComment = DialogCommon.createPopup(
                            this@OwnerManualActivity,
                            getString(R.string.text_button_dialog_ok),
                            getString(R.string.digital_owner_manual_confirm_comment),
                            {
                                mDialogConfirmComment.dismiss()
                            },
                            R.layout.dialog_layout_comment
                        )
                        mDialogConfirmComment.show()
                    }
                }

                override fun onError(error: Throwable?) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Hàm lấy tổng thể (like, views)
     * truyền Token truy xuất người dùng đó còn hoạt động không
     * lưu trữ id cho từng video
     *
     * theo đối likeselef
     * theo dõi lượt đã like
     *
     */
    private fun getTotalOM(omID: Int) {
        apiService.getTotalOM(mTypeFullAccessToken, omID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<TotalOM>>() {
                override fun onSuccess(value: ResponseData<TotalOM>?) {
                    if (value!!.isSuccess) {
                        val likeSelf: Int = if (value.data.likeStatus == 0) {
                            R.drawable.ic_like_om_gray
                        } else {
                            R.drawable.ic_like_om_red
                        }
                        fab_like.setImageResource(likeSelf)
                        tv_total_like.text = value.data.likeNumber.toString()
                        tv_total_view.text = value.data.totalView.toString()
                        tv_total_comment.text = value.data.totalComment.toString()

                        // likeStatus changes only on a successful response; on failure the
                        // previous value keeps deciding the next like or unlike.
                        likeStatus = value.data.likeStatus
                    }
                }

                override fun onError(error: Throwable?) {
                    showPopupRequestError(error)
                }

            })
    }

    /**
     * Hàm bỏ like video
     * truyền Token truy xuất người dùng đó còn hoạt động không
     * lưu trữ id cho từng video
     *
     * theo đối likeselef
     * theo dõi lượt đã like
     *
     */
    private fun unlike(omID: Int) {
        apiService.unlikeOM(mTypeFullAccessToken, omID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<Like>>() {
                override fun onSuccess(value: ResponseData<Like>?) {
                    // Unlike the totals call, isSuccess is not checked; the returned status and
                    // count are applied directly.
                    val likeSelf: Int = if (value!!.data.likeStatus == 0) {
                        R.drawable.ic_like_om_gray
                    } else {
                        R.drawable.ic_like_om_red
                    }
                    fab_like.setImageResource(likeSelf)
                    tv_total_like.text = value.data.likeNumber.toString()

                    likeStatus = value.data.likeStatus
                }

                override fun onError(error: Throwable?) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Hàm like video
     * truyền Token truy xuất người dùng đó còn hoạt động không
     * lưu trữ id cho từng video
     *
     * theo đối likeselef
     * theo dõi lượt đã được like
     *
     */
    private fun like(omID: Int) {
        apiService.likeOM(mTypeFullAccessToken, omID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<Like>>() {
                override fun onSuccess(value: ResponseData<Like>?) {
                    val likeSelf: Int = if (value!!.data.likeStatus == 0) {
                        R.drawable.ic_like_om_gray
                    } else {
                        R.drawable.ic_like_om_red
                    }
                    fab_like.setImageResource(likeSelf)
                    tv_total_like.text = value.data.likeNumber.toString()

                    likeStatus = value.data.likeStatus
                }

                override fun onError(error: Throwable?) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Hàm load pdf vào trong webView
     * truy xuất user có hỗ trợ hay không
     * support zoom
     * jScript
     * kết quả trả về từhiệu ứng touch
     *
     */
    private fun loadPdfFromUrlWebView(pdfUrl: String) { // truy xuất pdfUrl
        showLoading()
        webView.webViewClient = WebViewClient()
        // user có hỗ trợ zoom hay không

        initWebView()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) { // đọc và bắt đầu đọc pdf
                super.onPageFinished(view, url)
                hideLoading()
            }
        }
        // The PDF is not loaded directly; it is shown through the same embedded viewer prefix, so
        // the page finishing means the viewer page finished, not the file download.
        webView.loadUrl("${URL_DOC_WEB_VIEW}$pdfUrl")
    }

    /**
     * this method do setsup all the stuff for our webView
     */
    private fun initWebView() {
        val webSettings = webView.settings
        webView.settings.builtInZoomControls = false
        webView.settings.setSupportZoom(false)
        webView.settings.javaScriptEnabled = true

        // enablein zoom, like pinch to zoom
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true // cho phép webView có thể hỗ trợ chức năng zoom cho trình duyệt

        webSettings.displayZoomControls = false // ẩn zoom buttons

        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
    }

    /**
     * Hàm load pdf
     * truy xuất đường link
     * đối tượng file
     * kiểm tra xem file có sẳn trong clients hay không
     * hàm kiểm tra và tải pdf từ mạng
     *
     */
    private fun loadPdfFromUrl(pdfUrl: String) {
        // Nothing happens for an invalid URL, not even the loading indicator.
        if (URLUtil.isValidUrl(pdfUrl)) {
            folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() // Trả về thư mục Downloads
            iDownloadVideo.getFolderDownlaod(folder)
            val pdfName = iDownloadVideo.getNameVideTVC()
            this.pdfName = pdfName // lưu tên file pdf
            label_downloading.visibility = View.VISIBLE
            owner_manual_progress_bar.visibility = View.VISIBLE
            // kiem tra file exit trong clients
            if (iDownloadVideo.isFilePresent(folder)) {

                // getNewUri must not return null here, or this throws.
                newUriOk = iDownloadVideo.getNewUri()!!
                openPDF(false) // mở pdf nhưng chưa tải
            } else {
                checkNetWorkAndLoadPdf(pdfUrl) // kiem tra mang va tải pdf
            }
        }
    }

    /**
     * block catch and load download from urlPdf
     * hàm kiểm tra mạng và load pdf
     * hàm put sử dụng hiển thị trên alertDisplayDownload
     *
     */
    private fun checkNetWorkAndLoadPdf(pdfUrl: String) {
        // hiển thị alertDisplayDownload
        val bundle = Bundle()
        // These keys and values are the arguments read by the download dialog.
        bundle.putString("code", "end")
        bundle.putString("LIST_PDF_OM_KEY", pdfName)

        dialogFragment?.setArguments(bundle)
        dialogFragment?.show(supportFragmentManager, null)
        showLoading()
        iDownloadVideo.newDownloadCatalog(pdfUrl, label_downloading, owner_manual_progress_bar)
    }

    /**
     * hàm hiển thị dialog
     * mạng DATA cơ bản hiển thị thông báo setting Data ko
     *
     */
    private fun isShowDialogMobileNetworkPdf(): Boolean {
        // The isAdded check keeps the same dialog fragment from being shown a second time while it
        // is already attached.
        return (Utils.isUsingMobileNetwork(this) && !mDialogAlertUsingMobileNetworkPdf.isAdded)
    }

    /**
     * khi pdf được tải thành công
     * pdf vẫn để mở ở local
     *
     */
    override fun onTaskCompleted(newURI: String) {
        // The stored URI is what openPDF later appends to the Downloads folder path.
        justDown = true
        newUriOk = newURI
        iOwnerManualListener?.onCompleteLoading() // sử dụng khi load pdf xong được dùng trong dialog
        isDownComplete = 1
        hideLoading()
    }

    /**
     * ẩn hiển thị view pre-mial khi tải video
     *
     */
    private fun showLoading() {
        label_downloading.visibility = View.VISIBLE
        owner_manual_progress_bar.visibility = View.VISIBLE
    }

    /**
     * ẩn hiển thị view pre-mial kết quả load PDF
     *
     */
    private fun hideLoading() {
        label_downloading.visibility = View.GONE
        owner_manual_progress_bar.visibility = View.GONE
    }

    /**
     * Hàm ẩn hiển thị autoHide
     *
     */
    private fun hideProgress() {
        CoroutineScope(Dispatchers.Main).launch {
            // 501 checks 200 ms apart poll the viewer for about 100 seconds; the progress bar is
            // hidden at the end even if the image never loaded.
            for (i in 0..500) {
                if (owner_manual_pdf_view.isImageLoaded()) {
                    label_downloading.visibility = View.GONE
                    owner_manual_progress_bar.visibility = View.GONE
                }
                delay(200)
            }
            owner_manual_progress_bar.visibility = View.GONE
        }
    }

    override fun cancelDownload() {
        iDownloadVideo.cancelDownload() // hủy tải xuống
        val f = File(folder + "/" + pdfName)
        // deleteOnExit queues a second deletion attempt for when the VM exits.
        f.delete()
        f.deleteOnExit()
        finish()
    }

    fun setActivityListener(iOwnerManualListener: IOwnerManualListener) {
        this.iOwnerManualListener = iOwnerManualListener
    }

    /**
     * sử dụng khi mở pdf
     * @param justDown kiểm tra downland
     * hiển thị danh sách appMobile lists
     *
     */
    override fun openPDF(justDown: Boolean?) {
        val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The directory path and newUriOk are joined as plain text with no separator added, so the
        // path separator has to come from newUriOk, e.g. "/storage/.../Download" + "/manual.pdf".
        val path = File(dir?.getAbsolutePath() + newUriOk)
        // The authority string must match the FileProvider declared for the app, otherwise
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(App.getAppContext(), "vn.co.ralvivia.hondacrm.provider", path)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The viewer app gets read access only through these grant flags, because a content URI
        // from FileProvider is not readable by other apps on its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            // Kiểm tra xem PDF viewer is installed
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // PDF viewer is not installed
            Toast.makeText(this, "No Application available to view PDF", Toast.LENGTH_SHORT).show()
        }
        // The loading indicator is hidden whether or not a viewer was found.
        hideLoading()
    }
}
