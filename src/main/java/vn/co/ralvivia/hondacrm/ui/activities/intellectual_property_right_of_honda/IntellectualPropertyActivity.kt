/*
 * Shows a PDF whose URL and type come from the launching intent, reusing a previously downloaded
 * copy when present and otherwise downloading it. onCreate binds views, reads extras and builds
 * both dialogs in initVar, then requestData chooses between the PDF path and the no-file dialog.
 * loadPdfFromUrl either opens the local file or hands off to checkNetWorkAndLoadPdf, which may ask
 * the user before a mobile-data download. The downloader reports back through onTaskCompleted, and
 * both display paths end in hideProgress, whose polling job is cancelled in onDestroy.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.widget.ProgressBar
import android.widget.TextView

import com.pdfview.PDFView

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.dialog.DialogAlertUseMobileNetworkPdf
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.dialog.DialogNoFile
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Implements OnTaskCompleted so the activity itself can be passed as the finish callback to
 * DownLoadVideoImpl.
 */
class IntellectualPropertyActivity : BaseActivity(),
    OnTaskCompleted {

    private lateinit var mApiService: ApiService
    private lateinit var mAuthToken: String
    /**
     * Assigned only in loadPdfFromUrl; the mobile-network dialog's watch-now action uses it, which
     * works because that dialog is only shown after the assignment.
     */
    private lateinit var iDownloadVideo: IDownloadVideo
    private lateinit var mPDFView: PDFView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mTvLoading: TextView

    private var typeFile: String = ""
    private var url: String = ""
    private lateinit var mDialogAlertUsingMobileNetworkPdf: DialogAlertUseMobileNetworkPdf
    private lateinit var dialogNoFile: DialogNoFile
    /**
     * Holds the current polling coroutine so a new hideProgress call or onDestroy can cancel it.
     */
    private var hideProgressJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intellectual_property)
        setTitleHeader(getString(R.string.intellectual_property_right_of_honda))
        setActionFloatingButton(false, null)
        initVar()
        requestData()
    }

    private fun initVar() {
        mPDFView = findViewById(R.id.pdf_view)
        mProgressBar = findViewById(R.id.progress_bar)
        mTvLoading = findViewById(R.id.label_downloading)

        mApiService = ApiClient.getClient(this).create(ApiService::class.java)
        mAuthToken = PrefUtils.getFullTypeAccessToken(this)
        if (intent != null) {
            // Calling toString on a missing extra yields the text "null", so a missing type never
            // equals "pdf" and leads to the no-file dialog.
            typeFile = intent.getStringExtra("type").toString()
            url = intent.getStringExtra("url").toString()
        }

        // Watch now starts the download with the stored url and shows the progress bar; watch
        // later closes the screen.
        mDialogAlertUsingMobileNetworkPdf =
            DialogAlertUseMobileNetworkPdf(
                onClickWatchNow = {
                    mProgressBar.visibility = View.VISIBLE
                    iDownloadVideo.newDownloadCatalog(
                        url,
                        mTvLoading,
                        mProgressBar
                    )
                }, onClickWatchLater = {
                    finish()
                }
            )

        dialogNoFile = DialogNoFile(this) { finish() }
    }

    private fun requestData() {
        // Only the exact lowercase type "pdf" is rendered; any other value shows the no-file
        // dialog.
        if (typeFile == "pdf") {
            showLoading()
            loadPdfFromUrl(url)
        } else {
            mProgressBar.visibility = View.GONE
            mTvLoading.visibility = View.GONE
            // The isShowing check keeps a second copy of the dialog from being shown.
            if (!dialogNoFile.isShowing) {
                dialogNoFile.show()
            }
        }
    }

    private fun loadPdfFromUrl(pdfUrl: String) {
        if (URLUtil.isValidUrl(pdfUrl)) {
            iDownloadVideo = DownLoadVideoImpl(this, this, pdfUrl, this)
            // The same downloads folder is used here for the cache check and in onTaskCompleted to
            // build the downloaded file's path.
            val file = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
            iDownloadVideo.getFolderDownlaod(file)
            val nameFileTVC = iDownloadVideo.getNameVideTVC()
            mTvLoading.visibility = View.VISIBLE
            mProgressBar.visibility = View.VISIBLE
            // A cached file is displayed at once, with no network check.
            if (iDownloadVideo.isFilePresent(file)) {
                val pathFileDownloaded = File("$file/$nameFileTVC")
                mPDFView.fromFile(pathFileDownloaded).show()
                hideProgress()
            } else {
                checkNetWorkAndLoadPdf(pdfUrl)
            }
        } else {
            mProgressBar.visibility = View.GONE
            mTvLoading.visibility = View.GONE
            if (!dialogNoFile.isShowing) {
                dialogNoFile.show()
            }
        }
    }

    private fun checkNetWorkAndLoadPdf(pdfUrl: String) {
        // On mobile data the download waits for the user's choice in the dialog; if the dialog is
        // already added, the code falls through and downloads directly.
        if (Utils.isUsingMobileNetwork(this)) {
            if (!mDialogAlertUsingMobileNetworkPdf.isAdded) {
                mDialogAlertUsingMobileNetworkPdf.show(
                    supportFragmentManager,
                    null
                )
                return
            }
        }
        mProgressBar.visibility = View.VISIBLE
        iDownloadVideo.newDownloadCatalog(
            pdfUrl,
            mTvLoading,
            mProgressBar
        )
    }

    override fun onTaskCompleted(newURI: String) {
        showLoading()
        val pathFileDownloaded = File(
            this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + newURI
        )
        mPDFView.fromFile(pathFileDownloaded).show()
        hideProgress()
    }

    private fun showLoading() {
        mTvLoading.visibility = View.VISIBLE
        mProgressBar.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The scope is created outside any lifecycle owner, so it is cancelled here to stop it
        // touching views after destruction.
        hideProgressJob?.cancel()
        hideProgressJob = null
        super.onDestroy()
    }

    // Polls the PDF view every 200 ms and hides the loading views once a page is rendered
    private fun hideProgress() {
        // Cancels any earlier poll so only one job updates the loading views.
        hideProgressJob?.cancel()
        hideProgressJob = CoroutineScope(Dispatchers.Main).launch {
            // 0..5000 gives 5001 passes of 200 ms, about 1000 seconds; the loop keeps running
            // after the image loads and simply hides the views again on each pass.
            for (s in 0..5000) {
                if (mPDFView.isImageLoaded) {
                    mTvLoading.visibility = View.GONE
                    mProgressBar.visibility = View.GONE
                }
                delay(200)
            }
            // After the last pass the views are hidden whether or not a page ever loaded.
            mProgressBar.visibility = View.GONE
            mTvLoading.visibility = View.GONE
        }
    }
}
