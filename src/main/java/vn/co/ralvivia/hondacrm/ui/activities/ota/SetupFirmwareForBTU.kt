/*
 * onCreate reads the firmware and vehicle from the intent extras and sets up the header. It then
 * registers this screen with VehicleInfoMsgResolver for progress and version callbacks, and only
 * after that starts the transfer. The file is looked up in the app's external downloads folder
 * under FirmwareDownloading.CUSTOM_FILE_NAME filled in with the firmware version, read whole into
 * memory and handed to Utils.startOtaToVehicle together with the current time. onOtaProgress
 * drives the progress bar while onResolvedBTUCurrentVersion picks the result screen. Both result
 * screens get the same two extras and this screen finishes, and onDestroy undoes the registration.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo.VehicleInfoMsgResolver
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils
import vn.co.ralvivia.hondacrm.databinding.ActivitySetupFirmwareForBtuBinding
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle
import vn.co.ralvivia.hondacrm.utils.Utils
import java.io.File

/**
 * Sends the downloaded firmware file to the connected BTU and waits for the unit to report its
 * version. The reported version equal to the one installed opens SetupFirmwareBTUSuccess; any
 * other version, a missing file or a lost link opens SetupFirmwareBTUFail.
 */
class SetupFirmwareForBTU : BaseActivity(), VehicleInfoMsgResolver.EnableIndicatorListener {
    private lateinit var binding: ActivitySetupFirmwareForBtuBinding
    private var vehicle: Vehicle? = null
    /**
     * Starts as an empty OTAFirmware, so initView and startSetup still have an object when the
     * intent carries no extras.
     */
    private var otaFirmware = OTAFirmware()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupFirmwareForBtuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        VehicleInfoMsgResolver.getInstance().registerIndicatorListener(this)
        startSetup()
    }

    private fun initData() {
        // With no extras both fields keep their defaults. API 33 and up use the typed
        // getSerializable overload and older versions cast the untyped result. Both keys must be
        // present, because the non-null casts throw on a missing value.
        intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                otaFirmware = bundle.getSerializable("OTA_FIRMWARE", OTAFirmware::class.java) as OTAFirmware
                vehicle = bundle.getSerializable("OTA_VEHICLE", Vehicle::class.java) as Vehicle
            } else {
                otaFirmware = bundle.getSerializable("OTA_FIRMWARE") as OTAFirmware
                vehicle = bundle.getSerializable("OTA_VEHICLE") as Vehicle
            }
        }
    }

    private fun initView() {
        setTitleHeader(String.format(getString(R.string.item_firmware_version), otaFirmware.version))
        findViewById<View>(R.id.tool_bar).setBackgroundColor(Color.WHITE)
        findViewById<ImageButton>(R.id.btnBack).setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_back_black)
        )
        binding.setupFirmwareLoadingViewEstimate.visibility = View.GONE
    }

    private fun startSetup() {
        val firmwareFile = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString(),
            String.format(FirmwareDownloading.CUSTOM_FILE_NAME, otaFirmware.version)
        )
        // Either failed check skips the transfer and goes straight to the fail screen. The return
        // stops startOtaToVehicle from running after that navigation.
        if (!firmwareFile.exists() || !BluetoothUtils.isBluetoothDeviceConnected()) {
            navigateToResult(SetupFirmwareBTUFail::class.java)
            return
        }
        Utils.startOtaToVehicle(firmwareFile.readBytes(), System.currentTimeMillis())
    }

    override fun onOtaProgress(sentBytes: Int, totalBytes: Int) {
        // Whole percent, truncated: 1536 of 4096 bytes gives 153600 / 4096 = 37. A zero total
        // shows 0 rather than dividing by zero.
        val percent = if (totalBytes > 0) sentBytes * 100 / totalBytes else 0
        binding.setupFirmwareProgress.progress = percent
        binding.setupFirmwareLoadingTvPercent.text = "$percent%"
    }

    /**
     * The version sits in bytes 6 to 8 of the settings payload, lowest part first.
     */
    override fun onResolvedBTUCurrentVersion(settings: ByteArray) {
        // A payload shorter than nine bytes has no index 8 and is ignored. A report that arrives
        // once the screen is finishing is also dropped, so a second report can't open a second
        // result screen.
        if (settings.size < 9 || isFinishing) return
        // Read from index 8 down to 6 and joined with dots. Bytes 1, 2, 3 at indexes 6, 7, 8 give
        // "3.2.1".
        val currentVersion = "${Utils.convertByteToInt(settings[8])}." +
                "${Utils.convertByteToInt(settings[7])}.${Utils.convertByteToInt(settings[6])}"
        // Plain string equality, so "3.2.1" and "03.2.1" count as different versions.
        if (currentVersion == otaFirmware.version) {
            navigateToResult(SetupFirmwareBTUSuccess::class.java)
        } else {
            navigateToResult(SetupFirmwareBTUFail::class.java)
        }
    }

    private fun navigateToResult(screen: Class<*>) {
        val intent = Intent(this, screen)
        val bundle = Bundle()
        bundle.putSerializable("OTA_FIRMWARE", otaFirmware)
        bundle.putSerializable("OTA_VEHICLE", vehicle)
        intent.putExtras(bundle)
        startActivity(intent)
        // Finishing takes the transfer screen off the back stack, so back from a result screen
        // does not return here.
        finish()
    }

    override fun onDestroy() {
        // Pairs with the registration made in onCreate.
        VehicleInfoMsgResolver.getInstance().unRegisterIndicatorListener(this)
        super.onDestroy()
    }
}
