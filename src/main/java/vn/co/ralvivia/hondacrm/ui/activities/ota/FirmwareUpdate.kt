/*
 * Shows the over-the-air firmware versions available for one vehicle and sends each entry either
 * to a detail screen or to installation on the connected unit. The vehicle comes in the launching
 * intent's extras. onCreate fetches the version list from the API and fills the header from the
 * vehicle and from a stored current-version preference. Each list build pairs every version at or
 * above the stored current version with whether its downloaded file already exists on disk.
 * onResume rebuilds from the cached list, so that flag is refreshed after returning from other
 * screens. When installing needs a Bluetooth connection that is absent, a chain of dialogs leads
 * to the system Bluetooth settings and re-checks the connection on return.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import java.io.File
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.ota.adapter.ClickItemVersionListener
import vn.co.ralvivia.hondacrm.ui.activities.ota.adapter.FirmwareUpdateAdapter
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class FirmwareUpdate : BaseActivity() {

    /**
     * Read from the "vehicle_setting" extra. It stays null if the extra is missing or of another
     * type; then a null VIN and model code go into the request and the header shows empty text.
     */
    var vehicle: Vehicle? = null

    /**
     * Last list returned by the server. It is empty until the request succeeds, so an onResume
     * that runs before then builds an empty list.
     */
    private var listVersionFirmware: List<OTAFirmware> = emptyList()

    // Re-checks the Bluetooth connection after returning from the system settings
    private val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleAfterSetBluetooth()
        }

    companion object {
        const val NUMBER_BYTE_FOR_CURRENT_VERSION = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firmware_update)
        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // one with a safe cast.
        vehicle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.intent?.extras?.getSerializable(
                "vehicle_setting", Vehicle::class.java
            ) else this.intent?.extras?.getSerializable("vehicle_setting") as? Vehicle
        initData()
        initView()
    }

    private fun initData() {
        getListVersionFirmware()
    }

    private fun getListVersionFirmware() {
        val phoneNumber = Utils.getSavedUserProfile().phone

        // Both clients are assigned to fields held outside this class; only apiService is used by
        // the request below.
        apiService = ApiClient.getClient(applicationContext)
            .create(ApiService::class.java)

        apiGateWayService =
            ApiClient.getClientWithUrl(applicationContext, "https://api-gateway.example/prd/api/")
                .create(ApiService::class.java)

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this@FirmwareUpdate.applicationContext)
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the adapter is built.
        apiService.otaFirmwareUpdate(
            mTypeFullAccessToken,
            vehicle?.vin,
            phoneNumber,
            vehicle?.modelServiceCode
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : SingleSubscriber<ResponseData<List<OTAFirmware>>>() {
                override fun onSuccess(value: ResponseData<List<OTAFirmware>>?) {
                    listVersionFirmware = value?.data ?: emptyList()
                    // An empty or missing data list leaves in place whatever adapter onResume
                    // already set.
                    if (listVersionFirmware.isNotEmpty()) {
                        initListVersionFirmware(listVersionFirmware)
                    }
                }

                override fun onError(error: Throwable?) {
                }
            })
    }

    /**
     * Rebuilding here refreshes each entry's downloaded flag, since the file may have been saved
     * while another screen was open.
     */
    override fun onResume() {
        super.onResume()
        initListVersionFirmware(listVersionFirmware)
    }

    private fun initView() {
        setTitleHeader(getString(R.string.ota_firmware_update_screen))
        findViewById<View>(R.id.tool_bar).setBackgroundColor(Color.WHITE)
        findViewById<ImageButton>(R.id.btnBack).setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_back_black
            )
        )
        findViewById<TextView?>(R.id.tv_vehicle_name)?.text = vehicle?.name ?: ""
        findViewById<TextView?>(R.id.tv_vehicle_model)?.text = vehicle?.modelServiceCode ?: ""
        findViewById<TextView?>(R.id.tv_vehicle_vin)?.text = vehicle?.vin ?: ""
        // Same preference value the list uses as its lower bound, so the shown version and the
        // filter agree.
        findViewById<TextView?>(R.id.tv_vehicle_firmware)?.text = getFirmwareCurrentVersion()
    }

    /**
     * A new adapter and layout manager are installed on every call rather than updating the
     * existing adapter.
     */
    private fun initListVersionFirmware(listDescriptor: List<OTAFirmware>) {
        val list = mutableListOf<Pair<OTAFirmware, Boolean>>()
        listDescriptor.forEach {
            // Looks for the version's file in the app's external Downloads directory, with the
            // name built from the version string; for version "1.2.0" the name is
            // btu_firmware_version1.2.0.bleota.
            val exited = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString(), String.format("btu_firmware_version%s.bleota", it.version)).exists()
            // Versions are compared part by part, numerically where both parts are numbers. An
            // entry equal to the stored current version stays in the list.
            if (StringUtils.compareVersions(it.version, getFirmwareCurrentVersion()) >= 0) {
                list.add(Pair(it, exited))
            }
        }
        val firmwareUpdateAdapter = FirmwareUpdateAdapter(list, object : ClickItemVersionListener {
            override fun onclickShowDetail(position: Int) {
                // position indexes the filtered list, not listDescriptor.
                val version = list[position]
                val isUpdated = version.first.isUpdated == 1
                var isDownloaded = version.second
                val intent = Intent(
                    this@FirmwareUpdate, FirmwareUpdateDetail::class.java
                )
                val bundle = Bundle()
                bundle.putSerializable("OTA_FIRMWARE", version.first)
                bundle.putSerializable("OTA_VEHICLE", vehicle)
                // The detail screen is told the firmware is available when the server marks it
                // updated or its file is already on disk.
                bundle.putBoolean("ota_firmware_download", isUpdated || isDownloaded)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun onClickAction(position: Int) {
                val version = list[position]
                val isUpdated = version.first.isUpdated == 1
                val isDownloaded = version.second

                // Entries the server marks as updated do nothing on this action.
                if (!isUpdated) {
                    // A downloaded file goes straight to installation only when a device is
                    // connected. A missing file opens the detail screen without the download flag.
                    if (isDownloaded) {
                        if (BluetoothUtils.isBluetoothDeviceConnected()) {
                            nativeSetupFirmwareForBTU(version.first)
                        } else {
                            showDialogCheckingBluetooth()
                        }
                    } else {
                        val intent = Intent(
                            this@FirmwareUpdate, FirmwareUpdateDetail::class.java
                        )
                        val bundle = Bundle()
                        bundle.putSerializable("OTA_FIRMWARE", version.first)
                        bundle.putSerializable("OTA_VEHICLE", vehicle)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rcv_firmware_update).apply {
            adapter = firmwareUpdateAdapter
            layoutManager = LinearLayoutManager(this@FirmwareUpdate)
        }
    }

    /**
     * Hands the firmware and vehicle to the installation screen under the same keys the detail
     * screen receives.
     */
    fun nativeSetupFirmwareForBTU(otaFirmware: OTAFirmware) {
        val intent = Intent(this, SetupFirmwareForBTU::class.java)
        val bundle = Bundle()
        bundle.putSerializable("OTA_FIRMWARE", otaFirmware)
        bundle.putSerializable("OTA_VEHICLE", vehicle)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Shows the progress bar for one second before re-checking, then reopens the connection prompt
     * if the device is still not connected. The prompt can therefore repeat until the user
     * cancels.
     */
    private fun handleAfterSetBluetooth() {
        showProgressBar()
        Handler().postDelayed({
            hideProgressBar()
            if (!BluetoothUtils.isBluetoothDeviceConnected()) {
                showDialogCheckingBluetooth()
            }
        }, 1000)
    }


    /**
     * Cancel has no handler here, and Connect moves on to the Bluetooth prompt. If createDialog
     * returns null, nothing is shown.
     */
    fun showDialogCheckingBluetooth() {
        val manager = supportFragmentManager
        val dialog = createDialog(DialogFactory.COMMON_CUSTOM)
        if (dialog != null) {
            val param = HondaDialogCustomCommon.Params()
            param.customTitle =
                resources.getString(R.string.show_text_on_meter_text_dialog_connect_checking_content_title)
            param.customMessage =
                resources.getString(R.string.dialog_checking_connect_for_kosj_text_content)
            param.leftAction =
                HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_cancel))
            param.rightAction =
                HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_connect)) {
                    showDialogTurnOnBluetooth()
                }
            dialog.put(param)?.shows(manager)
        }
    }

    private fun showDialogTurnOnBluetooth() {
        val manager = supportFragmentManager
        val dialog = createDialog(DialogFactory.COMMON_CUSTOM)
        if (dialog != null) {
            val param = HondaDialogCustomCommon.Params()
            param.customMessage =
                resources.getString(R.string.text_message_require_bluetooth)
            param.leftAction =
                HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_cancel))
            param.rightAction =
                HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_connect)) {
                    // Opening settings through the registered launcher makes the connection check
                    // in handleAfterSetBluetooth run when the user comes back.
                    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                    registerForActivityResult.launch(intent)
                }
            dialog.put(param)?.shows(manager)
        }
    }

    /**
     * Reads the stored current version. It is called for the header text and again once per entry
     * during filtering.
     */
    private fun getFirmwareCurrentVersion(): String {
        return PrefUtils.getStringPref(this, "key_firmware_current_version")
    }
}
