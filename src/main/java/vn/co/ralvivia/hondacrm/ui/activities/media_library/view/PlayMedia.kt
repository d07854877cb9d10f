/*
 * Shows a full-screen pager of images and videos passed in through the intent, and uses copies
 * already saved in the app's external downloads folder in place of remote entries. onCreate reads
 * the list and sizes and swaps in local paths. It then builds the pager, or first shows a
 * non-cancelable prompt when the current video has no saved copy and the device is on a mobile
 * network. The prompt's answer arrives through onClickWatchNow or onClickWatchLater. A download
 * reports through onTaskCompleted or onTaskFailed, and a finished download replaces the list entry
 * and rebuilds the adapter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view

import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import butterknife.OnClick

import java.io.File

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.adapters.notification.dialog.DialogAlertUseMobileNetwork
import vn.co.ralvivia.hondacrm.ui.adapters.products.ShowMediaAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class PlayMedia : BaseActivity(), DialogAlertUseMobileNetwork.IClickDialogAlert,
    OnTaskCompleted, ShowMediaAdapter.IAlertUsingMobileNetwork {
    private val TAG = PlayMedia::class.java.simpleName
    /**
     * Values returned by checkTypeMedia, which splits the list by index against sizeImg.
     */
    private val TYPE_IMAGE = 1
    private val TYPE_VIDEO = 2
    /**
     * Downloader for the video at position. It is set in onCreate or onAlertUsingMobileNetwork and
     * used by onClickWatchNow to start the download.
     */
    private var iDownloadVideo: IDownloadVideo? = null
    private var isCheckMobileNetwork: Boolean = false
    private lateinit var showMediaAdapter: ShowMediaAdapter
    /**
     * Index of the item shown when the adapter is built. Swiping does not change it; only
     * onAlertUsingMobileNetwork does.
     */
    private  var position = 0
    private lateinit var dialogAlertUseMobileNetwork: DialogAlertUseMobileNetwork
    /**
     * Entries are replaced in place with absolute local paths once a saved copy is found or a
     * download finishes, so later adapters get the local file.
     */
    private  lateinit var mListMedia: ArrayList<String>
    private lateinit var mViewPager: ViewPager
    private var lnProcessDownload: LinearLayout? = null
    private var sizeVideo = 0
    private var sizeImg = 0
    private var nameVideo = ""
    private var folder = ""
    /**
     * Only ever set to true here. Once it is true, onAlertUsingMobileNetwork no longer prompts for
     * this activity instance.
     */
    private  var isShownDialog = false // prevent alert many times

    @OnClick(R.id.close_full_screen)
    fun onClickClose() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitivity_play_video)
        dialogAlertUseMobileNetwork = DialogAlertUseMobileNetwork(this)
        mViewPager = findViewById(R.id.viewpagerShowImage)
        lnProcessDownload = findViewById(R.id.ln_process_download)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // With cancel disabled, the prompt can only be left through watch now or watch later.
        dialogAlertUseMobileNetwork.setCancelable(false)

        folder = ""
        val url = File(folder)
        sizeImg = intent?.getIntExtra(Constants.SIZE_OF_IMAGE, 0) ?: 0
        sizeVideo = intent?.getIntExtra(Constants.SIZE_OF_VIDEO, 0)?: 0
        mListMedia = intent?.getStringArrayListExtra(Constants.LIST_MEDIA) ?: arrayListOf()
        isCheckMobileNetwork =intent?.getBooleanExtra(Constants.IS_CHECK_MOBILE_NETWORK, false)?: false
        // Starting page, read from the "index" extra. It defaults to 0, the first entry.
        position = intent?.getIntExtra("index", 0)?: 0

        // Runs before the type check, so a video that is already saved is found by the
        // isFilePresent test below and plays without a prompt.
        checkListLocal(mListMedia)
        if (checkTypeMedia(position) == TYPE_VIDEO) {
            if (isCheckMobileNetwork) {
                iDownloadVideo = DownLoadVideoImpl(this, this, mListMedia.get(position), this)
                folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                // The folder is passed in before nameVideTVC and isFilePresent are read.
                // checkListLocal and hasLocalFile use the same order.
                iDownloadVideo?.getFolderDownlaod(folder)
                nameVideo = (iDownloadVideo as DownLoadVideoImpl).nameVideTVC
                val returnFile = File("$folder/$nameVideo")
                if (iDownloadVideo!!.isFilePresent(folder) && !TextUtils.isEmpty(nameVideo) && !TextUtils.isEmpty(
                        folder
                    )
                ) {
                    // The entry becomes "<downloads>/<name>" only when the file is present and
                    // both parts are non-empty.
                    mListMedia.set(position, returnFile.absolutePath)
                    showMedia()
                } else {
                    val usingMobileNetwork = Utils.isUsingMobileNetwork(this)
                    if (usingMobileNetwork) {
                        // No pager is built here; the adapter is created later by
                        // onClickWatchNow(false) or onTaskCompleted.
                        showDialogAlertUsingMobileNetwork()
                    } else {
                        showMedia()
                    }
                }
            } else {
                showMedia()
            }
        } else {
            showMedia()
        }

        // Keep the adapter's current page in sync with the selected page
        mViewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // This parameter hides the field, so the activity's own position is not changed by
            // swiping.
            override fun onPageSelected(position: Int) {
                showMediaAdapter.setCurrentPos(position)
                showMediaAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * For each entry, asks a throwaway DownLoadVideoImpl whether its file is in the downloads
     * folder and, if so, swaps in the absolute path. Images go through the same check as videos.
     */
    private fun checkListLocal(mListMedia: java.util.ArrayList<String>) {
        var mServiceCheckConnectionNetwork: DownLoadVideoImpl? = null
        val size = mListMedia.size
        for (i in 0 until size) {
            mServiceCheckConnectionNetwork = DownLoadVideoImpl(this, this, mListMedia[i], this)
            // Overwrites the folder field with the downloads path on every pass.
            folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
            mServiceCheckConnectionNetwork.getFolderDownlaod(folder)
            val nameVideo = mServiceCheckConnectionNetwork.nameVideTVC
            val returnFile = File("$folder/$nameVideo")
            if (mServiceCheckConnectionNetwork.isFilePresent(folder) && !TextUtils.isEmpty(nameVideo) && !TextUtils.isEmpty(
                    folder
                )
            ) {
                mListMedia.set(i, returnFile.absolutePath)
            }
        }
    }

    /**
     * Indexes below sizeImg are images; every other index, negative ones included, is a video. For
     * example, with sizeImg = 3, index 2 is an image and index 3 is a video.
     */
    private fun checkTypeMedia(position: Int): Int {
        return if (position >= 0 && position < sizeImg) TYPE_IMAGE
        else TYPE_VIDEO
    }

    override fun onClickWatchNow(downloadVideo: Boolean) {
        // True starts downloading the current entry. False shows the remote media as it is.
        if (downloadVideo) {
            // The progress view stays visible until onTaskCompleted or onTaskFailed hides it.
            lnProcessDownload!!.visibility = View.VISIBLE
            if (iDownloadVideo != null) {
                if (!TextUtils.isEmpty(mListMedia[position])) {
                    iDownloadVideo!!.newDownloadCatalog(mListMedia[position], null)
                }
            }
        } else {
            showMedia()
        }
    }

    override fun onClickWatchLater() {
        finish()
    }

    private fun showMedia() {
        // A new adapter is built on each call, so the pager picks up any entry replaced in
        // mListMedia.
        showMediaAdapter = ShowMediaAdapter(this, mListMedia, position, sizeImg, sizeVideo, this)
        mViewPager.adapter = showMediaAdapter
        mViewPager.setCurrentItem(position)
    }

    private var isDownComplete = 0

    private fun showVideo() {
        if (intent == null || intent.getStringArrayListExtra(Constants.LIST_MEDIA) == null) {
            DialogUtils.showDialogDefault(this,
                R.layout.dialog_add_vehicle_success,
                0.9f,
                0.2f,
                getString(R.string.lb_can_not_play_video),
                object : DialogUtils.DialogListener {
                    override fun okButtonClick(dialog: Dialog) {
                        finish()
                    }

                    override fun cancelButtonClick() {}
                })

        }
    }

    override fun onTaskCompleted(newURI: String) {
        // Joins the downloads path and newURI with no separator, so newURI must begin with one.
        // For example, "/x/Download" plus "/a.mp4" gives "/x/Download/a.mp4".
        lnProcessDownload!!.visibility = View.GONE
        isDownComplete = 1
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + newURI)
        // Replaces the entry at the field position, the one chosen in onCreate or
        // onAlertUsingMobileNetwork.
        mListMedia.set(position, file.absolutePath)
        showMedia()
    }

    override fun onTaskFailed(error: String?) {
        // Only hides the progress view; the list and the pager are left as they are.
        lnProcessDownload!!.visibility = View.GONE
    }

    private fun showDialogAlertUsingMobileNetwork() {
        // The isAdded check keeps a second show call from adding the same fragment again.
        if (!dialogAlertUseMobileNetwork!!.isAdded) {
            dialogAlertUseMobileNetwork!!.show(supportFragmentManager, getString(R.string.title_alert_using_4g))
            isShownDialog = true
            // Clears the pages behind the prompt until showMedia sets a new adapter.
            mViewPager.removeAllViews()
        }
    }

    /**
     * Called by the adapter for a page. It prompts only when that entry has no saved copy, no
     * prompt has been shown yet, the adapter asks for one and the device is on a mobile network.
     * It first stores the page index so that the download and onTaskCompleted use it.
     */
    override fun onAlertUsingMobileNetwork(isAlert: Boolean, position: Int) {
        if (!hasLocalFile(mListMedia, position)) {
            if (!isShownDialog && isAlert) {
                val usingMobileNetwork = Utils.isUsingMobileNetwork(this)
                if (usingMobileNetwork) {
                    this.position = position
                    iDownloadVideo = DownLoadVideoImpl(this, this, mListMedia[position], this)
                    iDownloadVideo?.getFolderDownlaod(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
                    showDialogAlertUsingMobileNetwork()
                }
            }
        } else {
            // A page with a local file also marks the prompt as shown, so later pages are not
            // prompted either.
            isShownDialog = true
        }
    }

    /**
     * True if the entry is already an existing path, for example one set by checkListLocal.
     * Otherwise it asks DownLoadVideoImpl whether the file is in the downloads folder.
     */
    private fun hasLocalFile(list: ArrayList<String>, position: Int): Boolean {
        // has local file or downloaded file exists
        if (File(list[position]).exists()) {
            return true
        }
        val iDownloadVideo = DownLoadVideoImpl(this, this, list[position], this)
        val folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        iDownloadVideo.getFolderDownlaod(folder)
        return iDownloadVideo.isFilePresent(folder)
    }


}
