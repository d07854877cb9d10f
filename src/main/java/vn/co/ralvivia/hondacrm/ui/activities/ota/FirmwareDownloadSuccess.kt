/*
 * Shows the screen reached after a firmware download and lets the user continue to
 * SetupFirmwareForBTU only while a Bluetooth device is connected. onCreate reads the firmware and
 * vehicle from the launching intent, puts the firmware version in the header and wires the action
 * button. When no device is connected, tapping the button opens a chain of two dialogs that ends
 * in the system Bluetooth settings. When the user returns from settings, the result callback waits
 * a second, checks the connection again and shows the first dialog again if it is still missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle

class FirmwareDownloadSuccess : BaseActivity() {
    private var vehicle: Vehicle? = null
    private var versionFirmware = ""
    /**
     * Starts as an empty OTAFirmware, so a launch without extras still has an object to forward.
     */
    private var otaFirmware = OTAFirmware()

    /**
     * The launcher is created as a field so it is registered before the activity starts. The
     * result code is ignored, so every return from settings leads to the same re-check.
     */
    private val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleAfterSetBluetooth()
        }

    /**
     * initData has to run before initView, because initView formats the header from
     * versionFirmware.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firmware_download_sucess)
        initData()
        initView()
        initAction()
    }

    /**
     * Both branches read the same two keys. On API 33 and later the typed overload is used, and !!
     * throws if a key is missing. Older releases cast the value instead, which also throws on null
     * or on a different type. Without any extras the defaults stay, and the version shown is
     * empty.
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
        }
    }

    private fun initView() {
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

    private fun initAction() {
        val firmwareSuccessBtnAction =
            findViewById<TextView>(R.id.firmware_success_btn_action)
        firmwareSuccessBtnAction.setOnClickListener {
            // The flow continues only when a device is connected; otherwise the user is first
            // asked to check the connection.
            if (BluetoothUtils.isBluetoothDeviceConnected())
                nativeSetupFirmwareForBTU()
            else {
                showDialogCheckingBluetooth()
            }
        }
    }

    /**
     * The user stays on this screen whether or not a device is now connected. A connection only
     * means that the next tap on the button forwards the user.
     */
    private fun handleAfterSetBluetooth() {
        showProgressBar()
        // Handler() binds to the current thread's looper, here the main thread, so the delayed
        // block runs on the UI thread about 1000 ms later.
        Handler().postDelayed({
            hideProgressBar()
            if (!BluetoothUtils.isBluetoothDeviceConnected()) {
                showDialogCheckingBluetooth()
            }
        }, 1000)
    }

    /**
     * The left action only carries a label, and the right action opens the turn-on-Bluetooth
     * dialog. Nothing is shown if createDialog or put returns null.
     */
    private fun showDialogCheckingBluetooth() {
        val fragmentManager: FragmentManager = supportFragmentManager
        createDialog(DialogFactory.COMMON_CUSTOM)?.let { dialog ->
            HondaDialogCustomCommon.Params().let { params ->
                params.customTitle =
                    resources.getString(R.string.show_text_on_meter_text_dialog_connect_checking_content_title)
                params.customMessage =
                    resources.getString(R.string.dialog_checking_connect_for_kosj_text_content)
                params.leftAction =
                    HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_cancel))
                params.rightAction =
                    HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_connect)) {
                        showDialogTurnOnBluetooth()
                    }
                dialog.put(params)?.shows(fragmentManager)
            }
        }
    }

    /**
     * The connect action sends the user to the system Bluetooth settings through the launcher, so
     * coming back lands in handleAfterSetBluetooth.
     */
    private fun showDialogTurnOnBluetooth() {
        val fragmentManager: FragmentManager = supportFragmentManager
        createDialog(DialogFactory.COMMON_CUSTOM)?.let { dialog ->
            HondaDialogCustomCommon.Params().let { params ->
                params.customMessage =
                    resources.getString(R.string.text_message_require_bluetooth)
                params.leftAction =
                    HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_cancel))
                params.rightAction =
                    HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_connect)) {
                        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                        registerForActivityResult.launch(intent)
                    }
                dialog.put(params)?.shows(fragmentManager)
            }
        }
    }


    /**
     * Forwards the firmware and vehicle under the same keys initData reads, so the next screen can
     * read them the same way. This activity is not finished and stays on the back stack.
     */
    private fun nativeSetupFirmwareForBTU() {
        val intent = Intent(this@FirmwareDownloadSuccess, SetupFirmwareForBTU::class.java)
        val bundle = Bundle()
        bundle.putSerializable("OTA_FIRMWARE", otaFirmware)
        bundle.putSerializable("OTA_VEHICLE", vehicle)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
