/*
 * Shows the details of one firmware release for a vehicle and sends the user on to the next step.
 * onCreate reads the firmware and vehicle from the intent extras. initView then fills in the
 * title, the localized description and the download controls, and initAction wires up the download
 * button. A click with the confirmation box ticked checks the app's downloads folder for an
 * earlier file. It then opens either the download-success screen or the downloading screen,
 * passing along the same two extras.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.View
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import java.io.File

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle

class FirmwareUpdateDetail : BaseActivity(){

    companion object {
        const val OTA_FIRMWARE_DOWNLOAD = "ota_firmware_download"
    }

    /**
     * When true, the confirmation box and download button are hidden, so the download path cannot
     * be reached from this screen.
     */
    private var isDownload: Boolean = false
    private var vehicle: Vehicle ? = null
    /**
     * This default instance is kept only when the intent carries no extras at all.
     */
    private var otaFirmware = OTAFirmware()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firmware_update_detail)
        val bundle = intent?.extras
        bundle?.let {
            // API 33 added the typed getSerializable overload, while older releases use the
            // untyped one, and both results are cast to non-null types.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                otaFirmware = it.getSerializable("OTA_FIRMWARE", OTAFirmware::class.java) as OTAFirmware
                vehicle = it.getSerializable("OTA_VEHICLE", Vehicle::class.java) as Vehicle
            } else {
                otaFirmware =  it.getSerializable("OTA_FIRMWARE") as OTAFirmware
                vehicle =  it.getSerializable("OTA_VEHICLE") as Vehicle
            }
            isDownload = it.getBoolean(OTA_FIRMWARE_DOWNLOAD, false)
        }
        initView()
        initAction()
    }

    private fun initView() {

        //Text Header
        var title = this.getString(R.string.item_firmware_version)
        // The version fills the string resource's format placeholder to build the header text.
        title = String.format(title, otaFirmware.version)
        setTitleHeader(title)

        //Custom Toolbar
        findViewById<View>(R.id.tool_bar).setBackgroundColor(Color.WHITE)
        findViewById<ImageButton>(R.id.btnBack).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back_black))

        //Process Data
        val isEng = App.localeManager.language == "en"
        var description = otaFirmware.fullDescription
        if (isEng){
            description = otaFirmware.fullDescriptionEN
        }
        // The description is treated as HTML markup, so tags in it are rendered rather than shown
        // as text.
        findViewById<TextView>(R.id.firmware_detail_description).text = Html.fromHtml(description)

        //Process Button
        if (isDownload){
            findViewById<ConstraintLayout>(R.id.firmware_detail_checkbox).visibility = View.GONE
            findViewById<TextView>(R.id.firmware_detail_btn_download).visibility = View.GONE
        }
        else {
            findViewById<ConstraintLayout>(R.id.firmware_detail_checkbox).visibility = View.VISIBLE
            findViewById<TextView>(R.id.firmware_detail_btn_download).visibility = View.VISIBLE
        }
    }
    private fun initAction() {
        findViewById<TextView>(R.id.firmware_detail_btn_download).setOnClickListener {
            // If the box is unticked, the click does nothing.
            if (findViewById<CheckBox>(R.id.firmware_detail_cb_firmware).isChecked){
                checkExistsFile()
            }
        }
    }

    private fun checkExistsFile() {
        // An invalid URL in file ends the method without opening any screen.
        if (URLUtil.isValidUrl(otaFirmware.file)){
            val folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
            // For example, version "1.2" gives "btu_firmware_version1.2.bleota". Only the presence
            // of this name is checked, not the file's contents.
            val fileName = String.format("btu_firmware_version%s.bleota", otaFirmware.version)

            val existFile = File(folder, fileName)
            if (existFile.exists()){
                nativeSetupFirmwareForBTU()
            }
            else {
                nativeToFirmwareDownloading()
            }
        }
    }

    /**
     * The extras use the same keys that onCreate reads, so the next screen can read them the same
     * way.
     */
    private fun nativeSetupFirmwareForBTU() {
        val intent = Intent(this, FirmwareDownloadSuccess::class.java)
        val bundle = Bundle()
        bundle.putSerializable("OTA_FIRMWARE", otaFirmware)
        bundle.putSerializable("OTA_VEHICLE", vehicle)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun nativeToFirmwareDownloading() {
        val intent = Intent(this, FirmwareDownloading::class.java)
        val bundle = Bundle()
        bundle.putSerializable("OTA_FIRMWARE", otaFirmware)
        bundle.putSerializable("OTA_VEHICLE", vehicle)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
