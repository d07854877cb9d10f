/*
 * Downloads a firmware file and then moves on to the download-success screen. onCreate reads the
 * firmware and vehicle from the intent and sets the header. When the firmware's file field is a
 * valid URL, it starts an AsyncTask that streams the file into the app's external Downloads folder
 * and updates the progress bar. The task reports success as a null result and failure as a message
 * string. On success both objects are forwarded to FirmwareDownloadSuccess and this screen closes;
 * on failure the message appears in a toast and the user stays here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle
import vn.co.ralvivia.hondacrm.utils.LogUtils

class FirmwareDownloading : BaseActivity() {
    private var vehicle: Vehicle? = null
    private var versionFirmware = ""
    private var otaFirmware = OTAFirmware()
    private var urlFile = ""
    private var fileName = ""
    /**
     * There is one task instance per activity. An AsyncTask can be executed only once, so initView
     * calls execute a single time.
     */
    private val downloadFirmware = DownloadFileFromURL()

    companion object {
        // %s takes the firmware version, so version 1.2 gives btu_firmware_version1.2.bleota.
        const val CUSTOM_FILE_NAME = "btu_firmware_version%s.bleota"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firmware_downloading)

        initData()
        initView()
    }

    private fun initView() {
        initHeader()

        // With an invalid or empty URL no download starts, and the screen shows only its header.
        if (URLUtil.isValidUrl(urlFile))
            downloadFirmware.execute(urlFile)
    }

    private fun initHeader() {
        val firmwareVersion = String.format(getString(R.string.item_firmware_version), versionFirmware)
        setTitleHeader(firmwareVersion)
        findViewById<View>(R.id.tool_bar).setBackgroundColor(Color.WHITE)
        findViewById<ImageButton>(R.id.btnBack).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back_black
            )
        )
    }

    /**
     * Reads the same keys, and throws in the same way, as the screen it forwards to. urlFile is
     * the address passed to the download task.
     */
    private fun initData() {
        val bundle: Bundle? = this.intent?.extras
        bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                otaFirmware =
                    bundle.getSerializable("OTA_FIRMWARE", OTAFirmware::class.java)!!
                vehicle =
                    bundle.getSerializable("OTA_VEHICLE", Vehicle::class.java)!!
            } else {
                otaFirmware = bundle.getSerializable("OTA_FIRMWARE") as OTAFirmware
                vehicle =
                    bundle.getSerializable("OTA_VEHICLE") as Vehicle
            }
            versionFirmware = otaFirmware.version
            urlFile = otaFirmware.file
            fileName = otaFirmware.fileName
        }
    }

    /**
     * Takes the URL as its only argument. doInBackground runs on a worker thread, while the
     * progress and result callbacks run on the main thread.
     */
    inner class DownloadFileFromURL : AsyncTask<String, Int, String?>() {
        override fun doInBackground(vararg sUrl: String) : String? {
            var input: InputStream? = null
            var output: OutputStream? = null
            var connection: HttpURLConnection? = null
            try {
                val url = URL(sUrl[0])
                connection = url.openConnection() as HttpURLConnection
                connection.connect()

                // check if response is OK
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP ${connection.responseCode} ${connection.responseMessage}"
                }

                // download files
                val fileLength = connection.contentLength
                input = connection.inputStream
                val myFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                // The name depends only on the version, so downloading the same version again
                // overwrites the earlier file.
                val fileWriter = File(myFilesDir.toString(), java.lang.String.format(CUSTOM_FILE_NAME, versionFirmware))
                output = FileOutputStream(fileWriter)
                val data = ByteArray(4096)
                var total: Long = 0
                var count: Int
                // Copies the body in 4096-byte chunks until read returns -1 at the end of the
                // stream.
                while (input.read(data).also { count = it } != -1) {
                    // close when cancelled
                    if (isCancelled) {
                        // A cancelled task returns null. AsyncTask then calls onCancelled instead
                        // of onPostExecute, so the user is not forwarded.
                        input.close()
                        return null
                    }
                    // contentLength is -1 when the server sends no length, so progress is
                    // published only for a known size. For example, 2048 of 8192 bytes gives 25.
                    total += count.toLong()
                    // publishing progress
                    if (fileLength > 0) publishProgress((total * 100 / fileLength).toInt())

                    output.write(data, 0, count)
                }
            } catch (e: Exception) {
                LogUtils.e(e.message)
                // The exception text becomes the result, so onPostExecute treats it as an error.
                return e.toString()
            } finally {
                // The streams are closed however the try block ends, including the early return on
                // an HTTP error.
                try {
                    output?.close()
                    input?.close()
                } catch (e: IOException) {
                    LogUtils.e(e.message)
                }
                connection?.disconnect()
            }
            // A null result here means the whole body was written.
            return null
        }

        override fun onProgressUpdate(vararg progress: Int?) {
            // setting progress
            val downloadProgress = findViewById<ProgressBar>(R.id.firmware_downloading_progress)
            // Receives the percentage computed in doInBackground; a null entry falls back to 0.
            downloadProgress.progress = progress[0] ?: 0
        }

        override fun onPostExecute(result: String?) {
            // Any non-null result, whether HTTP status text or exception text, is shown to the
            // user, and the flow stops here.
            if (result != null) {
                LogUtils.e(result)
                Toast.makeText(this@FirmwareDownloading, result, Toast.LENGTH_LONG).show()
                return
            }
            nativeSetupFirmwareForBTU()
        }
    }

    private fun nativeSetupFirmwareForBTU() {
        val intent = Intent(this@FirmwareDownloading, FirmwareDownloadSuccess::class.java)
        val bundle = Bundle()
        bundle.putSerializable("OTA_FIRMWARE", otaFirmware)
        bundle.putSerializable("OTA_VEHICLE", vehicle)
        intent.putExtras(bundle)
        // If a FirmwareDownloadSuccess is already in the task, CLEAR_TOP removes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Finishing this screen means Back does not return to the download.
        finish()
    }
}
