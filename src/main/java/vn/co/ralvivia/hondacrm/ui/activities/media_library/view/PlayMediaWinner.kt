/*
 * Plays a list of media entries in a full-screen ViewPager and, for videos, offers to download
 * them to the app's external Downloads folder before playback. Entries arrive as URL strings in
 * the intent. Any entry the downloader finds already saved is swapped for its local path, and a
 * finished download swaps in its file path too. When the current video has no local copy and the
 * device is on mobile data, a DialogAlertUseMobileNetwork alert is shown instead of the pager, and
 * its answers call onClickWatchNow or onClickWatchLater. Every change to the list becomes visible
 * only through showMedia, which rebuilds the adapter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import butterknife.OnClick

import java.io.File

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.adapters.notification.dialog.DialogAlertUseMobileNetwork
import vn.co.ralvivia.hondacrm.ui.adapters.products.ShowMediaWLAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.Utils

class PlayMediaWinner : BaseActivity(), DialogAlertUseMobileNetwork.IClickDialogAlert, OnTaskCompleted,
    ShowMediaWLAdapter.IAlertUsingMobileNetwork {
    private lateinit var mViewPager: ViewPager
    private lateinit var showMediaAdapter: ShowMediaWLAdapter
    /**
     * Media sources in pager order. An entry starts as a remote URL and becomes an absolute local
     * path once a downloaded copy is found or finished.
     */
    private var mListMediaRes = ArrayList<String>()
    private lateinit var dialogAlertUseMobileNetwork: DialogAlertUseMobileNetwork
    /**
     * Index of the entry that downloads and the alert refer to. It is set from the intent's
     * INDEX_MEDIA extra, and again when the adapter raises a mobile-network alert for another
     * page.
     */
    private var position: Int = 0
    private var isDownComplete: Int = 0
    /**
     * Set once the alert has been shown or a local copy was found. It blocks further adapter
     * alerts and survives recreation through onSaveInstanceState.
     */
    private var isShownDialog = false
    /**
     * Requests the mobile-network check in onCreate. The video branch clears it after running the
     * check once, and on recreation the saved value replaces the intent value.
     */
    private var isCheckMobileNetwork = false
    private val IS_SHOWN_DIALOG_KEY = "IS_SHOWN_DIALOG_KEY"
    private val IS_CHECK_NETWORK = "IS_CHECK_NETWORK"
    private val TAG = PlayMediaWinner::class.java.simpleName
    private var lnProcessDownload: LinearLayout? = null
    /**
     * Downloader for the entry at position. It stays null until the video branch of onCreate or
     * onAlertUsingMobileNetwork creates it.
     */
    private var iDownloadVideo: IDownloadVideo? = null
    private var nameVideo = ""
    /**
     * Downloads folder path. It keeps whichever value checkListLocal or the video branch of
     * onCreate assigned last.
     */
    private var folder = ""
    private var mListName = ArrayList<String>()

    @OnClick(R.id.iv_dialog_close)
    fun onClickClose() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitivity_play_media_wl)
        dialogAlertUseMobileNetwork = DialogAlertUseMobileNetwork(this)
        mViewPager = findViewById(R.id.viewpagerShowImage)
        lnProcessDownload = findViewById(R.id.ln_process_download)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // With isCancelable false, back presses and outside touches do not dismiss the alert.
        dialogAlertUseMobileNetwork.isCancelable = false

        // A missing list extra falls back to an empty list, a missing index to 0, and a missing
        // check flag to false.
        mListMediaRes = intent?.getStringArrayListExtra(Constants.LIST_MEDIA)?: ArrayList()
        mListName = intent?.getStringArrayListExtra("LIST_NAME_MEDIA") as ArrayList<String>
        isCheckMobileNetwork = intent?.getBooleanExtra(Constants.IS_CHECK_MOBILE_NETWORK, false) ?: false
        position = intent?.getIntExtra("INDEX_MEDIA", 0)?: 0
        // Runs before the MIME check, so an already saved video reaches the branch below as a
        // local path.
        checkListLocal(mListMediaRes)
        // Saved flags override the intent values, so an alert already shown is not raised again
        // after recreation.
        if (savedInstanceState != null) {
            isCheckMobileNetwork = savedInstanceState.getBoolean(IS_CHECK_NETWORK)
            isShownDialog = savedInstanceState.getBoolean(IS_SHOWN_DIALOG_KEY)
        }
        // Only the three listed video MIME types go through the network check. Any other type, or
        // a null result, is shown directly. Example: ".../clip.mp4" yields "video/mp4" and takes
        // the video branch.
        when (isVideo(mListMediaRes[position])) {
            "video/mp4", "video/mov", "video/quicktime" -> {
                if (isCheckMobileNetwork) {
                    isCheckMobileNetwork = false
                    iDownloadVideo = DownLoadVideoImpl(this, this, mListMediaRes.get(position), this)
                    folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                    iDownloadVideo!!.getFolderDownlaod(folder)
                    nameVideo = (iDownloadVideo as DownLoadVideoImpl).getNameVideTVC()
                    var file = File("$folder/$nameVideo")

                    // The alert is considered only when the downloader does not report the file
                    // present, or when the name or folder is empty. Off mobile data the URL is
                    // shown straight away.
                    if (!(iDownloadVideo!!.isFilePresent(folder) && !TextUtils.isEmpty(nameVideo) && !TextUtils.isEmpty(folder))) {
                        if (Utils.isUsingMobileNetwork(this)) {
                            showDialogAlertUsingMobileNetwork()
                        } else {
                            showMedia()
                        }
                    } else {
                        // Points the entry at the local copy before the adapter is built.
                        mListMediaRes[position] = file.absolutePath
                        showMedia()
                    }
                } else {
                    showMedia()
                }
            }
            else -> {
                showMedia()
            }
        }


        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // Only the adapter tracks the selected page; the position field keeps the index
                // from the intent or from the last mobile-network alert.
                showMediaAdapter.setCurrentPos(position)

                // Tells the pager its data changed, so it re-queries pages after the adapter's
                // current position moves.
                showMediaAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Only the two flags are stored. The list is read from the intent again, and checkListLocal
     * rebuilds its local paths.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_CHECK_NETWORK, isCheckMobileNetwork)
        outState.putBoolean(IS_SHOWN_DIALOG_KEY, isShownDialog)
    }

    // Replaces entries that were already downloaded with their local file path
    private fun checkListLocal(list: ArrayList<String>) {
        // A new DownLoadVideoImpl per entry derives that entry's file name. An entry is replaced
        // only when the file is reported present and both the name and folder are non-empty.
        // Example: three URLs with only the second one saved become URL, local path, URL.
        for (i in list.indices) {
            val downLoadVideo = DownLoadVideoImpl(this, this, list[i], this)
            folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
            downLoadVideo.getFolderDownlaod(folder)
            val nameVideTVC = downLoadVideo.getNameVideTVC()
            var file = File("$folder/$nameVideTVC")

            if (downLoadVideo.isFilePresent(folder) && !TextUtils.isEmpty(nameVideTVC) && !TextUtils.isEmpty(folder)) {
                list[i] = file.absolutePath
            }
        }
    }


    override fun onClickWatchNow(downloadVideo: Boolean) {
        // True starts a download whose result arrives in onTaskCompleted, or in onTaskFailed on an
        // error. False streams the remote URL.
        if (downloadVideo) {
            // iDownloadVideo is created in the checked video branch of onCreate or by the adapter's
            // alert; without it, or without a URL, the media is streamed instead.
            if (iDownloadVideo != null && !TextUtils.isEmpty(mListMediaRes[position])) {
                // The progress row stays visible until onTaskCompleted or onTaskFailed hides it.
                lnProcessDownload!!.visibility = View.VISIBLE
                iDownloadVideo?.newDownloadCatalog(mListMediaRes[position], null)
            } else {
                showMedia()
            }
        } else {
            showMedia()
        }
    }

    /**
     * Watch later closes the screen without touching the list.
     */
    override fun onClickWatchLater() {
        finish()
    }

    /**
     * A new adapter is built from the current list each time, so replaced entries become visible
     * and the pager returns to position.
     */
    private fun showMedia() {
        showMediaAdapter = ShowMediaWLAdapter(this, mListMediaRes, position, this)
        mViewPager.adapter = showMediaAdapter
        mViewPager.currentItem = position
    }

    override fun onTaskCompleted(newURI: String) {
        lnProcessDownload!!.visibility = View.GONE
        isDownComplete = 1
        // The Downloads path and newURI are joined with no separator, so newURI must start with
        // one for the file to land in that folder. Example: ".../Download" + "/clip.mp4". The
        // result replaces the entry at position before showMedia rebuilds the pager.
        var file =
            File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.getAbsolutePath() + newURI)
        mListMediaRes[position] = file.absolutePath
        showMedia()
    }

    /**
     * Only hides the progress row; the entry keeps its remote URL.
     */
    override fun onTaskFailed(error: String?) {
        lnProcessDownload!!.visibility = View.GONE
    }


    /**
     * Called by the adapter for the page at position. With no local copy, the alert appears only
     * if none was shown yet, isAlert is true and the device is on mobile data. That call also
     * moves position to this page and creates its downloader. A page with a local copy sets
     * isShownDialog, which silences later alerts for every page.
     */
    override fun onAlertUsingMobileNetwork(isAlert: Boolean, position: Int) {
        val file = hasLocalFile(mListMediaRes, position)
        if (!file) {
            if (!isShownDialog && isAlert) {
                if (Utils.isUsingMobileNetwork(this)) {
                    this.position = position
                    iDownloadVideo = DownLoadVideoImpl(this, this, mListMediaRes[position], this)
                    iDownloadVideo?.getFolderDownlaod(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
                    showDialogAlertUsingMobileNetwork()
                }
            }
        } else {
            isShownDialog = true
        }
    }

    /**
     * An entry counts as local when it is already an existing file path, or when a downloader
     * built from it reports the file present in the Downloads folder.
     */
    private fun hasLocalFile(listMediaRes: ArrayList<String>, position: Int): Boolean {
        val path = listMediaRes[position]
        val file = File(path)
        if (file.exists()) return true
        val downLoadVideo = DownLoadVideoImpl(this, this, listMediaRes[position], this)
        val downloadFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        downLoadVideo.getFolderDownlaod(downloadFolder)
        return downLoadVideo.isFilePresent(downloadFolder)
    }

    //region Show Dialog
    private fun showDialogAlertUsingMobileNetwork() {
        // The isAdded check keeps the same dialog fragment from being shown twice.
        if (!dialogAlertUseMobileNetwork.isAdded) {
            dialogAlertUseMobileNetwork.show(
                supportFragmentManager,
                getString(R.string.title_alert_using_4g)
            )
            isShownDialog = true
            // The pager's page views are removed while the alert is up. onClickWatchNow or a
            // finished download calls showMedia to fill it again.
            mViewPager.removeAllViews()
        }
    }
    //endregion

    // for video
    private fun isVideo(url: String): String? {
        // getFileExtensionFromUrl takes the text after the last dot of the URL path. An unknown
        // extension makes getMimeTypeFromExtension return null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }
}
